// Stand-in for the game engine: BitmapTextureAtlas (opengl.texture.atlas.bitmap). Checks that each image fits; draws nothing.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTextureFormat;

public class BitmapTextureAtlas implements ITexture {

	private final int mWidth, mHeight;

	/** Nothing is drawn, so the texture options change nothing. */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Nothing is drawn, so the pixel format changes nothing either. */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final BitmapTextureFormat pBitmapTextureFormat, final TextureOptions pTextureOptions) {
		this(pWidth, pHeight, pTextureOptions);
	}

	/** An image placed at pTexturePositionX, pTexturePositionY must lie inside the atlas. */
	public void checkFits(final IBitmapTextureAtlasSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		if(pTexturePositionX < 0 || pTexturePositionY < 0) {
			throw new IllegalArgumentException("A place left of or above the atlas: " + pTexturePositionX + ", " + pTexturePositionY);
		}
		if(pTexturePositionX + pSource.getWidth() > this.mWidth || pTexturePositionY + pSource.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("An image of " + pSource.getWidth() + " x " + pSource.getHeight() + " does not fit in the atlas at " + pTexturePositionX + ", " + pTexturePositionY);
		}
	}
}
