package app.shape;

/**
 * Size comes from ColoredPlacement's static defaults. Quality starts at LOW.
 */
public class JellyPlacement extends ColoredPlacement {

	public JellyPlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}	
}
