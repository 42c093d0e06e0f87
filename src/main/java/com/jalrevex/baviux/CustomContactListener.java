/*
 * Reacts to Box2D contacts between game entities only while the game status is PLAYING. Each
 * fixture is mapped to its body's user data, and each pair is matched in either order. A Face
 * entering or leaving an ObstacleJelly sets or clears its jelly flag. A Face touching a Rocket's
 * sensor fixture becomes, or stops being, the rocket's occupant. A BrokuxFace starting contact
 * with an ObstacleBoxBreakable hits the box with its body. The pre- and post-solve steps do
 * nothing.
 */
package com.jalrevex.baviux;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.jalrevex.baviux.activities.Baviux;
import com.jalrevex.baviux.entities.Rocket;
import com.jalrevex.baviux.entities.faces.BrokuxFace;
import com.jalrevex.baviux.entities.faces.Face;
import com.jalrevex.baviux.entities.obstacles.ObstacleBoxBreakable;
import com.jalrevex.baviux.entities.obstacles.ObstacleJelly;

public class CustomContactListener implements ContactListener
{

	/**
	 * Source of the game status that gates both contact callbacks.
	 */
	private Baviux _gameReference;
	
	public CustomContactListener(Baviux gameReference)
	{
		_gameReference = gameReference;
	}
	
	/**
	 * A fixture without a body, or a body without user data, yields null, which fails every
	 * instanceof test below, so such contacts are ignored.
	 */
	protected Object getFixtureEntity(Fixture fixture)
    {
    	return fixture.getBody() != null ? fixture.getBody().getUserData() : null;
    }
	
	@Override
	public void beginContact(Contact pContact)
	{
		if (_gameReference.getStatus() == Baviux.Status.PLAYING)
		{
			Object aEntity = getFixtureEntity(pContact.getFixtureA());
			Object bEntity = getFixtureEntity(pContact.getFixtureB());
			
			// The branches are exclusive and tried in order, so a pair that matches an earlier
			// branch never reaches a later one.
			if ((aEntity instanceof Face && bEntity instanceof ObstacleJelly) || (bEntity instanceof Face && aEntity instanceof ObstacleJelly))
			{
				Face face = (Face) (aEntity instanceof Face ? aEntity : bEntity);
				face.setInsideJellyBlock(true);
			}
			else if ((aEntity instanceof Face && bEntity instanceof Rocket && pContact.getFixtureB().isSensor()) 
					|| (bEntity instanceof Face && aEntity instanceof Rocket && pContact.getFixtureA().isSensor()))
			{	
				// Only the Rocket's own fixture must be a sensor; the face's fixture may be solid.
				Rocket rocket = (Rocket) (aEntity instanceof Rocket ? aEntity : bEntity);
				Face face = (Face)(aEntity instanceof Face ? aEntity : bEntity);
				rocket.setFaceInside(face);
			}
			else if ((aEntity instanceof BrokuxFace && bEntity instanceof ObstacleBoxBreakable) || (bEntity instanceof BrokuxFace && aEntity instanceof ObstacleBoxBreakable))
			{
				ObstacleBoxBreakable obstacle = (ObstacleBoxBreakable) (aEntity instanceof ObstacleBoxBreakable ? aEntity : bEntity);
				BrokuxFace brokux = (BrokuxFace) (aEntity instanceof BrokuxFace ? aEntity : bEntity);
				
				obstacle.hit(brokux.getBody());
			}
		}
	}

	@Override
	public void endContact(Contact contact)
	{
		if (_gameReference.getStatus() == Baviux.Status.PLAYING)
		{
			Object aEntity = getFixtureEntity(contact.getFixtureA());
			Object bEntity = getFixtureEntity(contact.getFixtureB());
			
			if ((aEntity instanceof Face && bEntity instanceof ObstacleJelly) || (bEntity instanceof Face && aEntity instanceof ObstacleJelly))
			{
				Face face = (Face) (aEntity instanceof Face ? aEntity : bEntity);
				face.setInsideJellyBlock(false);
			}
			else if ((aEntity instanceof Face && bEntity instanceof Rocket && contact.getFixtureB().isSensor()) 
					|| (bEntity instanceof Face && aEntity instanceof Rocket && contact.getFixtureA().isSensor()))
			{
				Rocket rocket = (Rocket) (aEntity instanceof Rocket ? aEntity : bEntity);

				// Cleared to null whenever any face leaves the sensor.
				rocket.setFaceInside(null);
			}
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold)
	{
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse)
	{
	}

}
