/*
 * Static rectangular obstacle whose box body is sized to this sprite and built with the
 * elasticity-derived fixture while the base constructor is still running.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ObstacleBox extends Obstacle {

	public ObstacleBox(float pX, float pY, TextureRegion pTextureRegion, PhysicsWorld physicsWorld, Elasticity elasticity) {
		super(pX, pY, pTextureRegion, physicsWorld, elasticity);
	}
	
	@Override
	public Body onCreateBody() {
		return PhysicsFactory.createBoxBody(_physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef);
	}

}
