// Stand-in for the game engine: TextureRegion (opengl.texture.region).
package org.anddev.andengine.opengl.texture.region;

public class TextureRegion extends BaseTextureRegion {

	public TextureRegion(final int pWidth, final int pHeight) {
		super(pWidth, pHeight);
	}

	/** The same texture rectangle, as a region of its own. */
	public TextureRegion deepCopy() {
		final TextureRegion clone = new TextureRegion(this.mWidth, this.mHeight);
		clone.setFlippedHorizontal(this.mFlippedHorizontal);
		clone.setFlippedVertical(this.mFlippedVertical);
		clone.setAssetPath(this.mAssetPath);
		return clone;
	}
}
