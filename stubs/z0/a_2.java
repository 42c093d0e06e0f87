// Stand-in for the game engine: BaseTextureRegion (opengl.texture.region), a rectangle of a texture.
package z0;

public abstract class a_2 {

	protected final t0.a_2 mTexture;
	protected final int mTexturePositionX, mTexturePositionY;
	protected final int mWidth, mHeight;
	protected boolean mFlippedHorizontal, mFlippedVertical;
	private final r0.a_2 mTextureBuffer = new r0.a_2();

	public a_2(final t0.a_2 pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mTexturePositionX = pTexturePositionX;
		this.mTexturePositionY = pTexturePositionY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		r0.b_2.a().loadBufferObject(this.mTextureBuffer);
	}

	/** getHeight */
	public int a() {
		return this.mHeight;
	}

	/** getTexture */
	public t0.a_2 b() {
		return this.mTexture;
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

	/** clone: the same texture rectangle, as a region of its own. */
	public abstract a_2 q();
}
