// Stand-in for the game engine: DelayModifier (entity.modifier).
package y;

public class b_2 extends d_2 {

	public b_2(final float pDuration) {
		this(pDuration, null);
	}

	public b_2(final float pDuration, final h_2.a_2 pModifierListener) {
		super(pDuration, pModifierListener);
	}

	/** A delay changes nothing on the entity. */
	@Override
	protected void onManagedInitialize(final x.b_2 pItem) {
	}

	/** A delay changes nothing on the entity; only its time runs. */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed, final x.b_2 pItem) {
	}
}
