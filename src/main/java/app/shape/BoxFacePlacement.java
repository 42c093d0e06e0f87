package app.shape;

/**
 * Size comes from FacePlacement's static defaults, shared with the other subclasses.
 */
public class BoxFacePlacement extends FacePlacement {

	public BoxFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
	
	public BoxFacePlacement( float x, float y ) {

		super( x, y );
	}	
}
