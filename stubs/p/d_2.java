// Stand-in for the game engine: ZoomCamera (engine.camera). A zoom factor above 1 shows less of the scene around the centre.
package p;

public class d_2 extends b_2 {

	protected float mZoomFactor = 1.0f;

	public d_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/** getZoomFactor */
	public float m0() {
		return this.mZoomFactor;
	}

	/** setZoomFactor */
	public void n0(final float pZoomFactor) {
		this.mZoomFactor = pZoomFactor;
	}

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
}
