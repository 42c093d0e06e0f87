/*
 * An animated sprite tied to a Box2D body and driven by a string status that subclasses extend.
 * Both onCreateBody and getInitialStatus run inside this constructor, before any subclass field
 * initializers. setStatus stops the current animation, turns the body off only for PAUSE, runs the
 * base behaviour for NORMAL, FUNNY or FARTING, then calls onStatusChanged. Each frame,
 * onManagedUpdate drives the fart cycle: a countdown, a burst of small pushes and a final strong
 * one.
 */
package com.jalrevex.baviux.entities.faces;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalrevex.baviux.Common;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class Face extends AnimatedSprite implements IFace
{
	protected PhysicsConnector _physicsConnector;
	protected Body _body;
	protected String _status;
	protected String _previousStatus;
	protected FixtureDef _fixtureDef;
	/**
	 * Counts overlapping jelly blocks, so leaving one of two still leaves the face inside.
	 */
	protected int _insideJellyBlockCounter;
	protected PhysicsHandler _physicsHandler = new PhysicsHandler(this);
	public static final float DEFAULT_FIXTURE_DENSITY = 0.5f;
	public static final float DEFAULT_FIXTURE_ELASTICITY = 0.3f;
	public static final float DEFAULT_FIXTURE_FRICTION = 0.30f;
	public enum BaseStatus
	{
		NORMAL,
		FUNNY,
		PAUSE,
		FARTING
	}
	/**
	 * Burst lengths in update frames; the chosen index also picks the sound from _fartSounds, so
	 * that list needs at least three entries.
	 */
	public static final int[] FART_POSSIBLE_ITERATIONS = {10, 40, 80};
	protected int _fartIterationsRemaining;
	protected float _secondsRemainingToFart;
	protected TextureRegion _fartTexture;
	protected ArrayList<Sound> _fartSounds;
	protected ArrayList<Sound> _funnySounds;
	protected PhysicsWorld _physicsWorld;
	protected String _statusBeforeFunny;

	public Face(float pX, float pY, TiledTextureRegion pTiledTextureRegion, TextureRegion fartTexture, ArrayList<Sound> fartSounds, ArrayList<Sound> funnySounds, PhysicsWorld physicsWorld)
	{
		super(pX, pY, pTiledTextureRegion.clone());
		
		registerUpdateHandler(_physicsHandler);
		
		_insideJellyBlockCounter = 0;
		_fartIterationsRemaining = 0;
		_secondsRemainingToFart = 0;
		_fartTexture = fartTexture;
		_fartSounds = fartSounds;
		_funnySounds = funnySounds;
		_physicsWorld = physicsWorld;
		_fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_FIXTURE_DENSITY, DEFAULT_FIXTURE_ELASTICITY, DEFAULT_FIXTURE_FRICTION);
		
		// Runs while _status is still null, so getActive() is true and the new body starts active.
		createBody();
		
		_previousStatus = null;
		_status = null;
		
		setStatus(getInitialStatus());
	}
	
	public void setInsideJellyBlock(boolean insideJellyBlock)
	{
		synchronized(this) {

			if (insideJellyBlock)
			{
				_insideJellyBlockCounter++;
			}
			else
			{
				_insideJellyBlockCounter--;
			}
		}
	}
	
	public boolean isInsideJellyBlock()
	{
		return (_insideJellyBlockCounter > 0);
	}

	public Body getBody()
	{
		return _body;
	}

	public boolean getsFunny()
	{
		// True while vertical velocity is below -15: -20 counts, -10 does not.
		return _body.getLinearVelocity().y < -15;
	}
	
	public void setStatus(String status)
	{
		this.setStatus(status, null);
	}
	
	public void setActive(boolean active)
	{
		if (active != this.getActive())
		{
			// Pausing stores the current status as _previousStatus, so NORMAL, then
			// setActive(false), gives PAUSE, and setActive(true) gives NORMAL again.
			this.setStatus(active ? (_previousStatus == null ? getInitialStatus().toString() : _previousStatus.toString()) : BaseStatus.PAUSE.toString());
		}
	}
	
	public boolean getActive()
	{
		return _status != BaseStatus.PAUSE.toString();
	}
	
	public void setElasticity(float elasticity)
	{
		_fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_FIXTURE_DENSITY, elasticity, DEFAULT_FIXTURE_FRICTION);
		
		// A fixture only takes effect on a new body, so the body is rebuilt.
		this.resetBody();
	}
	
	public void createBody()
	{
		_body = this.onCreateBody();
		_physicsConnector = new PhysicsConnector(this, _body, true, true);
		_physicsWorld.registerPhysicsConnector(_physicsConnector);
		
		_body.setActive(this.getActive());
	}

	public void destroyBody()
	{
		_physicsWorld.unregisterPhysicsConnector(_physicsConnector);
		_physicsWorld.destroyBody(_body);
	}

	public void resetBody()
	{
		// Only linear velocity is carried to the new body; angular velocity is not restored.
		Vector2 bodyLinerVelocity = _body.getLinearVelocity();
		
		destroyBody();
		createBody();
		
		_body.setLinearVelocity(bodyLinerVelocity);
	}
	
	public PhysicsHandler getPhysicsHandler()
	{
		return _physicsHandler;
	}
	
	public void setStatus(final String status, final Runnable onTempStatusEndListener)
	{
		// Setting the current status again does nothing, not even onStatusChanged.
		if (status != _status)
		{
			_previousStatus = _status;
			_status = status;
			
			if (isAnimationRunning())
				stopAnimation();
			
			getBody().setActive(status != BaseStatus.PAUSE.toString());
			
			if (_status == BaseStatus.NORMAL.toString())
			{
				stayNormal();
			}
			else if (_status == BaseStatus.FUNNY.toString())
			{
				// Skipped when resuming from PAUSE, so the status saved before the first FUNNY is
				// kept.
				if (_previousStatus != BaseStatus.FUNNY.toString() && _previousStatus != BaseStatus.PAUSE.toString())
					_statusBeforeFunny = _previousStatus;
				
				if (_funnySounds != null && !_funnySounds.isEmpty())
					_funnySounds.get(Common.randomInteger(0, _funnySounds.size() - 1)).play();
				
				// Shows tile 1 for 0 ms and tile 2 for 1000 ms, then restores the saved status
				// before running the listener.
				animate(new long[] {0, 1000}, 1, 2, 0, new IAnimationListener() {
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite)
					{
						setStatus(_statusBeforeFunny);
						
						if (onTempStatusEndListener != null)
							onTempStatusEndListener.run();
					}
				});
			}
			else if (_status == BaseStatus.FARTING.toString())
			{
				scheduleNewFart();
			}
			
			onStatusChanged(onTempStatusEndListener);
		}
	}
	
	protected void stayNormal()
	{
		// Idles on tile 0 for a random 2000 to 6000 ms, picked once per call, then tile 1 for 300
		// ms, looping.
		animate(new long[] {Common.randomInteger(2000, 6000), 300}, 0, 1, true);
	}

	protected void scheduleNewFart()
	{
		// A countdown already running is kept, so re-entering FARTING does not restart it.
		if (_secondsRemainingToFart == 0)
			_secondsRemainingToFart = (float)Common.randomInteger(1, 10);
		
		stayNormal();
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		
		// A FUNNY that interrupted FARTING still counts as farting, so the countdown keeps running
		// during it.
		boolean isInFartingStatus = (_status == BaseStatus.FARTING.toString() || (_previousStatus == BaseStatus.FARTING.toString() && _status == BaseStatus.FUNNY.toString()));
		
		// Outside farting, a burst already under way still finishes unless the face is paused.
		if (isInFartingStatus || (_fartIterationsRemaining > 0 && _status != BaseStatus.PAUSE.toString()))
		{
			if (_secondsRemainingToFart > 0)
				_secondsRemainingToFart -= pSecondsElapsed;
			
			if (_secondsRemainingToFart < 0)
				_secondsRemainingToFart = 0;
			
			// In the last half second before a burst, tile 3 is shown unless tile 1 is showing.
			if (_secondsRemainingToFart > 0 && _secondsRemainingToFart <= 0.5 && (getCurrentTileIndex() != 1))
				setCurrentTileIndex(3);

			if (_secondsRemainingToFart == 0)
			{
				if (_fartIterationsRemaining == 0)
				{
					// Index 0, 1 or 2 gives 10, 40 or 80 iterations and plays the sound at that
					// index.
					int fartDurationType = Common.randomInteger(0, FART_POSSIBLE_ITERATIONS.length - 1);
					
					_fartIterationsRemaining = FART_POSSIBLE_ITERATIONS[fartDurationType];
					
					_fartSounds.get(fartDurationType).play();
				}

				if (_fartIterationsRemaining > 0)
				{
					setCurrentTileIndex(4);
					
					// Pushes against the body's facing: at angle 0 the vector is (-sin pi, cos pi)
					// times force, that is (0, -5).
					double fartAngle = _body.getAngle() + Math.toRadians(180);
					float force = _fartIterationsRemaining == 1 ? 50 : 5;
					
					_body.applyForce(new Vector2((float)-Math.sin(fartAngle) * force, (float)Math.cos(fartAngle) * force), _body.getPosition());
					
					// After a burst in farting status a new countdown starts; otherwise the burst
					// just ends.
					if (--_fartIterationsRemaining == 0 && isInFartingStatus)
					{
						scheduleNewFart();
					}
				}
			}
		}
	}
	
	public boolean isFarting()
	{
		return _secondsRemainingToFart == 0 && _fartIterationsRemaining > 0;
	}

	public int getFartIterationsRemaining()
	{
		return _fartIterationsRemaining;
	}
}
