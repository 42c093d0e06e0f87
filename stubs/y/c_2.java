// Stand-in for the game engine: DoubleValueSpanEntityModifier (entity.modifier), two values moved linearly together.
package y;

public abstract class c_2 extends d_2 {

	private final float mFromValueA, mToValueA;
	private final float mFromValueB, mToValueB;

	public c_2(final float pDuration, final float pFromValueA, final float pToValueA, final float pFromValueB, final float pToValueB, final h_2.a_2 pModifierListener) {
		super(pDuration, pModifierListener);
		this.mFromValueA = pFromValueA;
		this.mToValueA = pToValueA;
		this.mFromValueB = pFromValueB;
		this.mToValueB = pToValueB;
	}

	@Override
	protected void onManagedInitialize(final x.b_2 pItem) {
		this.onSetValues(pItem, this.mFromValueA, this.mFromValueB);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
		final float percentage = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValues(pItem, this.mFromValueA + (this.mToValueA - this.mFromValueA) * percentage, this.mFromValueB + (this.mToValueB - this.mFromValueB) * percentage);
	}

	protected abstract void onSetValues(x.b_2 pItem, float pValueA, float pValueB);
}
