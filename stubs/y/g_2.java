// Stand-in for the game engine: FadeOutModifier (entity.modifier).
package y;

public class g_2 extends a_2 {

	public g_2(final float pDuration, final h_2.a_2 pModifierListener) {
		super(pDuration, 1, 0, pModifierListener);
	}
}
