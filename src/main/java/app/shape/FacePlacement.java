package app.shape;

import app.level.Placement;

/**
 * A placement with a shared default size
 *
 */

public abstract class FacePlacement extends Placement {

	/**
	 * Shared by every FacePlacement subclass; changing it resizes all of them at once.
	 */
	public static float defaultWidth = 32;

	public static float defaultHeight = 32;

	public FacePlacement( float x, float y, Alignment alignment ) {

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

	public FacePlacement( float x, float y ) {

		super( x, y );
	}	
}
