package app.shape;

import app.level.Placement;
import engine.tint.PhysicsObject;

/**
 * Placements including an elasticity property
 *
 */

public abstract class ColoredPlacement extends Placement {

	/**
	 * Separate from app.shape.FacePlacement's defaults. Both start at 32 but change independently.
	 */
	public static float defaultWidth = 32;

	public static float defaultHeight = 32;
	
	/**
	 * Every ColoredPlacement starts at LOW until setElasticity is called.
	 */
	protected PhysicsObject.Elasticity elasticity = PhysicsObject.Elasticity.LOW;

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

	public PhysicsObject.Elasticity getColor() {

		return elasticity;
	}

	/**
	 * Returns this, so the call can be chained onto a constructor.
	 */
	public ColoredPlacement setElasticity(PhysicsObject.Elasticity elasticity) {

		this.elasticity = elasticity;
		
		return this;
	}
	
	public ColoredPlacement( float x, float y ) {

		super( x, y );
	}	
}
