// Stand-in for the game engine: FontFactory (opengl.font). Reads the font file from the assets.
package org.anddev.andengine.opengl.font;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.util.Debug;

public class FontFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** Nothing is drawn, so the texture and the colour change nothing. */
	public static Font createFromAsset(final BitmapTextureAtlas pTexture, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(loadFont(pContext, sAssetBasePath + pAssetPath, pSize), pAntiAlias);
	}

	/** The outline is not drawn either, and is left out of the measures. */
	public static Font createStrokeFromAsset(final BitmapTextureAtlas pTexture, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		return new Font(loadFont(pContext, sAssetBasePath + pAssetPath, pSize), pAntiAlias);
	}

	/** A font that cannot be read is logged and the default sans serif font of that size used instead. */
	private static java.awt.Font loadFont(final Context pContext, final String pAssetPath, final float pSize) {
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				return java.awt.Font.createFont(java.awt.Font.TRUETYPE_FONT, in).deriveFont(pSize);
			} finally {
				in.close();
			}
		} catch(final IOException | java.awt.FontFormatException e) {
			Debug.errorWithCause("The font asset could not be read: " + pAssetPath, e);
			return new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 1).deriveFont(pSize);
		}
	}
}
