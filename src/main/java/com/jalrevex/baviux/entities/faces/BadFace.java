/*
 * A face whose physics body is a box, not the rounded face body, and which adds two statuses of
 * its own. Face.setStatus calls onStatusChanged after its own handling, so LAUGHING plays the
 * laugh sound and a short animation, then moves on to SMILING, which holds a still frame.
 */
package com.jalrevex.baviux.entities.faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BadFace extends Face
{
	public enum Status
	{
		LAUGHING,
		SMILING
	}
	
	protected Sound _laughSound;

	public BadFace(float pX, float pY, TiledTextureRegion pTiledTextureRegion, TextureRegion fartTexture, ArrayList<Sound> fartSounds, ArrayList<Sound> funnySounds, Sound laughSound, PhysicsWorld physicsWorld)
	{
		super(pX, pY, pTiledTextureRegion, fartTexture, fartSounds, funnySounds, physicsWorld);
		
		_laughSound = laughSound;
	}

	@Override
	public String getInitialStatus()
	{
		return BaseStatus.NORMAL.toString();
	}

	@Override
	public void onStatusChanged(final Runnable onTempStatusEndListener)
	{
		// Statuses are enum toString() names. Neither of these matches a BaseStatus, so Face has
		// already stopped any animation and left the frames to this method.
		if (_status == Status.LAUGHING.toString())
		{
			_laughSound.play();
			
			animate(new long[] {100, 400}, 3, 4, 3, new IAnimationListener() {
				@Override
				public void onAnimationEnd(AnimatedSprite pAnimatedSprite)
				{
					// SMILING is set first, so the listener runs with the face already in its
					// resting frame.
					setStatus(Status.SMILING.toString());
					
					if (onTempStatusEndListener != null)
						onTempStatusEndListener.run();
				}
			});
		}
		else if (_status == Status.SMILING.toString())
		{
			setCurrentTileIndex(3);
		}
	}

	@Override
	public Body onCreateBody()
	{
		Body body = PhysicsFactory.createBoxBody(_physicsWorld, this, BodyDef.BodyType.DynamicBody, _fixtureDef);
		
		body.setUserData(this);
		
		return body;
	}
}
