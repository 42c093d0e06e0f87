// Stand-in for the game engine: MenuScene (entity.scene.menu). Items are touch areas; a click goes to the listener.
package c0;

import java.util.ArrayList;

public class a_2 extends a0.a_2 {

	private final ArrayList<e0.a_2> mMenuItems = new ArrayList<e0.a_2>();
	private a_3 mOnMenuItemClickListener;
	private d0.c_2 mMenuAnimator = new d0.c_2();
	private e0.a_2 mSelectedMenuItem;

	public a_2(final p.b_2 pCamera) {
		super(pCamera);
	}

	public void addMenuItem(final e0.a_2 pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.X(pMenuItem);
		this.E0(pMenuItem);
	}

	public void setMenuAnimator(final d0.c_2 pMenuAnimator) {
		this.mMenuAnimator = pMenuAnimator;
	}

	public void setOnMenuItemClickListener(final a_3 pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** buildAnimations: the animator lays the items out; nothing moves. */
	public void buildAnimations() {
		this.mMenuAnimator.prepareAnimations(this.mMenuItems, this.mCamera.getWidthRaw(), this.mCamera.getHeightRaw());
	}

	/** DOWN and MOVE select the item under the finger; UP clicks it. */
	@Override
	protected boolean onAreaTouchEvent(final n0.a_2 pSceneTouchEvent, final float pSceneX, final float pSceneY, final a0.b_2.c_3 pTouchArea) {
		if(!(pTouchArea instanceof e0.a_2)) {
			return super.onAreaTouchEvent(pSceneTouchEvent, pSceneX, pSceneY, pTouchArea);
		}
		final e0.a_2 menuItem = (e0.a_2) pTouchArea;
		final float[] local = menuItem.convertSceneToLocalCoordinates(pSceneX, pSceneY);
		switch(pSceneTouchEvent.a()) {
			case android.view.MotionEvent.ACTION_DOWN:
			case android.view.MotionEvent.ACTION_MOVE:
				if(this.mSelectedMenuItem != null && this.mSelectedMenuItem != menuItem) {
					this.mSelectedMenuItem.onUnselected();
				}
				this.mSelectedMenuItem = menuItem;
				menuItem.onSelected();
				break;
			case android.view.MotionEvent.ACTION_UP:
				if(this.mOnMenuItemClickListener != null) {
					final boolean handled = this.mOnMenuItemClickListener.s(this, menuItem, local[0], local[1]);
					menuItem.onUnselected();
					this.mSelectedMenuItem = null;
					return handled;
				}
				break;
		}
		return true;
	}

	@Override
	public boolean onSceneTouchEvent(final n0.a_2 pSceneTouchEvent) {
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if(!handled && this.mSelectedMenuItem != null) {
			this.mSelectedMenuItem.onUnselected();
			this.mSelectedMenuItem = null;
		}
		return handled;
	}

	/** clearChildScene: the child scene is reset as it closes. */
	@Override
	public void z0() {
		if(this.A0() != null) {
			this.A0().d();
			super.z0();
		}
	}

	/** back, then this menu is reset to show again. */
	@Override
	public void y0() {
		super.y0();
		this.d();
	}

	/** reset: the entities and items reset, and the items laid out again. */
	@Override
	public void d() {
		super.d();
		for(final e0.a_2 menuItem : this.mMenuItems) {
			menuItem.d();
		}
		this.buildAnimations();
	}

	/** IOnMenuItemClickListener */
	public interface a_3 {

		/** onMenuItemClicked */
		boolean s(a_2 pMenuScene, e0.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
