// Stand-in for the game engine: IMenuItem (entity.scene.menu.item).
package org.anddev.andengine.entity.scene.menu.item;

import org.anddev.andengine.entity.shape.IShape;

public interface IMenuItem extends IShape {

	int getID();

	void onSelected();

	void onUnselected();
}
