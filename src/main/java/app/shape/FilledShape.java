package app.shape;

/**
 * Size comes from QualityShape's static defaults. Quality starts at LOW.
 */
public class FilledShape extends QualityShape {

	public FilledShape( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
