package app.shape;

/**
 * Size comes from ColoredPlacement's defaults, not FacePlacement's. Quality starts at LOW.
 */
public class BoxPlacement extends ColoredPlacement {

	public BoxPlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public BoxPlacement( float x, float y ) {

		super( x, y );
	}	
}
