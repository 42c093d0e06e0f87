/*
 * Static box obstacle built with null elasticity, so restitution stays at 0.5. Before its body is
 * made, onCreateBody swaps the fixture definition for a sensor copy. Box2D sensors report contacts
 * without producing a collision response. The body's user data points back to the obstacle so that
 * contact handling can identify it.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ObstacleJelly extends Obstacle {

	public ObstacleJelly(float pX, float pY, TextureRegion pTextureRegion, PhysicsWorld physicsWorld) {
		super(pX, pY, pTextureRegion, physicsWorld, null);
	}
	
	@Override
	public Body onCreateBody() {
		// Rebuilds the definition with the same density, restitution and friction plus the sensor
		// flag, and replaces the shared field so the body below uses it.
		_fixtureDef = PhysicsFactory.createFixtureDef(_fixtureDef.density, _fixtureDef.restitution, _fixtureDef.friction, true);
		
		final Body b = PhysicsFactory.createBoxBody(_physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef);
		b.setUserData(this);
		return b;
	}
}
