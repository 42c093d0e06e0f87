package app.shape;

import placements.ColoredPlacement;

/**
 * Size comes from ColoredPlacement's static defaults. Quality starts at LOW.
 */
public class PlainShape extends ColoredPlacement {

	public PlainShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
