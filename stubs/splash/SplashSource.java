// Stand-in for the game engine: IBitmapTextureAtlasSource (opengl.texture.atlas.bitmap.source).
package splash;

public interface SplashSource {

	int getWidth();

	int getHeight();
}
