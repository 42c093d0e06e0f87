// Stand-in for the game engine: SequenceEntityModifier (entity.modifier), runs its modifiers one after another.
package y;

public class m_2 extends e_2 {

	private final h_2[] mModifiers;
	private int mCurrentIndex;
	private boolean mStarted;

	public m_2(final h_2... pModifiers) {
		this(null, pModifiers);
	}

	public m_2(final h_2.a_2 pModifierListener, final h_2... pModifiers) {
		super(pModifierListener);
		this.mModifiers = pModifiers;
	}

	@Override
	public float getDuration() {
		float duration = 0;
		for(final h_2 modifier : this.mModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
		if(this.mFinished) {
			return 0;
		}
		if(!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		float remaining = pSecondsElapsed;
		while(!this.mFinished) {
			if(this.mCurrentIndex < this.mModifiers.length) {
				final h_2 current = this.mModifiers[this.mCurrentIndex];
				remaining -= current.onUpdate(remaining, pItem);
				if(!current.isFinished()) {
					break;
				}
				this.mCurrentIndex++;
			}
			if(this.mCurrentIndex >= this.mModifiers.length) {
				this.mFinished = true;
				this.onModifierFinished(pItem);
			} else if(remaining <= 0) {
				break;
			}
		}
		return pSecondsElapsed - remaining;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mCurrentIndex = 0;
		for(final h_2 modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
