// Stand-in for the game engine: IEntity (entity).
package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

public interface IEntity extends IUpdateHandler {

	/** getX */
	float getX();

	/** getY */
	float getY();

	/** setPosition */
	void setPosition(float pX, float pY);

	/** setAlpha */
	void setAlpha(float pAlpha);

	/** setScale */
	void setScale(float pScale);

	float getRotation();

	void setRotation(float pRotation);

	/** setZIndex */
	void setZIndex(int pZIndex);

	int getZIndex();

	/** isVisible */
	boolean isVisible();

	IEntity getParent();

	void setParent(IEntity pEntity);

	int getChildCount();

	IEntity getChild(int pIndex);

	/** detachChild */
	boolean detachChild(IEntity pEntity);

	/** registerEntityModifier */
	void registerEntityModifier(IEntityModifier pEntityModifier);

	float[] getSceneCenterCoordinates();

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);
}
