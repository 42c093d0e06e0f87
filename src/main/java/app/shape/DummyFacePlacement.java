package app.shape;

/**
 * Width and height come from FacePlacement's static defaults, shared by all subclasses.
 */
public class DummyFacePlacement extends FacePlacement {

	public DummyFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public DummyFacePlacement( float x, float y ) {

		super( x, y );
	}	
}
