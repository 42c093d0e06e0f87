// Stand-in for the game engine: DirectMenuAnimator (entity.scene.menu.animator), items stacked in the middle of the camera.
package org.anddev.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

public class DirectMenuAnimator {

	/** Pixels between two items. */
	private static final float ITEM_SPACING = 1.0f;

	/** The items one under the other, each centred across, the stack centred down. */
	public void prepareAnimations(final ArrayList<IMenuItem> pMenuItems, final float pCameraWidth, final float pCameraHeight) {
		float overallHeight = (pMenuItems.size() - 1) * ITEM_SPACING;
		for(final IMenuItem item : pMenuItems) {
			overallHeight += item.getHeightScaled();
		}
		float y = (pCameraHeight - overallHeight) * 0.5f;
		for(final IMenuItem item : pMenuItems) {
			item.setPosition((pCameraWidth - item.getWidthScaled()) * 0.5f, y);
			y += item.getHeightScaled() + ITEM_SPACING;
		}
	}
}
