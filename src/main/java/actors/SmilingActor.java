package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import engine.layout.Corner;
import physics.PhysicsWorld;
import texture.CountableEntity;
import texture.EntityConfig;

/**
 * Actor with an extra SMILING state that holds frame 4.
 */
public class SmilingActor extends PhysicsActor {
    public SmilingActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // Compared by reference, so set it with SmileState.SMILING.toString(). For this state
        // changeState only stops the running animation.
        if (state == SmileState.SMILING.toString()) {
            setFrame(4);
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

    public enum SmileState {
        SMILING
    }
}
