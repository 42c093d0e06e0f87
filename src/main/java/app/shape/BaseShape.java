package app.shape;

import app.level.Placement;

/**
 * A placement with a shared default size
 *
 */

public abstract class BaseShape extends Placement {

	/**
	 * Shared by every BaseShape subclass; changing it resizes all of them at once.
	 */
	public static float defaultWidth = 32;

	public static float defaultHeight = 32;

	public BaseShape( float x, float y, Alignment alignment ) {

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

	public BaseShape( float x, float y ) {

		super( x, y );
	}	
}
