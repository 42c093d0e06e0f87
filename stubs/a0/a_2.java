// Stand-in for the game engine: CameraScene (entity.scene), a scene laid out in camera coordinates.
package a0;

public class a_2 extends b_2 {

	protected p.b_2 mCamera;

	public a_2() {
		this(null);
	}

	public a_2(final p.b_2 pCamera) {
		this.mCamera = pCamera;
	}

	public void setCamera(final p.b_2 pCamera) {
		this.mCamera = pCamera;
	}

	/** The touch is handled in camera coordinates, and given back in scene coordinates when not handled. */
	@Override
	public boolean onSceneTouchEvent(final n0.a_2 pSceneTouchEvent) {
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
