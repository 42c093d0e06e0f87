// Stand-in for the game engine: IBitmapTextureAtlasSource (opengl.texture.atlas.bitmap.source).
package splash;

public interface SplashSource {

	int getWidth();

	int getHeight();

	/** The asset the image is read from. */
	String getAssetPath();
}
