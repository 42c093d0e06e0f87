/*
 * A static box with LOW elasticity, so its restitution is 0.5. Its body carries the obstacle as
 * user data, which lets contact handling reach it and call hit with the other body. Each hit
 * converts the striking body's approach speed into damage points. The first two points change the
 * animation frame, and from the third point on the sprite is hidden and the broken listener is
 * called.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.Common;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Obstáculo caja que se romperá al ser golpeado.
 */
public class ObstacleBoxBreakable extends AnimatedObstacle {
	
	public interface IObstacleBoxBrokenListener {
		public void onBroken();
	}
	
	/*
	 * Lista con los sonidos de la rompedura de la caja
	 */
	protected ArrayList<Sound> _breakSounds;
	
	/**
	 * Accumulated damage points; every hit above the lowest speed band adds 1 to 3.
	 */
	protected int _hits = 0;
	
	protected IObstacleBoxBrokenListener _obstacleBoxBrokenListener;

	public ObstacleBoxBreakable(float pX, float pY, TiledTextureRegion pTextureRegion, ArrayList<Sound> breakSounds, PhysicsWorld physicsWorld) {
		super(pX, pY, pTextureRegion, physicsWorld, Elasticity.LOW);
		_breakSounds = breakSounds;
	}
	
	@Override
	public Body onCreateBody() {
		Body b = PhysicsFactory.createBoxBody(_physicsWorld, this, BodyDef.BodyType.StaticBody, _fixtureDef);
		// Stores the obstacle on the body so that contact callbacks can recover it from the Box2D
		// body.
		b.setUserData(this);
		return b;
	}
	
	public void hit(Body body) {
		if (body != null) {
			// The angle points from the striking body's centre to this box's centre, and force is
			// that body's velocity projected on it, the speed at which it closes in. For example,
			// a velocity of (12, 0) with the box straight to its right gives angle 0 and force 12,
			// which lands in the 2-point band.
			double angle = Math.atan2(_body.getWorldCenter().y - body.getWorldCenter().y, _body.getWorldCenter().x - body.getWorldCenter().x);
			double force = body.getLinearVelocity().x*Math.cos(angle) + body.getLinearVelocity().y*Math.sin(angle);
			
			int hitIncrement = 0;
			if (force > 20) {
				hitIncrement = 3;
			} else if (force > 10) {
				hitIncrement = 2;
			} else if (force > 4) {
				hitIncrement = 1;
			}
			
			_hits += hitIncrement;
			
			// Hits at a force of 4 or less change nothing and play no sound.
			if (hitIncrement > 0) {
				// Totals of 1 and 2 select tiles 1 and 2. Any higher total hides the box and calls
				// the listener, including on every later qualifying hit, since _hits keeps
				// growing.
				if (_hits <= 2) {
					setCurrentTileIndex(_hits);
				} else {
					setAlpha(0);
					
					if (_obstacleBoxBrokenListener != null) {
						_obstacleBoxBrokenListener.onBroken();
					}
				}
				
				_breakSounds.get(Common.randomInteger(0, _breakSounds.size() - 1)).play();
			}
		}
	}
	
	public void setObstacleBoxBrokenListener(IObstacleBoxBrokenListener obstacleBoxBrokenListener) {
		_obstacleBoxBrokenListener = obstacleBoxBrokenListener;
	}

}
