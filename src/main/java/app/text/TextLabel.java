/*
 * Builds a multi-line text sprite whose mesh and vertex buffer are sized once, at construction,
 * for a fixed glyph count. setLines splits the text on newlines, measures each line with the font,
 * derives the content size and a centred origin, then fills the vertex buffer and refreshes the
 * mesh. updateMesh hands those lines and widths to the TextMesh. Each draw binds the font texture
 * and feeds the buffer either as a VBO or as a client vertex array, then draws the glyph
 * triangles.
 */
package app.text;

import engine.base.RenderableBase;
import engine.buffer.VertexBuffer;
import engine.font.Font;
import engine.gl.GlStateHelper;
import engine.render.RenderContext;
import engine.util.StringSplitter;
import engine.util.TextAlign;
import mesh.TextMesh;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Used to draw a multi-line text with OpenGL.
 * 
 */

public class TextLabel extends RenderableBase {

	private final Font font;
	private final VertexBuffer vertexBuffer;
	
	protected final int vertexCount;
	protected final int charCount;

	protected String text;
	private String[] lines;
	private int[] lineWidths;

	// the longest line in pixels
	private int maxLineWidth;

	public TextLabel( float x, float y, Font f, String s ) {

		this( x, y, f, s, TextAlign.LEFT );
	}

	public TextLabel( float x, float y, Font f, String s, TextAlign textAlign ) {

		// Newlines are not counted as glyphs, so "ab\ncd" gives 5 - 1 = 4.
		this( x, y, f, s, textAlign, s.length( ) - StringSplitter.countChar( s, '\n' ) );
	}

	protected TextLabel( float x, float y, Font f, String s, TextAlign textAlign, int charCount ) {

		super( x, y, 0, 0, new TextMesh( charCount, textAlign, GL11.GL_STATIC_DRAW, true ) );

		this.charCount = charCount;
		// Each glyph takes six vertices, two triangles.
		this.vertexCount = charCount * 6;

		// The buffer holds 12 values per glyph, twice the vertex count.
		this.vertexBuffer = new VertexBuffer( charCount * 12, GL11.GL_STATIC_DRAW, true );
		// The font must be set before setLines and enableBlending, which both read it.
		this.font = f;

		this.setLines( s );
		this.enableBlending();
	}

	private void enableBlending() {

		// Blends with GL_ONE and GL_ONE_MINUS_SRC_ALPHA, the premultiplied-alpha blend, only when
		// the font texture has alpha.
		if( font.getTexture().getFormat().hasAlpha )
			this.setBlendFunc( GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA );
	}

	@Override
	protected void setupGl( GL10 gl ) {

		super.setupGl( gl );

		GlStateHelper.enableTextureUnit( gl );
		GlStateHelper.setupTextureEnv( gl );
	}

	@Override
	protected void finalize( ) throws Throwable {

		super.finalize( );

		if( vertexBuffer.isAllocated( ) )
			vertexBuffer.release( );
	}

	@Override
	protected void updateMesh() {

		// Skips the mesh update while no font is set.
		if( this.font != null )
			this.getRenderer( ).setLines( this.font, maxLineWidth, lineWidths, lines );
	}

	protected void setLines( String text ) {

		this.text = text;

		final Font drawFont = this.font;
		final String[] split = StringSplitter.split( text, '\n', lines );

		this.lines = split;
		int lineCount = split.length;

		// The width array is reallocated only when the line count changes.
		if(this.lineWidths == null || this.lineWidths.length != lineCount)
			this.lineWidths = new int[ lineCount ];

		final int[] widths = this.lineWidths;
		int w;

		this.maxLineWidth = 0;

		for( int i = lineCount - 1; i >= 0; i-- ) {

			w = drawFont.measure( split[ i ] );
			widths[i] = w;
			maxLineWidth = Math.max( maxLineWidth, w );
		}

		this.contentWidth = maxLineWidth;
		this.width = maxLineWidth;
		// Lines are separated by gaps but have none after the last, so 3 lines of height 20 with a
		// gap of 4 give 60 + 8 = 68.
		this.contentHeight = lineCount * drawFont.getLineHeight() + ( lineCount - 1 ) * drawFont.getLineGap();
		this.height = this.contentHeight;

		this.halfWidth = this.width * 0.5f;
		this.halfHeight = this.height * 0.5f;

		// The origin is the centre of the text block.
		this.originX = this.halfWidth;
		this.originY = this.halfHeight;

		vertexBuffer.fill( drawFont, split );

		this.refreshMesh();
	}

	@Override
	protected void prepareDraw(GL10 gl) {

		super.prepareDraw(gl);

		// With VBOs the buffer is uploaded and then unbound; otherwise it is passed directly as
		// the vertex array.
		if( GlStateHelper.useVbo ) {

			final GL11 gl11 = (GL11)gl;
			vertexBuffer.upload( gl11 );
			font.getTexture().bind(gl);
			GlStateHelper.unbindVbo(gl11);
		}
		else {

			font.getTexture().bind(gl);
			GlStateHelper.setVertexArray( gl, vertexBuffer.getBuffer( ) );
		}		
	}

	@Override
	public TextMesh getRenderer( ) {

		return (TextMesh) mesh;
	}

	@Override
	protected void drawText( GL10 gl, RenderContext renderContext ) {

		gl.glDrawArrays(GL11.GL_TRIANGLES, 0, vertexCount);
	}
}
