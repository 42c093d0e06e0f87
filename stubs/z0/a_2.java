// Stand-in for the game engine: BaseTextureRegion (opengl.texture.region), a rectangle of a texture.
package z0;

public abstract class a_2 {

	protected final int mWidth, mHeight;
	protected boolean mFlippedHorizontal, mFlippedVertical;
	protected String mAssetPath;
	private final r0.a_2 mTextureBuffer = new r0.a_2();

	/** Nothing is drawn, so only the size of the rectangle is kept. */
	public a_2(final int pWidth, final int pHeight) {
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
