package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import engine.layout.Corner;
import physics.BodyFactory;
import physics.PhysicsWorld;
import texture.CountableEntity;
import texture.EntityConfig;

/**
 * Actor whose body always uses its own fixture values, not the ones from PhysicsActor.
 */
public class ShapedActor extends PhysicsActor {
    public ShapedActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
    }

    @Override
    public Body createBody() {
        // Reassigned every time a body is created, so a fixture set by setHeight is replaced when
        // recreateBody calls this.
        fixtureDef = BodyFactory.createFixtureDef(0.5f, 0.030000001f, 0.15f);

        Body body = Corner.createBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return State.NORMAL.toString();
    }
}
