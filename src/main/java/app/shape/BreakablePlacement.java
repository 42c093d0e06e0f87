package app.shape;

/**
 * Size comes from ColoredPlacement's static defaults. Quality starts at LOW.
 */
public class BreakablePlacement extends ColoredPlacement {

	public BreakablePlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
