// Stand-in for the game engine: ColorBackground (entity.scene.background).
package org.anddev.andengine.entity.scene.background;

public class ColorBackground implements IBackground {

	private float mRed, mGreen, mBlue;

	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	/** A plain colour does not change over time. */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}
}
