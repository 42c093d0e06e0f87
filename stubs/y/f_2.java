// Stand-in for the game engine: FadeInModifier (entity.modifier).
package y;

public class f_2 extends a_2 {

	public f_2(final float pDuration) {
		super(pDuration, 0, 1);
	}

	public f_2(final float pDuration, final h_2.a_2 pModifierListener) {
		super(pDuration, 0, 1, pModifierListener);
	}
}
