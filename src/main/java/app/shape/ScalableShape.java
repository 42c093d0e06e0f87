package app.shape;

/**
 * Width and height come from BaseShape's static defaults, shared by all subclasses.
 */
public class ScalableShape extends BaseShape {

	public ScalableShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public ScalableShape( float x, float y ) {

		super( x, y );
	}	
}
