// Stand-in for the game engine: AlphaModifier (entity.modifier).
package y;

public class a_2 extends n_2 {

	public a_2(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public a_2(final float pDuration, final float pFromAlpha, final float pToAlpha, final h_2.a_2 pModifierListener) {
		super(pDuration, pFromAlpha, pToAlpha, pModifierListener);
	}

	@Override
	protected void onSetValue(final x.b_2 pItem, final float pAlpha) {
		pItem.z(pAlpha);
	}
}
