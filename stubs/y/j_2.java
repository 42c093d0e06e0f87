// Stand-in for the game engine: MoveModifier (entity.modifier), the position moved linearly.
package y;

public class j_2 extends d_2 {

	private final float mFromX, mToX;
	private final float mFromY, mToY;

	public j_2(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public j_2(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final h_2.a_2 pModifierListener) {
		super(pDuration, pModifierListener);
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
	}

	@Override
	protected void onManagedInitialize(final x.b_2 pItem) {
		pItem.E(this.mFromX, this.mFromY);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
		final float percentage = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		pItem.E(this.mFromX + (this.mToX - this.mFromX) * percentage, this.mFromY + (this.mToY - this.mFromY) * percentage);
	}
}
