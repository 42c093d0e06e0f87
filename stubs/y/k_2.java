// Stand-in for the game engine: RotationModifier (entity.modifier).
package y;

public class k_2 extends n_2 {

	public k_2(final float pDuration, final float pFromRotation, final float pToRotation) {
		super(pDuration, pFromRotation, pToRotation, null);
	}

	@Override
	protected void onSetValue(final x.b_2 pItem, final float pRotation) {
		pItem.setRotation(pRotation);
	}
}
