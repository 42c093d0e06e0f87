// Stand-in for the game engine: Font (opengl.font). Measures text with the font file at its size; draws nothing.
package org.anddev.andengine.opengl.font;

import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.util.TreeSet;

public class Font {

	private final java.awt.Font mFont;
	private final FontRenderContext mFontRenderContext;
	private final TreeSet<Character> mPreparedLetters = new TreeSet<Character>();

	/** pFont has its size already. */
	public Font(final java.awt.Font pFont, final boolean pAntiAlias) {
		this.mFont = pFont;
		this.mFontRenderContext = new FontRenderContext(null, pAntiAlias, true);
	}

	/** The letters are kept ready ahead of their first use. */
	public void prepareLetters(final char... pCharacters) {
		for(final char character : pCharacters) {
			this.mPreparedLetters.add(character);
		}
	}

	/** Line height: ascent plus descent, rounded up. */
	public float getLineHeight() {
		final LineMetrics metrics = this.mFont.getLineMetrics("Ag", this.mFontRenderContext);
		return (float) Math.ceil(metrics.getAscent() + metrics.getDescent());
	}

	/** The sum of the letters' advances, each rounded up. */
	public float getStringWidth(final String pText) {
		float width = 0;
		for(int i = 0; i < pText.length(); i++) {
			width += (float) Math.ceil(this.mFont.getStringBounds(pText, i, i + 1, this.mFontRenderContext).getWidth());
		}
		return width;
	}
}
