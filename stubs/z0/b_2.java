// Stand-in for the game engine: TextureRegion (opengl.texture.region).
package z0;

public class b_2 extends a_2 {

	public b_2(final t0.a_2 pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
	}

	@Override
	public b_2 q() {
		final b_2 clone = new b_2(this.mTexture, this.mTexturePositionX, this.mTexturePositionY, this.mWidth, this.mHeight);
		clone.m(this.mFlippedHorizontal);
		clone.n(this.mFlippedVertical);
		return clone;
	}
}
