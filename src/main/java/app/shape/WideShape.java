package app.shape;

import placements.ColoredPlacement;

/**
 * Size comes from ColoredPlacement's defaults, not BaseShape's. Quality starts at LOW.
 */
public class WideShape extends ColoredPlacement {

	public WideShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public WideShape( float x, float y ) {

		super( x, y );
	}	
}
