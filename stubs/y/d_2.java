// Stand-in for the game engine: DurationEntityModifier (entity.modifier).
package y;

public abstract class d_2 extends e_2 {

	protected final float mDuration;
	protected float mSecondsElapsed;
	private boolean mStarted;

	public d_2(final float pDuration, final h_2.a_2 pModifierListener) {
		super(pModifierListener);
		this.mDuration = pDuration;
	}

	@Override
	public float getDuration() {
		return this.mDuration;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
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

	protected abstract void onManagedInitialize(x.b_2 pItem);

	protected abstract void onManagedUpdate(float pSecondsElapsed, x.b_2 pItem);
}
