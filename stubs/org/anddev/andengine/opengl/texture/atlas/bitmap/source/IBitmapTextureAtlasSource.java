// Stand-in for the game engine: IBitmapTextureAtlasSource (opengl.texture.atlas.bitmap.source).
package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {

	int getWidth();

	int getHeight();

	/** The asset the image is read from. */
	String getAssetPath();
}
