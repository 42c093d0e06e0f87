package app.shape;

/**
 * Size comes from FacePlacement's static defaults. Only the aligned constructor exists.
 */
public class MaviuxFacePlacement extends FacePlacement {

	public MaviuxFacePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
