// Stand-in for the game engine: Camera (engine.camera). The visible part of the scene, with its HUD.
package p;

public class b_2 {

	protected float mMinX, mMaxX, mMinY, mMaxY;
	private q.a_2 mHUD;

	public b_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMaxX = pX + pWidth;
		this.mMinY = pY;
		this.mMaxY = pY + pHeight;
	}

	public float getMinX() {
		return this.mMinX;
	}

	public float getMaxX() {
		return this.mMaxX;
	}

	public float getMinY() {
		return this.mMinY;
	}

	public float getMaxY() {
		return this.mMaxY;
	}

	/** getWidth: of the part of the scene in view. */
	public float a() {
		return this.getMaxX() - this.getMinX();
	}

	public float getHeight() {
		return this.getMaxY() - this.getMinY();
	}

	public float getWidthRaw() {
		return this.mMaxX - this.mMinX;
	}

	public float getHeightRaw() {
		return this.mMaxY - this.mMinY;
	}

	public float getCenterX() {
		return (this.mMinX + this.mMaxX) * 0.5f;
	}

	public float getCenterY() {
		return (this.mMinY + this.mMaxY) * 0.5f;
	}

	/** setCenter */
	public void c0(final float pCenterX, final float pCenterY) {
		final float dX = pCenterX - this.getCenterX();
		final float dY = pCenterY - this.getCenterY();
		this.mMinX += dX;
		this.mMaxX += dX;
		this.mMinY += dY;
		this.mMaxY += dY;
	}

	/** setHUD */
	public void d0(final q.a_2 pHUD) {
		this.mHUD = pHUD;
		if(pHUD != null) {
			pHUD.setCamera(this);
		}
	}

	/** getHUD */
	public q.a_2 I() {
		return this.mHUD;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if(this.mHUD != null) {
			this.mHUD.N(pSecondsElapsed);
		}
	}

	/** From the surface (pSurfaceWidth by pSurfaceHeight) to the scene part in view. */
	public void surfaceToScene(final n0.a_2 pSurfaceTouchEvent, final float pSurfaceWidth, final float pSurfaceHeight) {
		final float relativeX = pSurfaceTouchEvent.getX() / pSurfaceWidth;
		final float relativeY = pSurfaceTouchEvent.getY() / pSurfaceHeight;
		pSurfaceTouchEvent.set(this.getMinX() + relativeX * this.a(), this.getMinY() + relativeY * this.getHeight());
	}

	/** From the scene part in view to the camera's own size (for scenes laid out on the camera). */
	public void sceneToCamera(final n0.a_2 pSceneTouchEvent) {
		pSceneTouchEvent.set((pSceneTouchEvent.getX() - this.getMinX()) / this.a() * this.getWidthRaw(), (pSceneTouchEvent.getY() - this.getMinY()) / this.getHeight() * this.getHeightRaw());
	}

	/** Back from the camera's own size to the scene part in view. */
	public void cameraToScene(final n0.a_2 pCameraSceneTouchEvent) {
		pCameraSceneTouchEvent.set(this.getMinX() + pCameraSceneTouchEvent.getX() / this.getWidthRaw() * this.a(), this.getMinY() + pCameraSceneTouchEvent.getY() / this.getHeightRaw() * this.getHeight());
	}
}
