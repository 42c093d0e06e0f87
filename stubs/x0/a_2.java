// Stand-in for the game engine: BitmapTexture.BitmapTextureFormat (opengl.texture.bitmap).
package x0;

public enum a_2 {
	RGBA_8888,
	RGB_565,
	RGBA_4444,
	A_8
}
