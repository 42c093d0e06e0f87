/*
 * Stacks actors top to bottom with spacing between them, centres the column in the w-by-h area and
 * draws nothing.
 */
package layout;

import java.util.ArrayList;
import scene.Actor;

public abstract class LinearListLayout extends ListLayout {

	@Override
	public void draw( ArrayList< Actor > actors, float w, float h ) { }

	@Override
	public void layout( ArrayList< Actor > actors, float w, float h ) {
		float mw = maxWidth( actors ), th = totalHeight( actors );
		// Example: w 100 and a widest actor of 40 give dx 30, and h 50 with a stacked height of 30
		// gives dy 10.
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
			y += actor.getHeight( ) + sp;
		}
	}
}
