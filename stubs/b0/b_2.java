// Stand-in for the game engine: ColorBackground (entity.scene.background).
package b0;

public class b_2 implements d_2 {

	private float mRed, mGreen, mBlue;

	public b_2(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	/** A plain colour does not change over time. */
	@Override
	public void N(final float pSecondsElapsed) {
	}
}
