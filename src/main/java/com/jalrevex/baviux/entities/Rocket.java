/*
 * Models a rocket that faces can enter, built from a static Box2D body and a sensor body, with a
 * status that drives its frames, music and sounds. The caller sets the face inside;
 * onManagedUpdate times how long the face stays. Depending on the face type, the rocket then
 * either switches to the Stolux state or shows an arrow pointing against gravity and periodically
 * kicks the face out. setStatus runs the effects of each state and notifies a listener. CLOSED
 * locks the rocket until TAKING_OFF, which moves both rocket and face from Box2D to plain
 * accelerated motion.
 */
package com.jalrevex.baviux.entities;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.Common;
import com.jalrevex.baviux.entities.faces.BrokuxFace;
import com.jalrevex.baviux.entities.faces.Face;
import com.jalrevex.baviux.entities.faces.GoodFace;
import com.jalrevex.baviux.entities.faces.StoluxFace;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Rocket extends AnimatedSprite {
	
	/* ************************************************
	 *   CONSTS
	 * ***********************************************/
	protected static float EJECT_FORCE = 7.5f;
	/**
	 * Shared by every rocket: density 1, elasticity 0.5 and friction 0.1. The sensor copies these
	 * values.
	 */
	protected static FixtureDef _fixtureDef = PhysicsFactory.createFixtureDef(1, 0.5f, 0.1f);

	
	/* ************************************************
	 *   PUBLIC INTERFACES and ENUMS
	 * ***********************************************/
	public interface IOnStatusChangedListener {
		public void onStatusChangedEvent();
	}

	public enum Status {
		EMPTY,
		STAND_BY,
		GOOD_FACE_INSIDE,
		ENEMY_FACE_INSIDE,
		STOLUX_FACE_INSIDE,
		CLOSED,
		TAKING_OFF
	}

	
	/* ************************************************
	 *   MEMBERS
	 * ***********************************************/
	protected PhysicsHandler _physicsHandler;
	protected PhysicsWorld _physicsWorld;
	protected Body _body;
	protected Body _bodySensorFaceInside;
	protected PhysicsConnector _physicsConnector;

	protected Status _status;
	protected Face _faceInside;
	protected float _secondsFaceInside;
	protected Music _stoluxFaceEnterMusic;
	protected Sound _stoluxFaceExitSound;
	protected Sprite _ejectDirection;
	protected Sound _ejectSound;
	
	protected IOnStatusChangedListener _onStatusChangedListener;

	/**
	 * While paused, the face timer stops and the Stolux music is held.
	 */
	boolean _paused;
	
	
	/* ************************************************
	 *   SETTERS and GETTERS
	 * ***********************************************/
	public void setPaused(boolean paused) {
		// Only the Stolux state has music to pause or resume, and resuming continues from where
		// the music was paused.
		if (_paused != paused) {
			_paused = paused;
			
			if (_paused && _status == Status.STOLUX_FACE_INSIDE) {
				if (_stoluxFaceEnterMusic.isPlaying()) {
					_stoluxFaceEnterMusic.pause();
				}
			}
			else if (!_paused && _status == Status.STOLUX_FACE_INSIDE) {
				_stoluxFaceEnterMusic.play();
			}
		}
	}
	
	public boolean getPaused() {
		return _paused;
	}
	
	public float getSecondsFaceInside() {
		return _secondsFaceInside;
	}
	
	public Face getFaceInside() {
		return _faceInside;
	}
	
	/**
	 * Also resets the face timer. Any non-null face that is not a GoodFace counts as an enemy,
	 * including Stolux and Brokux faces, whose special handling later starts from
	 * ENEMY_FACE_INSIDE.
	 */
	public void setFaceInside(Face face) {
		_faceInside = face;
		_secondsFaceInside = 0;
		
		if (face == null) {
			this.setStatus(Status.EMPTY);
		}
		else if (face instanceof GoodFace) {
			this.setStatus(Status.GOOD_FACE_INSIDE);
		}
		else {
			this.setStatus(Status.ENEMY_FACE_INSIDE);
		}
	}

	
	/* ************************************************
	 *   LOGIC
	 * ***********************************************/
	public Rocket(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Music stoluxFaceEnterMusic, Sound stoluxFaceExitSound, Sprite ejectDirection, Sound ejectSound, PhysicsWorld physicsWorld) {
		// Uses its own copy of the region, so setting a frame on this rocket does not change the
		// frames of other rockets.
		super(pX, pY, pTiledTextureRegion.clone());
		
		_physicsHandler = new PhysicsHandler(this);
		this.registerUpdateHandler(_physicsHandler);
		
		_physicsWorld = physicsWorld;
		
		_body = BodyFactory.createRocketBody(
				physicsWorld,
				this,
				BodyDef.BodyType.StaticBody,
				_fixtureDef);
		// Both bodies carry the rocket as user data, so contact handling can map a body back to
		// its rocket.
		_body.setUserData(this);
		
		// The last argument makes this fixture a sensor, which reports contacts without colliding.
		_bodySensorFaceInside = BodyFactory.createRocketSensor(
				physicsWorld,
				this,
				BodyDef.BodyType.StaticBody,
				PhysicsFactory.createFixtureDef(_fixtureDef.density, _fixtureDef.restitution, _fixtureDef.friction, true));
		_bodySensorFaceInside.setUserData(this);
		
		_physicsConnector = new PhysicsConnector(this, _body, true, true);
		_physicsWorld.registerPhysicsConnector(_physicsConnector);

		_stoluxFaceEnterMusic = stoluxFaceEnterMusic;
		_stoluxFaceExitSound = stoluxFaceExitSound;
		_ejectDirection = ejectDirection;
		_ejectSound = ejectSound;
		_faceInside = null;
		_secondsFaceInside = 0;
		_paused = false;
		// _status is still null here, so setStatus(EMPTY) passes its guard. With no previous
		// Stolux state, it hides the arrow and starts the stand-by frames.
		this.setCurrentTileIndex(2);
		this.setStatus(Status.EMPTY);
	}
	
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		// The timer runs only with a face inside, outside STAND_BY, and while not paused.
		if (_faceInside != null && _status != Status.STAND_BY && !_paused) {
			_secondsFaceInside += pSecondsElapsed;
			
			// A Stolux face switches the rocket to the Stolux state after more than 1 s. Because
			// the check requires ENEMY_FACE_INSIDE, the switch happens only once.
			if (_secondsFaceInside > 1 && _faceInside instanceof StoluxFace && _status == Status.ENEMY_FACE_INSIDE) {
				setStatus(Status.STOLUX_FACE_INSIDE);
			}
			else if (_secondsFaceInside > 0.5d && _faceInside instanceof BrokuxFace && _status == Status.ENEMY_FACE_INSIDE) {
				if (!_ejectDirection.isVisible()) {
					_ejectDirection.setVisible(true);
				}
				
				// The arrow pivots about the middle of its bottom edge.
				_ejectDirection.setRotationCenter(_ejectDirection.getWidth() * 0.5f, _ejectDirection.getHeight());
				// Como no he encontrado la función "Vector.angle" en AndEngine, lo aproximo...
				// tan(alfa) = x/y
				// alfa = atan(x/y) ¡pero no!
				// alfa = atan2(x,y)
				// Como no coge la gravedad correctamente, la he invertido con los signos de la x y la y
				// (porque con el ángulo se produce el efecto contrario)
				double angle = Math.atan2(-_physicsWorld.getGravity().x, _physicsWorld.getGravity().y);
				// Example: gravity (0, 9.8) gives 0 degrees, and gravity (9.8, 0) gives
				// atan2(-9.8, 0), which is -90 degrees.
				_ejectDirection.setRotation((int)Math.toDegrees(angle));

				if (_secondsFaceInside > 1.5d) {
					// Resetting the timer drops it below 0.5 s, so the next kick comes 1.5 s later
					// and the arrow keeps its last angle until then.
					_secondsFaceInside = 0;
					
					_ejectSound.play();
					
					// The impulse points opposite gravity with magnitude 7.5: gravity (0, 9.8)
					// gives (0, -7.5).
					Vector2 ejectArray = new Vector2(-_physicsWorld.getGravity().x, -_physicsWorld.getGravity().y)
							.nor()
							.mul(EJECT_FORCE);
					((BrokuxFace)_faceInside).getBody().applyLinearImpulse(ejectArray, _faceInside.getBody().getPosition());
				}
			}
		}
	}
	
	public Body getBody() {
		return _body;
	}
	
	public Status getStatus() {
		return _status;
	}
	
	public void setStatus(Status status) {
		// Repeated statuses are ignored; once the rocket is CLOSED, only TAKING_OFF is accepted.
		if (_status != status && ((_status != Status.CLOSED) || (status == Status.TAKING_OFF))) {
			Status previousStatus = _status;
			_status = status;
			
			// Stops any running animation so it does not overwrite the frame set below.
			if (this.isAnimationRunning()) { //TODO: ¿y si se le cambia las images?
				this.stopAnimation();
			}
			
			switch (_status) {
				case EMPTY:
					if (previousStatus == Status.STOLUX_FACE_INSIDE) {
						if (_stoluxFaceEnterMusic.isPlaying()) {
							_stoluxFaceEnterMusic.pause();
						}

						_stoluxFaceExitSound.play();

						// Plays frames 0 and 1 once, 103 ms each, and then loops the stand-by
						// frames.
						this.animate(new long[] {103l, 103l}, 0, 1, 2, new IAnimationListener() { @Override
							public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
								Rocket.this.animate(new long[] {200l, 1000l}, 1, 2, true);
							}});
						// Leaves the switch before the arrow is hidden and the stand-by frames
						// start; the status listener is still called.
						break;
					}
					
					// EMPTY has no break here and falls through into STAND_BY after hiding the
					// arrow. Both statuses therefore end with the music paused and frames 1 and 2
					// looping at 200 ms and 1000 ms.
					if (_ejectDirection.isVisible()) {
						_ejectDirection.setVisible(false);
					}
				case STAND_BY:
					if (_stoluxFaceEnterMusic.isPlaying()) {
						_stoluxFaceEnterMusic.pause();
					}

					this.animate(new long[] {200l, 1000l}, 1, 2, true);
					break;

				case GOOD_FACE_INSIDE:
					this.setCurrentTileIndex(3);
					break;

				case ENEMY_FACE_INSIDE:
					this.setCurrentTileIndex(1);
					break;

				case STOLUX_FACE_INSIDE:
					this.animate(new long[] {200l, 200l}, 0, 1, true);
					_stoluxFaceEnterMusic.seekTo(0);
					_stoluxFaceEnterMusic.play();
					break;
				
				case CLOSED:
					this.setCurrentTileIndex(4);
					// Only a GoodFace has its own status moved to INSIDE_ROCKET.
					if (_faceInside instanceof GoodFace) {
						_faceInside.setStatus(GoodFace.Status.INSIDE_ROCKET.toString());
					}
					break;
					
				case TAKING_OFF:
					// A negative y acceleration between -300 and -100 moves the sprite up the
					// screen. The face gets the same value, so the two rise together.
					float yAcceleration = Common.randomInteger(-300, -100);

					// Unregistering the connector stops the destroyed body from driving the
					// sprite, and the PhysicsHandler registered in the constructor moves it
					// instead. This case requires a face inside.
					_physicsWorld.unregisterPhysicsConnector(_physicsConnector);
					_physicsWorld.destroyBody(_body);
					_physicsHandler.setAccelerationY(yAcceleration);
					
					_faceInside.destroyBody();
					_faceInside.getPhysicsHandler().setAccelerationY(yAcceleration);
					break;
			}

			// Runs for every accepted change, including the fall-through and early-break paths.
			if (_onStatusChangedListener != null) {
				_onStatusChangedListener.onStatusChangedEvent();
			}
		}
	}
	
	public void setOnStatusChangedListener(IOnStatusChangedListener onStatusChangedListener) {
		_onStatusChangedListener = onStatusChangedListener;
	}
}
