package app.shape;

/**
 * Size comes from BaseShape's static defaults, shared with the other subclasses.
 */
public class DefaultSizeShape extends BaseShape {

	public DefaultSizeShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
	
	public DefaultSizeShape( float x, float y ) {

		super( x, y );
	}	
}
