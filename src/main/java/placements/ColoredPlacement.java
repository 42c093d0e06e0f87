package placements;

import app.level.Placement;
import obstacles.Block;

/**
 * Shapes including a quality property
 *
 */

public abstract class ColoredPlacement extends Placement {

	/**
	 * Separate from app.shape.BaseShape's defaults. Both start at 32 but change independently.
	 */
	public static float defaultWidth = 32;

	public static float defaultHeight = 32;
	
	/**
	 * Every ColoredPlacement starts at LOW until setQuality is called.
	 */
	protected Block.Level quality = Block.Level.LOW;

	public ColoredPlacement( float x, float y, Alignment alignment ) {

		super( x, y, alignment );
	}

	@Override
	public float getWidth( ) {

		return defaultWidth;
	}
	
	@Override
	public float getHeight( ) {

		return defaultHeight;
	}

	public Block.Level getColor() {

		return quality;
	}

	/**
	 * Returns this, so the call can be chained onto a constructor.
	 */
	public ColoredPlacement setQuality(Block.Level quality) {

		this.quality = quality;
		
		return this;
	}
	
	public ColoredPlacement( float x, float y ) {

		super( x, y );
	}	
}
