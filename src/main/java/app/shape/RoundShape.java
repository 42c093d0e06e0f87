package app.shape;

/**
 * Size comes from BaseShape's static defaults. Only the aligned constructor exists.
 */
public class RoundShape extends BaseShape {

	public RoundShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
