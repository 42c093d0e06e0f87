package app.shape;

import app.level.Placement;

public class LargeShape extends Placement {	

	/**
	 * Shared by every LargeShape and not square: 96 wide, 101 high.
	 */
	public static float defaultWidth = 96;
	
	public static float defaultHeight = 101;

	public LargeShape( float x, float y, Alignment alignment ) {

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

	public LargeShape( float x, float y ) {

		super( x, y );
	}	
}
