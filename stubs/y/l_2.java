// Stand-in for the game engine: ScaleModifier (entity.modifier).
package y;

public class l_2 extends n_2 {

	public l_2(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, null);
	}

	@Override
	protected void onSetValue(final x.b_2 pItem, final float pScale) {
		pItem.t0(pScale);
	}
}
