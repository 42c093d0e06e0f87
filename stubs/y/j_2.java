// Stand-in for the game engine: MoveModifier (entity.modifier).
package y;

public class j_2 extends c_2 {

	public j_2(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public j_2(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final h_2.a_2 pModifierListener) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pModifierListener);
	}

	@Override
	protected void onSetValues(final x.b_2 pItem, final float pX, final float pY) {
		pItem.E(pX, pY);
	}
}
