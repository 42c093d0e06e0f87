/*
 * Stacks actors top to bottom in a column centred in the w-by-h area, aligns each actor within
 * that column and makes every actor transparent; draw gives each actor its own magenta
 * ColorPainter on the layout's canvas.
 */
package layout;

import graphics.Canvas;
import java.util.ArrayList;
import paint.ColorPainter;
import scene.Actor;

public class HighlightListLayout extends ListLayout {

	@Override
	public void draw( ArrayList< Actor > actors, float w, float h ) {
		Canvas c = canvas;
		for ( int i = actors.size( ) - 1; i >= 0; i-- ) {
			// Full red and blue with no green gives magenta.
			ColorPainter colorPainter = new ColorPainter( 1f, 0f, 1f, c );
			colorPainter.setAutoRemove( false );
			actors.get( i ).addPainter( colorPainter );
		}
	}

	@Override
	public void layout( ArrayList< Actor > actors, float w, float h ) {
		float mw = maxWidth( actors ), th = totalHeight( actors );
		float dx = ( w - mw ) * 0.5f, dy = ( h - th ) * 0.5f;
		float sp = spacing, y = 0f;
		Actor actor;
		for ( int i = 0, n = actors.size( ); i < n; i++ ) {
			actor = actors.get( i );
			float x;
			switch ( alignment ) {
				case LEFT:
					x = 0f;
					break;
				case RIGHT:
					x = mw - actor.getWidth( );
					break;
				case CENTER:
				default:
					x = ( mw - actor.getWidth( ) ) * 0.5f;
					break;
			}

			actor.setPosition( x + dx, y + dy );
			actor.setAlpha( 0f );
			// The next actor starts below this one's height plus the spacing.
			y += actor.getHeight( ) + sp;
		}
	}
}
