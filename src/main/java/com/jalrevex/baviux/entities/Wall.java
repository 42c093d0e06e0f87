/*
 * Invisible rectangle backed by a static Box2D box of the same size and position, acting as a
 * solid boundary for physics bodies.
 */
package com.jalrevex.baviux.entities;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Wall extends Rectangle {

	/* ************************************************
	 *   CONSTS
	 * ***********************************************/
	protected static FixtureDef _fixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.3f);


	/* ************************************************
	 *   LOGIC
	 * ***********************************************/
	public Wall(float pX, float pY, float pWidth, float pHeight, PhysicsWorld physicsWorld) {
		super(pX, pY, pWidth, pHeight);
		this.setAlpha(0);

		PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef);
	}
}
