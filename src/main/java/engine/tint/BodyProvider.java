/*
 * Declares one method that builds and returns a Box2D Body.
 */
package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;

public interface BodyProvider {

    Body createBody( );
}
