/*
 * Contract by which each obstacle builds its own Box2D body, called from the base constructors.
 */
package com.jalrevex.baviux.entities.obstacles;

import com.badlogic.gdx.physics.box2d.Body;

public interface IObstacle {
	
	Body onCreateBody();
	
}
