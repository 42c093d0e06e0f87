/*
 * Base for animated obstacles with a fixed physics body. The constructor clones the tiled region,
 * builds a fixture definition whose restitution scales with the elasticity level, and then asks
 * the subclass for its Box2D body through onCreateBody. Because onCreateBody runs inside this
 * constructor, fields that a subclass assigns in its own constructor are still unset when the body
 * is built.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class AnimatedObstacle extends AnimatedSprite implements IObstacle {
	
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
	
	public AnimatedObstacle(float pX, float pY, TiledTextureRegion pTextureRegion, PhysicsWorld physicsWorld, Elasticity elasticity) {
		// Cloning gives this sprite its own copy of the region, so the tile frame it shows is kept
		// apart from other obstacles built from the same region.
		super(pX, pY, pTextureRegion.clone());
		
		_elasticity = elasticity;
		_physicsWorld = physicsWorld;
		// Restitution is 0.5 times (ordinal + 1): LOW gives 0.5, MEDIUM 1.0 and HIGH 1.5, and a
		// null elasticity falls back to 0.5.
		_fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_FIXTURE_DENSITY, DEFAULT_FIXTURE_ELASTICITY * (_elasticity != null ? (_elasticity.ordinal() + 1) : 1), DEFAULT_FIXTURE_FRICTION);
		
		_body = this.onCreateBody();
		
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
