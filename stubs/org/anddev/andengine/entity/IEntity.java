// Stand-in for the game engine: IEntity (entity).
package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Narrower than the engine's IEntity: attachChild and setColor live only on Entity here.
 */
public interface IEntity extends IUpdateHandler {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setAlpha(float pAlpha);

	void setScale(float pScale);

	float getRotation();

	void setRotation(float pRotation);

	void setZIndex(int pZIndex);

	int getZIndex();

	boolean isVisible();

	IEntity getParent();

	void setParent(IEntity pEntity);

	int getChildCount();

	IEntity getChild(int pIndex);

	boolean detachChild(IEntity pEntity);

	void registerEntityModifier(IEntityModifier pEntityModifier);

	float[] getSceneCenterCoordinates();

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);
}
