/*
 * Base for list layouts: it keeps alignment, spacing and canvas, which default to CENTER, 1 and
 * Canvas.DEFAULT, and measures the widest actor and the stacked height.
 */
package layout;

import graphics.Canvas;
import java.util.ArrayList;
import scene.Actor;
import engine.util.TextAlign;

public abstract class ListLayout implements Layout {

	private static final TextAlign DEFAULT_ALIGNMENT = TextAlign.CENTER;

	protected final TextAlign alignment;

	protected final float spacing;

	protected final Canvas canvas;

	public ListLayout() {
		this( 1f );
	}

	public ListLayout( float spacing ) {
		this( DEFAULT_ALIGNMENT, spacing );
	}

	public ListLayout( TextAlign aligment, float spacing ) {
		this( aligment, spacing, Canvas.DEFAULT );
	}

	public ListLayout( TextAlign aligment, float spacing, Canvas canvas ) {
		alignment = aligment;
		this.spacing = spacing;
		this.canvas = canvas;
	}

	protected float maxWidth( ArrayList< Actor > actors ) {
		// Starts at the smallest positive float, which an empty list returns unchanged.
		float res = Float.MIN_VALUE;
		for ( int i = actors.size( ) - 1; i >= 0; i-- ) {
			res = Math.max( res, actors.get( i ).getWidth( ) );
		}
		return res;
	}

	protected float totalHeight( ArrayList< Actor > actors ) {
		float res = 0f;
		for ( int i = actors.size( ) - 1; i >= 0; i-- ) {
			res += actors.get( i ).getHeight( );
		}
		// Spacing counts once per gap: heights 10 and 20 with spacing 1 give 31, and an empty list
		// gives minus the spacing.
		return res + ( actors.size( ) - 1 ) * spacing;
	}
}
