package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import audio.SoundEffect;
import engine.layout.Corner;
import physics.PhysicsWorld;
import texture.CountableEntity;
import texture.EntityConfig;

/**
 * LaughingActor whose body is built by Corner.createBody instead of BodyFactory. It still uses the
 * fixtureDef set by PhysicsActor or setHeight.
 */
public class DynamicLaughingActor extends LaughingActor {
    public DynamicLaughingActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, SoundEffect laughSound, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, laughSound, world);
    }

    @Override
    public Body createBody() {
        Body body = Corner.createBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }
}
