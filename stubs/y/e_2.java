// Stand-in for the game engine: EntityModifier (entity.modifier), the base that tells its listener.
package y;

public abstract class e_2 implements h_2 {

	private final h_2.a_2 mModifierListener;
	protected boolean mFinished;

	/** pModifierListener may be null. */
	public e_2(final h_2.a_2 pModifierListener) {
		this.mModifierListener = pModifierListener;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	protected void onModifierStarted(final x.b_2 pItem) {
		if(this.mModifierListener != null) {
			this.mModifierListener.b(this, pItem);
		}
	}

	protected void onModifierFinished(final x.b_2 pItem) {
		if(this.mModifierListener != null) {
			this.mModifierListener.a(this, pItem);
		}
	}
}
