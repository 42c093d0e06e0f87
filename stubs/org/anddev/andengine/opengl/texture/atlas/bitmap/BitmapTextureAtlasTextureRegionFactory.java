// Stand-in for the game engine: BitmapTextureAtlasTextureRegionFactory (opengl.texture.atlas.bitmap).
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** A region the size of the image. */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		return createFromSource(pBitmapTextureAtlas, new AssetBitmapTextureAtlasSource(pContext, sAssetBasePath + pAssetPath), pTexturePositionX, pTexturePositionY);
	}

	/** The image cut in pTileColumns by pTileRows tiles. */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final IBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pContext, sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.checkFits(source, pTexturePositionX, pTexturePositionY);
		final TiledTextureRegion region = new TiledTextureRegion(source.getWidth(), source.getHeight(), pTileColumns, pTileRows);
		region.setAssetPath(source.getAssetPath());
		return region;
	}

	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas, final IBitmapTextureAtlasSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		// The atlas only checks that the image fits, whereas the engine's factory also adds the
		// source to the atlas at that place and ties the region to the atlas and position.
		pBitmapTextureAtlas.checkFits(pSource, pTexturePositionX, pTexturePositionY);
		final TextureRegion region = new TextureRegion(pSource.getWidth(), pSource.getHeight());
		region.setAssetPath(pSource.getAssetPath());
		return region;
	}
}
