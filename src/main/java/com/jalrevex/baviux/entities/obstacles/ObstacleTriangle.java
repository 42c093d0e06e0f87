/*
 * Static right-triangle obstacle. onCreateBody returns null, so the base constructor first stores
 * a null body. This constructor then builds the triangle through BodyFactory and overwrites _body.
 * Until that assignment finishes, getBody returns null.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ObstacleTriangle extends Obstacle {
	
	/*
	 * Posición del ángulo recto del triángulo
	 */
	protected BodyFactory.RightAnglePosition _rightAnglePosition;

	public ObstacleTriangle(float pX, float pY, TextureRegion pTextureRegion, PhysicsWorld physicsWorld, BodyFactory.RightAnglePosition rightAnglePosition, Elasticity elasticity) {
		super(pX, pY, pTextureRegion, physicsWorld, elasticity);
		
		// Built here rather than in onCreateBody because the right-angle position is a constructor
		// argument, and it cannot be used while the base constructor is running.
		_body = BodyFactory.createTriangleRectangleBody(_physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef, rightAnglePosition);
	}
	
	@Override
	public Body onCreateBody() {
		return null;
	}

}
