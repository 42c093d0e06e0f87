// Stand-in for the game engine: LoopEntityModifier (entity.modifier), repeats a modifier a number of times or forever.
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {

	private static final int LOOP_FOREVER = -1;

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;
	private boolean mStarted;

	public LoopEntityModifier(final IEntityModifier pModifier) {
		this(pModifier, LOOP_FOREVER);
	}

	public LoopEntityModifier(final IEntityModifier pModifier, final int pLoopCount) {
		// No listener can be passed here, so the started and finished calls made later reach
		// nothing; the engine's LoopEntityModifier has constructors that take one.
		super(null);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public float getDuration() {
		return this.mLoopCount == LOOP_FOREVER ? -1 : this.mModifier.getDuration() * this.mLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if(this.mFinished) {
			return 0;
		}
		if(!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		float remaining = pSecondsElapsed;
		while(remaining > 0 && !this.mFinished) {
			final float used = this.mModifier.onUpdate(remaining, pItem);
			remaining -= used;
			if(this.mModifier.isFinished()) {
				this.mLoop++;
				if(this.mLoopCount == LOOP_FOREVER || this.mLoop < this.mLoopCount) {
					this.mModifier.reset();
				} else {
					this.mFinished = true;
					this.onModifierFinished(pItem);
				}
			}
			if(used <= 0) {
				break;
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mLoop = 0;
		this.mModifier.reset();
	}
}
