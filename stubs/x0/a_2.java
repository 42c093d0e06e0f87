// Stand-in for the game engine: BitmapTexture.BitmapTextureFormat (opengl.texture.bitmap).
package x0;

public enum a_2 {
	RGB_565
}
