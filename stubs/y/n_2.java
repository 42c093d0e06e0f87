// Stand-in for the game engine: SingleValueSpanEntityModifier (entity.modifier), linear from a value to another.
package y;

public abstract class n_2 extends d_2 {

	private final float mFromValue;
	private final float mToValue;

	public n_2(final float pDuration, final float pFromValue, final float pToValue, final h_2.a_2 pModifierListener) {
		super(pDuration, pModifierListener);
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	protected void onManagedInitialize(final x.b_2 pItem) {
		this.onSetValue(pItem, this.mFromValue);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
		final float percentage = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValue(pItem, this.mFromValue + (this.mToValue - this.mFromValue) * percentage);
	}

	protected abstract void onSetValue(x.b_2 pItem, float pValue);
}
