// Stand-in for the game engine: IEntityModifier (entity.modifier).
package y;

public interface h_2 extends k1.e_2 {

	/** Advances the modifier on pItem; returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, x.b_2 pItem);

	/** IEntityModifierListener */
	public interface a_2 {

		/** onModifierFinished */
		void a(k1.e_2 pModifier, x.b_2 pItem);

		/** onModifierStarted */
		void b(k1.e_2 pModifier, x.b_2 pItem);
	}
}
