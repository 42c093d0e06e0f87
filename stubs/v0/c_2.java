// Stand-in for the game engine: BitmapTextureAtlasTextureRegionFactory (opengl.texture.atlas.bitmap).
package v0;

import android.content.Context;

public class c_2 {

	private static String sAssetBasePath = "";

	/** setAssetBasePath */
	public static void f(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** createFromAsset: a region the size of the image. */
	public static z0.b_2 a(final a_2 pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		return createFromSource(pBitmapTextureAtlas, new splash.ImageSplashSource(pContext, sAssetBasePath + pAssetPath), pTexturePositionX, pTexturePositionY);
	}

	/** createTiledFromAsset: the image cut in pTileColumns by pTileRows tiles. */
	public static z0.d_2 c(final a_2 pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final splash.SplashSource source = new splash.ImageSplashSource(pContext, sAssetBasePath + pAssetPath);
		pBitmapTextureAtlas.checkFits(source, pTexturePositionX, pTexturePositionY);
		final z0.d_2 region = new z0.d_2(source.getWidth(), source.getHeight(), pTileColumns, pTileRows);
		region.setAssetPath(source.getAssetPath());
		return region;
	}

	public static z0.b_2 createFromSource(final a_2 pBitmapTextureAtlas, final splash.SplashSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		pBitmapTextureAtlas.checkFits(pSource, pTexturePositionX, pTexturePositionY);
		final z0.b_2 region = new z0.b_2(pSource.getWidth(), pSource.getHeight());
		region.setAssetPath(pSource.getAssetPath());
		return region;
	}
}
