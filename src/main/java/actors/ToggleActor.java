package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import engine.layout.Corner;
import physics.PhysicsWorld;
import texture.CountableEntity;
import texture.EntityConfig;

public class ToggleActor extends PhysicsActor {
    /**
     * Assigned only after the PhysicsActor constructor returns. It is still false while createBody
     * and the first setState run.
     */
    protected boolean enabled = true;

    public ToggleActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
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

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns this so calls can be chained.
     */
    public ToggleActor setEnabled(boolean enabled) {
        this.enabled = enabled;

        return this;
    }
}
