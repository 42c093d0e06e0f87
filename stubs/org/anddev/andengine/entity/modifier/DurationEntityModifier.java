// Stand-in for the game engine: DurationEntityModifier (entity.modifier).
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public abstract class DurationEntityModifier extends EntityModifier {

	protected final float mDuration;
	protected float mSecondsElapsed;
	private boolean mStarted;

	public DurationEntityModifier(final float pDuration, final IEntityModifier.IEntityModifierListener pModifierListener) {
		super(pModifierListener);
		this.mDuration = pDuration;
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if(this.mFinished) {
			return 0;
		}
		if(!this.mStarted) {
			this.mStarted = true;
			this.onManagedInitialize(pItem);
			this.onModifierStarted(pItem);
		}
		final float used = (this.mSecondsElapsed + pSecondsElapsed < this.mDuration) ? pSecondsElapsed : this.mDuration - this.mSecondsElapsed;
		this.mSecondsElapsed += used;
		this.onManagedUpdate(used, pItem);
		if(this.mSecondsElapsed >= this.mDuration) {
			this.mSecondsElapsed = this.mDuration;
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return used;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mSecondsElapsed = 0;
	}

	protected abstract void onManagedInitialize(IEntity pItem);

	protected abstract void onManagedUpdate(float pSecondsElapsed, IEntity pItem);
}
