package app.shape;

import placements.ColoredPlacement;

/**
 * Size comes from ColoredPlacement's static defaults. Quality starts at LOW.
 */
public class FilledShape extends ColoredPlacement {

	public FilledShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
