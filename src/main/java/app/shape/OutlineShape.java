package app.shape;

/**
 * Width and height come from BaseShape's static defaults, shared by all subclasses.
 */
public class OutlineShape extends BaseShape {

	public OutlineShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}

	public OutlineShape( float x, float y ) {

		super( x, y );
	}
}
