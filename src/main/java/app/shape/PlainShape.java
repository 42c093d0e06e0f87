package app.shape;

/**
 * Size comes from QualityShape's static defaults. Quality starts at LOW.
 */
public class PlainShape extends QualityShape {

	public PlainShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
