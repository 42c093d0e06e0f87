/*
 * Static round obstacle: the base constructor calls onCreateBody, which sizes a circle body to
 * this sprite and uses the fixture whose restitution comes from the chosen elasticity.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ObstacleBall extends Obstacle {

	public ObstacleBall(float pX, float pY, TextureRegion pTextureRegion, PhysicsWorld physicsWorld, Elasticity elasticity) {
		super(pX, pY, pTextureRegion, physicsWorld, elasticity);
	}
	
	@Override
	public Body onCreateBody() {
		// A StaticBody never moves under the simulation, so the sprite needs no position updates
		// from physics.
		return PhysicsFactory.createCircleBody(_physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef);
	}

}
