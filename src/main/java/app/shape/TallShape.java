package app.shape;

import placements.ColoredPlacement;

/**
 * Size comes from ColoredPlacement's defaults, not BaseShape's. Quality starts at LOW.
 */
public class TallShape extends ColoredPlacement {

	public TallShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public TallShape( float x, float y ) {

		super( x, y );
	}	
}
