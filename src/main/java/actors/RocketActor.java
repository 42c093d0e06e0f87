package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import engine.layout.Corner;
import physics.PhysicsWorld;
import texture.CountableEntity;
import texture.EntityConfig;

/**
 * Physics actor with an extra INSIDE_ROCKET state that shows frame 5.
 */
public class RocketActor extends PhysicsActor {
    public RocketActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // Compared by reference, so the state must be set with
        // RocketState.INSIDE_ROCKET.toString(). For this state changeState only stops the running
        // animation.
        if (state == RocketState.INSIDE_ROCKET.toString()) {
            setFrame(5);
        }
    }

    @Override
    public Body createBody() {
        Body body = Corner.createBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return State.NORMAL.toString();
    }

    public enum RocketState {
        INSIDE_ROCKET
    }
}
