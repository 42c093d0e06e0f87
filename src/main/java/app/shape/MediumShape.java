package app.shape;

/**
 * Width and height come from BaseShape's static defaults, shared by all subclasses.
 */
public class MediumShape extends BaseShape {

	public MediumShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public MediumShape( float x, float y ) {

		super( x, y );
	}	
}
