/*
 * Menu animator that places the items as the direct animator does, then moves each one down by
 * scrollSpeed along y and runs the optional onScroll callback.
 */
package engine.layout;

import java.util.ArrayList;

import org.anddev.andengine.entity.scene.menu.animator.DirectMenuAnimator;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;

public class ScrollBehavior extends DirectMenuAnimator {

	float scrollSpeed;
	Runnable onScroll;

	public ScrollBehavior(float scrollSpeed, Runnable onScroll) {
		this.scrollSpeed = scrollSpeed;
		this.onScroll = onScroll;
	}

	@Override
	public void prepareAnimations(ArrayList<IMenuItem> items, float startX, float startY) {
		super.prepareAnimations(items, startX, startY);

		int count = items.size();
		// A speed of 0 skips the loop, and a negative speed moves the items up.
		if(scrollSpeed != 0) {
			for (int i = 0; i < count; i++) {
				IMenuItem each = items.get(i);

				each.setPosition(each.getX(), each.getY() + scrollSpeed);
			}
		}

		if(onScroll != null) {
			onScroll.run();
		}

	}
}
