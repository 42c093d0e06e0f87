package app.shape;

/**
 * Size comes from FacePlacement's static defaults. Only the aligned constructor exists.
 */
public class BrokuxFacePlacement extends FacePlacement {

	public BrokuxFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
