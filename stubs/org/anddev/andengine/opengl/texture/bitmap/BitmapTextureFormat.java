// Stand-in for the game engine: BitmapTexture.BitmapTextureFormat (opengl.texture.bitmap).
package org.anddev.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGB_565
}
