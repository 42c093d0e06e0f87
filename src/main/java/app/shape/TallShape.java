package app.shape;

/**
 * Size comes from QualityShape's defaults, not BaseShape's. Quality starts at LOW.
 */
public class TallShape extends QualityShape {

	public TallShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public TallShape( float x, float y ) {

		super( x, y );
	}	
}
