// Stand-in for the game engine: Camera (engine.camera). The visible part of the scene, with its HUD.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.input.touch.TouchEvent;

public class Camera {

	protected float mMinX, mMaxX, mMinY, mMaxY;
	private HUD mHUD;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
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

	/** The width of the part of the scene in view. */
	public float getWidth() {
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

	public void setCenter(final float pCenterX, final float pCenterY) {
		final float dX = pCenterX - this.getCenterX();
		final float dY = pCenterY - this.getCenterY();
		this.mMinX += dX;
		this.mMaxX += dX;
		this.mMinY += dY;
		this.mMaxY += dY;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
		if(pHUD != null) {
			pHUD.setCamera(this);
		}
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if(this.mHUD != null) {
			this.mHUD.onUpdate(pSecondsElapsed);
		}
	}

	/** From the surface (pSurfaceWidth by pSurfaceHeight) to the scene part in view. */
	public void surfaceToScene(final TouchEvent pSurfaceTouchEvent, final float pSurfaceWidth, final float pSurfaceHeight) {
		final float relativeX = pSurfaceTouchEvent.getX() / pSurfaceWidth;
		final float relativeY = pSurfaceTouchEvent.getY() / pSurfaceHeight;
		pSurfaceTouchEvent.set(this.getMinX() + relativeX * this.getWidth(), this.getMinY() + relativeY * this.getHeight());
	}

	/** From the scene part in view to the camera's own size (for scenes laid out on the camera). */
	public void sceneToCamera(final TouchEvent pSceneTouchEvent) {
		pSceneTouchEvent.set((pSceneTouchEvent.getX() - this.getMinX()) / this.getWidth() * this.getWidthRaw(), (pSceneTouchEvent.getY() - this.getMinY()) / this.getHeight() * this.getHeightRaw());
	}

	/** Back from the camera's own size to the scene part in view. */
	public void cameraToScene(final TouchEvent pCameraSceneTouchEvent) {
		pCameraSceneTouchEvent.set(this.getMinX() + pCameraSceneTouchEvent.getX() / this.getWidthRaw() * this.getWidth(), this.getMinY() + pCameraSceneTouchEvent.getY() / this.getHeightRaw() * this.getHeight());
	}
}
