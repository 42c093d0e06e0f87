// Stand-in for the game engine: DirectMenuAnimator (entity.scene.menu.animator), items stacked in the middle of the camera.
package d0;

import java.util.ArrayList;

public class c_2 {

	/** Pixels between two items. */
	private static final float ITEM_SPACING = 1.0f;

	/** prepareAnimations: the items one under the other, each centred across, the stack centred down. */
	public void prepareAnimations(final ArrayList<e0.a_2> pMenuItems, final float pCameraWidth, final float pCameraHeight) {
		float overallHeight = (pMenuItems.size() - 1) * ITEM_SPACING;
		for(final e0.a_2 item : pMenuItems) {
			overallHeight += item.K();
		}
		float y = (pCameraHeight - overallHeight) * 0.5f;
		for(final e0.a_2 item : pMenuItems) {
			item.E((pCameraWidth - item.e()) * 0.5f, y);
			y += item.K() + ITEM_SPACING;
		}
	}
}
