// Stand-in for the game engine: DelayModifier (entity.modifier).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class DelayModifier extends DurationEntityModifier {

	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final IEntityModifier.IEntityModifierListener pModifierListener) {
		super(pDuration, pModifierListener);
	}

	/** A delay changes nothing on the entity. */
	@Override
	protected void onManagedInitialize(final IEntity pItem) {
	}

	/** A delay changes nothing on the entity; only its time runs. */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
	}
}
