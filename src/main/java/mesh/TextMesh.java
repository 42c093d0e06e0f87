/*
 * Builds one quad per glyph for several lines of text: setLines places each line by alignment,
 * writes each glyph's corners into data as raw float bits, then copies data into the vertex buffer
 * and marks the mesh dirty.
 */
package mesh;

import font.Font;
import font.Glyph;
import engine.util.TextAlign;
import vertex.VertexBuffer;

public class TextMesh extends AbstractMesh {

	private final TextAlign alignment;

	public TextMesh( int maxChars, TextAlign alignment, int vertexAttrs, boolean optimize ) {
		// Twelve ints per character: six vertices, each with an x and a y.
		super( maxChars * 12, vertexAttrs, optimize );
		this.alignment = alignment;
	}

	public synchronized void setLines( Font font, int linesWidth, int [ ] lineHeights, String [ ] lines ) {
		final int [ ] buffer = data;
		int offset = 0;
		final int lineHeight = font.getLineHeight( );
		for ( int i = 0, counti = lines.length; i < counti; i++ ) {
			final String line = lines[ i ];
			int x;
			switch ( alignment ) {
				case RIGHT:
					x = linesWidth - lineHeights[ i ];
					break;
				case CENTER:
					// lineHeights[i] is subtracted from linesWidth: with 100 and 60, RIGHT starts
					// at 40 and CENTER at 20.
					x = ( ( linesWidth - lineHeights[ i ] ) >> 1 );
					break;
				case LEFT:
				default:
					x = 0;
					break;
			}
			final int y = i * ( font.getLineHeight( ) + font.getLineGap( ) ), y2 = y + lineHeight;
			final int yb = Float.floatToRawIntBits( y );
			final int y2b = Float.floatToRawIntBits( y2 );
			for ( int k = 0, countk = line.length( ); k < countk; k++ ) {
				final Glyph glyph = font.getGlyph( line.charAt( k ) );
				final int x2 = x + glyph.width;
				final int xb = Float.floatToRawIntBits( x );
				final int x2b = Float.floatToRawIntBits( x2 );

				// six (x, y) vertices per glyph
				buffer[ offset++ ] = xb;
				buffer[ offset++ ] = yb;

				buffer[ offset++ ] = xb;
				buffer[ offset++ ] = y2b;

				buffer[ offset++ ] = x2b;
				buffer[ offset++ ] = y2b;

				buffer[ offset++ ] = x2b;
				buffer[ offset++ ] = y2b;

				buffer[ offset++ ] = x2b;
				buffer[ offset++ ] = yb;

				buffer[ offset++ ] = xb;
				buffer[ offset++ ] = yb;

				x += glyph.advance;
			}
		}
		// The whole data array is copied, including entries past offset that this call did not
		// write.
		final VertexBuffer sp = vertexBuffer;
		sp.position( 0 );
		sp.put( buffer );
		sp.position( 0 );
		super.markDirty( );
	}
}
