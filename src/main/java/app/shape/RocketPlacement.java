/*
 * Holds a level position whose size is read from the static defaults each time getWidth or
 * getHeight is called, so it never depends on the instance.
 */
package app.shape;

import app.level.Placement;

public class RocketPlacement extends Placement {	

	/**
	 * Shared by every RocketPlacement and not square: 96 wide, 101 high.
	 */
	public static float defaultWidth = 96;
	
	public static float defaultHeight = 101;

	public RocketPlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}

	@Override
	public float getWidth( ) {

		return defaultWidth;
	}
	
	@Override
	public float getHeight( ) {

		return defaultHeight;
	}

	/**
	 * Passes no alignment, so the choice is left to Placement's two-argument constructor.
	 */
	public RocketPlacement( float x, float y ) {

		super( x, y );
	}	
}
