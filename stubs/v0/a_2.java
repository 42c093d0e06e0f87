// Stand-in for the game engine: BitmapTextureAtlas (opengl.texture.atlas.bitmap). Checks that each image fits; draws nothing.
package v0;

public class a_2 implements t0.a_2 {

	private final int mWidth, mHeight;

	/** Nothing is drawn, so the texture options change nothing. */
	public a_2(final int pWidth, final int pHeight, final t0.d_2 pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Nothing is drawn, so the pixel format changes nothing either. */
	public a_2(final int pWidth, final int pHeight, final x0.a_2 pBitmapTextureFormat, final t0.d_2 pTextureOptions) {
		this(pWidth, pHeight, pTextureOptions);
	}

	/** An image placed at pTexturePositionX, pTexturePositionY must lie inside the atlas. */
	public void checkFits(final splash.SplashSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		if(pTexturePositionX < 0 || pTexturePositionY < 0) {
			throw new IllegalArgumentException("A place left of or above the atlas: " + pTexturePositionX + ", " + pTexturePositionY);
		}
		if(pTexturePositionX + pSource.getWidth() > this.mWidth || pTexturePositionY + pSource.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("An image of " + pSource.getWidth() + " x " + pSource.getHeight() + " does not fit in the atlas at " + pTexturePositionX + ", " + pTexturePositionY);
		}
	}
}
