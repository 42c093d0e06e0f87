// Stand-in for the game engine: TextureRegion (opengl.texture.region).
package z0;

public class b_2 extends a_2 {

	public b_2(final int pWidth, final int pHeight) {
		super(pWidth, pHeight);
	}

	/** clone: the same texture rectangle, as a region of its own. */
	public b_2 q() {
		final b_2 clone = new b_2(this.mWidth, this.mHeight);
		clone.m(this.mFlippedHorizontal);
		clone.n(this.mFlippedVertical);
		clone.setAssetPath(this.mAssetPath);
		return clone;
	}
}
