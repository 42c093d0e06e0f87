// Stand-in for the game engine: Text (entity.text). Its size is measured from the font; draws nothing.
package h0;

public class b_2 extends f0.b_2 {

	protected final s0.a_2 mFont;
	protected String mText;

	public b_2(final float pX, final float pY, final s0.a_2 pFont, final String pText) {
		this(pX, pY, pFont, pText, j1.c_2.LEFT);
	}

	/** The lines are not drawn, so their alignment changes nothing. */
	public b_2(final float pX, final float pY, final s0.a_2 pFont, final String pText, final j1.c_2 pHorizontalAlign) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.updateText(pText);
	}

	/** The width is the widest line; the height is the line height for each line. */
	protected void updateText(final String pText) {
		this.mText = pText;
		final String[] lines = pText.split("\n", -1);
		float width = 0;
		for(final String line : lines) {
			width = Math.max(width, this.mFont.getStringWidth(line));
		}
		this.setSize(width, lines.length * this.mFont.getLineHeight());
	}

	public String getText() {
		return this.mText;
	}
}
