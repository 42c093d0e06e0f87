// Stand-in for the game engine: SmoothCamera (engine.camera). Centre and zoom move towards their targets each frame.
package org.anddev.andengine.engine.camera;

public class SmoothCamera extends Camera {

	private final float mMaxVelocityX, mMaxVelocityY;
	private final float mMaxZoomFactorChange;
	private float mTargetCenterX, mTargetCenterY;
	private float mZoomFactor = 1.0f;
	private float mTargetZoomFactor = 1.0f;

	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMaxVelocityY = pMaxVelocityY;
		this.mMaxZoomFactorChange = pMaxZoomFactorChange;
		this.mTargetCenterX = this.getCenterX();
		this.mTargetCenterY = this.getCenterY();
	}

	/** The target; the centre gets there at the maximum velocity. */
	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mTargetCenterX = pCenterX;
		this.mTargetCenterY = pCenterY;
	}

	public float getZoomFactor() {
		return this.mZoomFactor;
	}

	/** The target; the zoom gets there at the maximum change per second. */
	public void setZoomFactor(final float pZoomFactor) {
		this.mTargetZoomFactor = pZoomFactor;
	}

	/** A zoom factor above 1 shows less of the scene around the centre. */
	@Override
	public float getMinX() {
		return this.getCenterX() - this.getWidthRaw() * 0.5f / this.mZoomFactor;
	}

	@Override
	public float getMaxX() {
		return this.getCenterX() + this.getWidthRaw() * 0.5f / this.mZoomFactor;
	}

	@Override
	public float getMinY() {
		return this.getCenterY() - this.getHeightRaw() * 0.5f / this.mZoomFactor;
	}

	@Override
	public float getMaxY() {
		return this.getCenterY() + this.getHeightRaw() * 0.5f / this.mZoomFactor;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final float centerX = this.getCenterX();
		final float centerY = this.getCenterY();
		if(centerX != this.mTargetCenterX || centerY != this.mTargetCenterY) {
			super.setCenter(approach(centerX, this.mTargetCenterX, this.mMaxVelocityX * pSecondsElapsed), approach(centerY, this.mTargetCenterY, this.mMaxVelocityY * pSecondsElapsed));
		}
		this.mZoomFactor = approach(this.mZoomFactor, this.mTargetZoomFactor, this.mMaxZoomFactorChange * pSecondsElapsed);
	}

	private static float approach(final float pCurrent, final float pTarget, final float pMaxStep) {
		if(Math.abs(pTarget - pCurrent) <= pMaxStep) {
			return pTarget;
		}
		return pTarget > pCurrent ? pCurrent + pMaxStep : pCurrent - pMaxStep;
	}
}
