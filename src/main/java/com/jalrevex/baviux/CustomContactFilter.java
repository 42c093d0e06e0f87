/*
 * Box2D contact filter that lets every fixture pair collide.
 */
package com.jalrevex.baviux;

import com.badlogic.gdx.physics.box2d.ContactFilter;
import com.badlogic.gdx.physics.box2d.Fixture;

public class CustomContactFilter implements ContactFilter {

	/**
	 * Yields the fixture's body user data, or null without a body.
	 */
	protected Object getFixtureEntity(Fixture pFixture) {
		return pFixture.getBody() != null ? pFixture.getBody().getUserData() : null;
	}
	
	@Override
	public boolean shouldCollide(Fixture pFixtureA, Fixture pFixtureB) {
		return true;
	}

}
