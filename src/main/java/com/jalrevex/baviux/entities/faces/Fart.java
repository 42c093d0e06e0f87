/*
 * A short-lived sprite that spins, accelerates in negative y, grows and fades out, then hands
 * itself to a listener once the fade ends.
 */
package com.jalrevex.baviux.entities.faces;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Fart extends Sprite
{
	public static interface IOnFartFinishListener
	{
		public void onFartFinishEvent(Fart fart);
	}
	
	protected PhysicsHandler _physicsHandler = new PhysicsHandler(this);

	public Fart(float pX, float pY, TextureRegion pTextureRegion, float scale, final IOnFartFinishListener onFartFinishListener)
	{
		super(pX, pY, pTextureRegion);
		
		registerUpdateHandler(_physicsHandler);
		
		_physicsHandler.setAngularVelocity(100);
		_physicsHandler.setAccelerationY(-20);
		
		setScale(scale);
		
		// Over 3 seconds the scale goes from half to double the given scale, e.g. 0.5 to 2 for
		// scale 1.
		registerEntityModifier(new ScaleModifier(3, 0.5f * scale, 2.0f * scale));

		// Captured because this inside the anonymous listener refers to the listener, not the
		// sprite.
		final Fart fart = this;
		
		registerEntityModifier(new FadeOutModifier(3.5f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem)
			{
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
			{
				// Runs when the 3.5 second fade ends, half a second after scaling stops; the
				// listener is called without a null check, so one must be passed.
				onFartFinishListener.onFartFinishEvent(fart);
			}
		}));
	}

	public PhysicsHandler getPhysicsHandler()
	{
		return _physicsHandler;
	}
}
