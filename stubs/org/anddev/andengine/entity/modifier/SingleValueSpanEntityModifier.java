// Stand-in for the game engine: SingleValueSpanEntityModifier (entity.modifier), linear from a value to another.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public abstract class SingleValueSpanEntityModifier extends DurationEntityModifier {

	private final float mFromValue;
	private final float mToValue;

	public SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifier.IEntityModifierListener pModifierListener) {
		super(pDuration, pModifierListener);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	protected void onManagedInitialize(final IEntity pItem) {
		this.onSetValue(pItem, this.mFromValue);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float percentage = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValue(pItem, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);
}
