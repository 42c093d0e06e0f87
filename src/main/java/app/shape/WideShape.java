package app.shape;

/**
 * Size comes from QualityShape's defaults, not BaseShape's. Quality starts at LOW.
 */
public class WideShape extends QualityShape {

	public WideShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	

	public WideShape( float x, float y ) {

		super( x, y );
	}	
}
