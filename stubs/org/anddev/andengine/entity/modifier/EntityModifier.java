// Stand-in for the game engine: EntityModifier (entity.modifier), the base that tells its listener.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {

	private final IEntityModifier.IEntityModifierListener mModifierListener;
	protected boolean mFinished;

	/** pModifierListener may be null. */
	public EntityModifier(final IEntityModifier.IEntityModifierListener pModifierListener) {
		this.mModifierListener = pModifierListener;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	protected void onModifierStarted(final IEntity pItem) {
		if(this.mModifierListener != null) {
			this.mModifierListener.onModifierStarted(this, pItem);
		}
	}

	protected void onModifierFinished(final IEntity pItem) {
		if(this.mModifierListener != null) {
			this.mModifierListener.onModifierFinished(this, pItem);
		}
	}
}
