package app.shape;

/**
 * Width and height come from FacePlacement's static defaults, shared by all subclasses.
 */
public class StoluxFacePlacement extends FacePlacement {

	public StoluxFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}

	public StoluxFacePlacement( float x, float y ) {

		super( x, y );
	}
}
