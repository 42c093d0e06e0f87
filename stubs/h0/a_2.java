// Stand-in for the game engine: ChangeableText (entity.text), a text that can be changed up to a maximum length.
package h0;

public class a_2 extends b_2 {

	protected final int mCharactersMaximum;

	public a_2(final float pX, final float pY, final s0.a_2 pFont, final String pText, final j1.c_2 pHorizontalAlign, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText.length() > pCharactersMaximum ? pText.substring(0, pCharactersMaximum) : pText, pHorizontalAlign);
		this.mCharactersMaximum = pCharactersMaximum;
	}

	/** setText: a text longer than the maximum is cut to it. */
	public void M0(final String pText) {
		this.updateText(pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText);
	}
}
