// Stand-in for the game engine: FadeOutModifier (entity.modifier).
package org.anddev.andengine.entity.modifier;

public class FadeOutModifier extends AlphaModifier {

	public FadeOutModifier(final float pDuration, final IEntityModifier.IEntityModifierListener pModifierListener) {
		super(pDuration, 1, 0, pModifierListener);
	}
}
