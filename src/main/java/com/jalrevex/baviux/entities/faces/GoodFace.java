/*
 * A rounded face that adds one status, INSIDE_ROCKET, shown as a fixed frame.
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

public class GoodFace extends Face
{
	public enum Status
	{
		INSIDE_ROCKET
	}

	public GoodFace(float pX, float pY, TiledTextureRegion pTiledTextureRegion, TextureRegion fartTexture, ArrayList<Sound> fartSounds, ArrayList<Sound> funnySounds, PhysicsWorld physicsWorld)
	{
		super(pX, pY, pTiledTextureRegion, fartTexture, fartSounds, funnySounds, physicsWorld);
	}

	@Override
	public Body onCreateBody()
	{
		Body body = BodyFactory.createRoundedFaceBody(_physicsWorld, this, BodyDef.BodyType.DynamicBody, _fixtureDef);
		
		// The body's user data points back at this face, so code holding only the Box2D body can
		// reach it.
		body.setUserData(this);
		
		return body;
	}
	
	@Override
	public void onStatusChanged(Runnable onTempStatusEndListener)
	{
		// INSIDE_ROCKET matches none of the base statuses, so Face.setStatus has already stopped
		// the animation and started nothing; tile 5 stays until the next status change.
		if (_status == Status.INSIDE_ROCKET.toString())
		{
			setCurrentTileIndex(5);
		}
	}

	@Override
	public String getInitialStatus()
	{
		return Face.BaseStatus.NORMAL.toString();
	}
}
