package app.shape;

import app.level.Placement;
import engine.tint.PhysicsObject;

/**
 * Shapes including a quality property
 *
 */

public abstract class QualityShape extends Placement {

	/**
	 * Separate from app.shape.BaseShape's defaults. Both start at 32 but change independently.
	 */
	public static float defaultWidth = 32;

	public static float defaultHeight = 32;
	
	/**
	 * Every QualityShape starts at LOW until setQuality is called.
	 */
	protected PhysicsObject.Level quality = PhysicsObject.Level.LOW;

	public QualityShape( float x, float y, Alignment alignment ) {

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

	public PhysicsObject.Level getColor() {

		return quality;
	}

	/**
	 * Returns this, so the call can be chained onto a constructor.
	 */
	public QualityShape setQuality(PhysicsObject.Level quality) {

		this.quality = quality;
		
		return this;
	}
	
	public QualityShape( float x, float y ) {

		super( x, y );
	}	
}
