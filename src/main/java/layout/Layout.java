/*
 * Places and draws a list of actors in a w-by-h area; DEFAULT is a HighlightListLayout.
 */
package layout;

import java.util.ArrayList;
import scene.Actor;

public interface Layout {

	Layout DEFAULT = new HighlightListLayout();

	void layout( ArrayList< Actor > actors, float w, float h );

	void draw( ArrayList< Actor > actors, float w, float h );
}
