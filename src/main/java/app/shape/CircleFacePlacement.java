package app.shape;

/**
 * Width and height come from FacePlacement's static defaults, shared by all subclasses.
 */
public class CircleFacePlacement extends FacePlacement {

	public CircleFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public CircleFacePlacement( float x, float y ) {

		super( x, y );
	}	
}
