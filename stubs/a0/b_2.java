// Stand-in for the game engine: Scene (entity.scene). Child scenes, background, touch areas; draws nothing.
package a0;

import java.util.ArrayList;
import java.util.HashMap;

public class b_2 extends x.a_2 {

	private b_2 mParentScene;
	private b_2 mChildScene;
	private boolean mChildSceneModalUpdate, mChildSceneModalTouch;
	private b0.d_2 mBackground = new b0.b_2(0, 0, 0);
	private boolean mBackgroundEnabled = true;
	private final ArrayList<c_3> mTouchAreas = new ArrayList<c_3>();
	private boolean mTouchAreaBindingEnabled;
	private final HashMap<Integer, c_3> mTouchAreaBindings = new HashMap<Integer, c_3>();
	private b_3 mOnSceneTouchListener;

	public b_2() {
		super(0, 0);
	}

	/** setBackgroundEnabled */
	public void G0(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public boolean isBackgroundEnabled() {
		return this.mBackgroundEnabled;
	}

	/** setBackground */
	public void F0(final b0.d_2 pBackground) {
		this.mBackground = pBackground;
	}

	public b0.d_2 getBackground() {
		return this.mBackground;
	}

	/** setTouchAreaBindingEnabled: a touch area that takes a DOWN also gets that pointer's MOVE and UP. */
	public void N0(final boolean pEnabled) {
		this.mTouchAreaBindingEnabled = pEnabled;
		if(!pEnabled) {
			this.mTouchAreaBindings.clear();
		}
	}

	/** setOnSceneTouchListener */
	public void L0(final b_3 pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/** registerTouchArea */
	public void E0(final c_3 pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
		this.mTouchAreaBindings.clear();
	}

	/** setChildScene, not modal */
	public void H0(final b_2 pChildScene) {
		this.I0(pChildScene, false, false, false);
	}

	/** setChildScene; nothing is drawn, so pModalDraw changes nothing. */
	public void I0(final b_2 pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.mParentScene = this;
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	/** setChildSceneModal */
	public void J0(final b_2 pChildScene) {
		this.I0(pChildScene, true, true, true);
	}

	/** getChildScene */
	public b_2 A0() {
		return this.mChildScene;
	}

	/** clearChildScene */
	public void z0() {
		this.mChildScene = null;
	}

	/** back: closes this scene's child and takes this scene off its parent. */
	public void y0() {
		this.z0();
		if(this.mParentScene != null) {
			this.mParentScene.z0();
			this.mParentScene = null;
		}
	}

	/** reset: the entity reset, and no child scene. */
	@Override
	public void d() {
		super.d();
		this.z0();
	}

	/** The background and this scene's entities update unless a child scene is modal for updates; the child scene always updates. */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		final b_2 childScene = this.mChildScene;
		if(childScene == null || !this.mChildSceneModalUpdate) {
			this.mBackground.N(pSecondsElapsed);
			super.onManagedUpdate(pSecondsElapsed);
		}
		if(childScene != null) {
			childScene.N(pSecondsElapsed);
		}
	}

	/** The child scene first (it keeps the touch when modal), then the touch areas topmost first, then the scene touch listener. */
	public boolean onSceneTouchEvent(final n0.a_2 pSceneTouchEvent) {
		final int action = pSceneTouchEvent.a();
		final boolean isActionDown = action == android.view.MotionEvent.ACTION_DOWN;
		final boolean isActionEnd = action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL;

		final b_2 childScene = this.mChildScene;
		if(childScene != null) {
			if(childScene.onSceneTouchEvent(pSceneTouchEvent)) {
				return true;
			} else if(this.mChildSceneModalTouch) {
				return false;
			}
		}

		final float sceneX = pSceneTouchEvent.getX();
		final float sceneY = pSceneTouchEvent.getY();
		final Integer pointer = pSceneTouchEvent.getPointerID();

		if(this.mTouchAreaBindingEnabled && !isActionDown) {
			final c_3 boundArea = isActionEnd ? this.mTouchAreaBindings.remove(pointer) : this.mTouchAreaBindings.get(pointer);
			if(boundArea != null && this.onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, boundArea)) {
				return true;
			}
		}

		for(int i = this.mTouchAreas.size() - 1; i >= 0; i--) {
			final c_3 touchArea = this.mTouchAreas.get(i);
			if(touchArea.n(sceneX, sceneY) && this.onAreaTouchEvent(pSceneTouchEvent, sceneX, sceneY, touchArea)) {
				if(this.mTouchAreaBindingEnabled && isActionDown) {
					this.mTouchAreaBindings.put(pointer, touchArea);
				}
				return true;
			}
		}

		if(this.mOnSceneTouchListener != null) {
			return this.mOnSceneTouchListener.t(this, pSceneTouchEvent);
		}
		return false;
	}

	protected boolean onAreaTouchEvent(final n0.a_2 pSceneTouchEvent, final float pSceneX, final float pSceneY, final c_3 pTouchArea) {
		final float[] local = pTouchArea.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		return pTouchArea.m(pSceneTouchEvent, local[0], local[1]);
	}

	/** IOnSceneTouchListener */
	public interface b_3 {

		/** onSceneTouchEvent */
		boolean t(b_2 pScene, n0.a_2 pSceneTouchEvent);
	}

	/** ITouchArea */
	public interface c_3 {

		/** contains */
		boolean n(float pX, float pY);

		float[] convertSceneToLocalCoordinates(float pX, float pY);

		/** onAreaTouched */
		boolean m(n0.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}
}
