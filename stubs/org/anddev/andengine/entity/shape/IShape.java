// Stand-in for the game engine: IShape (entity.shape).
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

public interface IShape extends IEntity, Scene.ITouchArea {

	float getWidth();

	float getHeight();

	float getWidthScaled();

	float getHeightScaled();
}
