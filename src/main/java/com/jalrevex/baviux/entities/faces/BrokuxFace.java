/*
 * A face with no statuses of its own that builds a rounded face body with its own fixture values.
 */
package com.jalrevex.baviux.entities.faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.BodyFactory;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BrokuxFace extends Face
{
	public BrokuxFace(float pX, float pY, TiledTextureRegion pTiledTextureRegion, TextureRegion fartTexture, ArrayList<Sound> fartSounds, ArrayList<Sound> funnySounds, PhysicsWorld physicsWorld)
	{
		super(pX, pY, pTiledTextureRegion, fartTexture, fartSounds, funnySounds, physicsWorld);
	}

	@Override
	public String getInitialStatus()
	{
		return Face.BaseStatus.NORMAL.toString();
	}

	/**
	 * Empty: the base statuses are handled entirely by Face.setStatus.
	 */
	@Override
	public void onStatusChanged(Runnable onTempStatusEndListener)
	{
	}

	@Override
	public Body onCreateBody()
	{
		// Replaces the shared fixture with density 0.5, elasticity 0.030000001 and friction 0.15
		// each time a body is built, so a rebuild through Face.setElasticity also ends up with
		// these values.
		_fixtureDef = PhysicsFactory.createFixtureDef(0.5f, 0.030000001f, 0.15f);
		
		Body body = BodyFactory.createRoundedFaceBody(_physicsWorld, this, BodyDef.BodyType.DynamicBody, _fixtureDef);
		
		body.setUserData(this);
		
		return body;
	}
}
