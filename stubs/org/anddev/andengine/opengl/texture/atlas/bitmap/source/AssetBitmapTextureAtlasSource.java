// Stand-in for the game engine: AssetBitmapTextureAtlasSource (opengl.texture.atlas.bitmap.source). Reads the image size from the asset.
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.anddev.andengine.util.Debug;

public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final int mWidth;
	private final int mHeight;
	private final String mAssetPath;

	/** An asset that cannot be read is logged and gives a 0 by 0 source. */
	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		int width = 0, height = 0;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				// This stub reads only the image size, through ImageIO, and keeps no pixels, while
				// the engine's source also decodes the whole image into a bitmap when its texture
				// loads.
				final ImageInputStream imageIn = ImageIO.createImageInputStream(in);
				final Iterator<ImageReader> readers = ImageIO.getImageReaders(imageIn);
				if(!readers.hasNext()) {
					throw new IOException("No image reader for " + pAssetPath);
				}
				final ImageReader reader = readers.next();
				try {
					reader.setInput(imageIn);
					width = reader.getWidth(0);
					height = reader.getHeight(0);
				} finally {
					reader.dispose();
				}
			} finally {
				in.close();
			}
		} catch(final IOException e) {
			Debug.errorWithCause("The image asset could not be read: " + pAssetPath, e);
		}
		this.mWidth = width;
		this.mHeight = height;
		this.mAssetPath = pAssetPath;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public String getAssetPath() {
		return this.mAssetPath;
	}
}
