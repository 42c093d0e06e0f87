/*
 * Keeps a text label whose buffer is fixed at numChars glyphs while its text is replaced. Longer
 * text is cut, optionally ending in "...", and visibleChars records how many glyphs the current
 * text really has, so drawing covers only those.
 */
package app.text;

import engine.font.Font;
import engine.render.RenderContext;
import engine.util.StringSplitter;
import engine.util.TextAlign;

import javax.microedition.khronos.opengles.GL10;

public class TruncatingTextLabel extends TextLabel {
	
	private static final int ellipsisLength = "...".length( );
	
	private int visibleChars;

	public TruncatingTextLabel( float x, float y, Font f, String s, TextAlign textAlign, int numChars ) {

		// Longer text is cut to fit the buffer sized for numChars.
		super( x, y, f, s.length( ) - StringSplitter.countChar( s, '\n' ) > numChars ? s.substring( 0, numChars ) : s, textAlign, numChars );

		this.visibleChars = text.length( ) - StringSplitter.countChar( text, '\n' );
	}	

	public void setText( String s ) {		

		this.setTextWithEllipsis( s, false );
	}

	public void setTextWithEllipsis( String s, boolean ellipsis ) {

		int size = s.length( ) - StringSplitter.countChar( s, '\n' );

		// size ignores newlines, matching how charCount is measured.
		if( size > charCount ) {

			if( ellipsis ) {

				// With charCount 10 and a 15-glyph text, the first 7 characters are kept and "..."
				// is added, filling all 10 slots; a charCount of 3 or less is just cut.
				this.setLines( charCount > ellipsisLength ? s.substring( 0, charCount - ellipsisLength ) + "..." : s.substring( 0, charCount ) );

			}
			else {

				this.setLines( s.substring( 0, charCount ) );
			}

			// A cut that holds newlines keeps fewer than charCount glyphs.
			this.visibleChars = text.length( ) - StringSplitter.countChar( text, '\n' );
		}
		else {

			this.setLines( s );

			this.visibleChars = size;
		}
	}

	@Override
	protected void drawText( GL10 gl, RenderContext renderContext ) {

		// Draws six vertices per visible glyph, leaving the unused tail of the buffer undrawn.
		gl.glDrawArrays( GL10.GL_TRIANGLES, 0, visibleChars * 6 );
	}
}
