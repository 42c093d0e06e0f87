// Stand-in for the game engine: ChangeableText (entity.text), a text that can be changed up to a maximum length.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

public class ChangeableText extends Text {

	protected final int mCharactersMaximum;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final HorizontalAlign pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText.length() > pCharactersMaximum ? pText.substring(0, pCharactersMaximum) : pText, pHorizontalAlign);
		this.mCharactersMaximum = pCharactersMaximum;
	}

	/** A text longer than the maximum is cut to it. */
	public void setText(final String pText) {
		this.updateText(pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText);
	}
}
