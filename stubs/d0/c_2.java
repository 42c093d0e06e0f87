// Stand-in for the game engine: DirectMenuAnimator (entity.scene.menu.animator), items stacked in the middle of the camera.
package d0;

import java.util.ArrayList;

public class c_2 implements d_2 {

	protected final j1.c_2 mHorizontalAlign;
	protected final float mMenuItemSpacing;

	public c_2() {
		this(j1.c_2.CENTER, 1.0f);
	}

	public c_2(final j1.c_2 pHorizontalAlign, final float pMenuItemSpacing) {
		this.mHorizontalAlign = pHorizontalAlign;
		this.mMenuItemSpacing = pMenuItemSpacing;
	}

	/** Items appear at once, so there is nothing to animate. */
	@Override
	public void buildAnimations(final ArrayList<e0.a_2> pMenuItems, final float pCameraWidth, final float pCameraHeight) {
	}

	@Override
	public void prepareAnimations(final ArrayList<e0.a_2> pMenuItems, final float pCameraWidth, final float pCameraHeight) {
		float maximumWidth = 0;
		float overallHeight = 0;
		for(final e0.a_2 item : pMenuItems) {
			maximumWidth = Math.max(maximumWidth, item.e());
			overallHeight += item.K();
		}
		overallHeight += (pMenuItems.size() - 1) * this.mMenuItemSpacing;

		final float baseX = (pCameraWidth - maximumWidth) * 0.5f;
		final float baseY = (pCameraHeight - overallHeight) * 0.5f;
		float offsetY = 0;
		for(final e0.a_2 item : pMenuItems) {
			final float offsetX;
			switch(this.mHorizontalAlign) {
				case LEFT:
					offsetX = 0;
					break;
				case RIGHT:
					offsetX = maximumWidth - item.e();
					break;
				case CENTER:
				default:
					offsetX = (maximumWidth - item.e()) * 0.5f;
					break;
			}
			item.E(baseX + offsetX, baseY + offsetY);
			offsetY += item.K() + this.mMenuItemSpacing;
		}
	}
}
