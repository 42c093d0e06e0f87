package engine.layout;

import java.util.ArrayList;
import layout.LinearListLayout;
import stage.Actor;
import widget.ListItem;

public class ScrollBehavior extends LinearListLayout {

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
	public void layout(ArrayList<ListItem> items, float startX, float startY) {
		super.layout(items, startX, startY);

		int count = items.size();
		if(scrollSpeed != 0) {
			for (int i = 0; i < count; i++) {
				Actor each = items.get(i);

				each.setPosition(each.getX(), each.getY() + scrollSpeed);
			}
		}

		// Runs after every layout, even when scrollSpeed is 0.
		if(onScroll != null) {
			onScroll.run();
		}

	}
}
