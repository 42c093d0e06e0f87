// Stand-in for the game engine: BaseTextureRegion (opengl.texture.region), a rectangle of a texture.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.buffer.BufferObject;

public abstract class BaseTextureRegion {

	protected final int mWidth, mHeight;
	protected boolean mFlippedHorizontal, mFlippedVertical;
	protected String mAssetPath;
	private final BufferObject mTextureBuffer = new BufferObject();

	/** Nothing is drawn, so only the size of the rectangle is kept. */
	public BaseTextureRegion(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** The asset the region was cut from; null for a region made otherwise. */
	public String getAssetPath() {
		return this.mAssetPath;
	}

	public void setAssetPath(final String pAssetPath) {
		this.mAssetPath = pAssetPath;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public BufferObject getTextureBuffer() {
		return this.mTextureBuffer;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
	}

	public void setFlippedVertical(final boolean pFlippedVertical) {
		this.mFlippedVertical = pFlippedVertical;
	}
}
