package placements;

import app.level.Placement;

public class LevelGrid extends Placement {	

	/**
	 * Shared by every LevelGrid and not square: 96 wide, 101 high.
	 */
	public static float CELL_WIDTH = 96;
	
	public static float CELL_HEIGHT = 101;

	public LevelGrid( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}

	@Override
	public float getWidth( ) {

		return CELL_WIDTH;
	}
	
	@Override
	public float getHeight( ) {

		return CELL_HEIGHT;
	}

	public LevelGrid( float x, float y ) {

		super( x, y );
	}	
}
