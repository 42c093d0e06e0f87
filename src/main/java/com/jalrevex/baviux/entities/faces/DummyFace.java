/*
 * A rounded face with only the base statuses, plus a persistence flag that can be set in a chained
 * call and read back.
 */
package com.jalrevex.baviux.entities.faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.BodyFactory;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class DummyFace extends Face
{
	/**
	 * Defaults to true, but this initializer runs after Face's constructor, so the field is not
	 * yet set while onCreateBody and the initial setStatus run.
	 */
	protected boolean _persistent = true;

	public DummyFace(float pX, float pY, TiledTextureRegion pTiledTextureRegion, TextureRegion fartTexture, ArrayList<Sound> fartSounds, ArrayList<Sound> funnySounds, PhysicsWorld physicsWorld)
	{
		super(pX, pY, pTiledTextureRegion, fartTexture, fartSounds, funnySounds, physicsWorld);
	}

	@Override
	public String getInitialStatus()
	{
		return Face.BaseStatus.NORMAL.toString();
	}

	@Override
	public void onStatusChanged(Runnable onTempStatusEndHandler)
	{
	}

	@Override
	public Body onCreateBody()
	{
		Body body = BodyFactory.createRoundedFaceBody(_physicsWorld, this, BodyDef.BodyType.DynamicBody, _fixtureDef);
		
		body.setUserData(this);
		
		return body;
	}
	
	/**
	 * Returns this so the call can be chained right after construction.
	 */
	public DummyFace setPersistent(boolean persistent)
	{
		_persistent = persistent;
		
		return this;
	}
	
	public boolean getPersitent()
	{
		return _persistent;
	}
}
