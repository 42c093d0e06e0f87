package engine.layout;

import java.util.ArrayList;

public class ScrollBehavior extends d0.c_2 {

	float scrollSpeed;
	Runnable onScroll;

	public ScrollBehavior(float scrollSpeed, Runnable onScroll) {
		this.scrollSpeed = scrollSpeed;
		this.onScroll = onScroll;
	}

	/**
	 * Shifts every item by scrollSpeed on the y axis, on top of the positions the base layout has
	 * just set.
	 */
	@Override
	public void prepareAnimations(ArrayList<e0.a_2> items, float startX, float startY) {
		super.prepareAnimations(items, startX, startY);

		int count = items.size();
		if(scrollSpeed != 0) {
			for (int i = 0; i < count; i++) {
				e0.a_2 each = items.get(i);

				each.E(each.J(), each.P() + scrollSpeed);
			}
		}

		// Runs after every layout, even when scrollSpeed is 0.
		if(onScroll != null) {
			onScroll.run();
		}

	}
}
