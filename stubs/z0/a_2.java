// Stand-in for the game engine: BaseTextureRegion (opengl.texture.region), a rectangle of a texture.
package z0;

public abstract class a_2 {

	protected final int mWidth, mHeight;
	protected boolean mFlippedHorizontal, mFlippedVertical;
	private final r0.a_2 mTextureBuffer = new r0.a_2();

	/** Nothing is drawn, so only the size of the rectangle is kept. */
	public a_2(final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** getHeight */
	public int a() {
		return this.mHeight;
	}

	/** getTextureBuffer */
	public r0.a_2 c() {
		return this.mTextureBuffer;
	}

	/** getWidth */
	public int j() {
		return this.mWidth;
	}

	/** setFlippedHorizontal */
	public void m(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
	}

	/** setFlippedVertical */
	public void n(final boolean pFlippedVertical) {
		this.mFlippedVertical = pFlippedVertical;
	}
}
