/*
 * Base for obstacles drawn as a plain sprite, with the texture region used as given. The
 * constructor prepares the fixture definition from the shared defaults and the elasticity, then
 * stores whatever onCreateBody returns as the body. Subclass constructor code runs only after that
 * call, so any body setup that needs subclass parameters has to happen afterwards.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class Obstacle extends Sprite implements IObstacle {
	
	public static float DEFAULT_FIXTURE_DENSITY = 0.5f;
	public static float DEFAULT_FIXTURE_ELASTICITY = 0.5f;
	public static float DEFAULT_FIXTURE_FRICTION = 0.3f;
	
	public enum Elasticity {
		LOW,
		MEDIUM,
		HIGH
	}
	
	protected Elasticity _elasticity;
	
	protected PhysicsWorld _physicsWorld;
	
	protected FixtureDef _fixtureDef;
	
	protected Body _body;
	
	public Obstacle(float pX, float pY, TextureRegion pTextureRegion, PhysicsWorld physicsWorld, Elasticity elasticity) {
		super(pX, pY, pTextureRegion);
		
		_elasticity = elasticity;
		_physicsWorld = physicsWorld;
		// Same scaling as the animated base: LOW 0.5, MEDIUM 1.0, HIGH 1.5, and null falls back to
		// 0.5.
		_fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_FIXTURE_DENSITY, DEFAULT_FIXTURE_ELASTICITY * (_elasticity != null ? (_elasticity.ordinal() + 1) : 1), DEFAULT_FIXTURE_FRICTION);
		
		// _fixtureDef must already be assigned here, because subclasses read it (and may replace
		// it) inside onCreateBody.
		_body = onCreateBody();
		
		// El obstáculo no puede ser modificado por el modificador
		this.setIgnoreUpdate(true);
	}
	
	public Body getBody() {
		return _body;
	}
	
	public Elasticity getElasticity() {
		return _elasticity;
	}
	
	public void destroyBody() {
		if (_body != null && _physicsWorld != null) {
			_physicsWorld.destroyBody(_body);
		}
	}
}
