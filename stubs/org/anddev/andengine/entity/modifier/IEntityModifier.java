// Stand-in for the game engine: IEntityModifier (entity.modifier).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier {

	/** Advances the modifier on pItem; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, IEntity pItem);

	public interface IEntityModifierListener {

		void onModifierFinished(IModifier pModifier, IEntity pItem);

		void onModifierStarted(IModifier pModifier, IEntity pItem);
	}
}
