// Stand-in for the game engine: CameraScene (entity.scene), a scene laid out in camera coordinates.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;

public class CameraScene extends Scene {

	protected Camera mCamera;

	public CameraScene() {
		this(null);
	}

	public CameraScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void setCamera(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	/** The touch is handled in camera coordinates, and given back in scene coordinates when not handled. */
	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		if(this.mCamera == null) {
			return false;
		}
		this.mCamera.sceneToCamera(pSceneTouchEvent);
		if(super.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		this.mCamera.cameraToScene(pSceneTouchEvent);
		return false;
	}
}
