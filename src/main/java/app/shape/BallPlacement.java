package app.shape;

/**
 * Size comes from ColoredPlacement's defaults, not FacePlacement's. Quality starts at LOW.
 */
public class BallPlacement extends ColoredPlacement {

	public BallPlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public BallPlacement( float x, float y ) {

		super( x, y );
	}	
}
