// Stand-in for the game engine: FadeInModifier (entity.modifier).
package org.anddev.andengine.entity.modifier;

public class FadeInModifier extends AlphaModifier {

	public FadeInModifier(final float pDuration) {
		super(pDuration, 0, 1);
	}

	public FadeInModifier(final float pDuration, final IEntityModifier.IEntityModifierListener pModifierListener) {
		super(pDuration, 0, 1, pModifierListener);
	}
}
