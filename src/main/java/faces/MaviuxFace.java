package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

/**
 * BoxFace whose body is built by BodyFactory.createRoundedFaceBody instead of PhysicsFactory. It
 * still uses the fixtureDef set by Face or setRestitution.
 */
public class MaviuxFace extends BoxFace {
    public MaviuxFace(float x, float y, z0.d_2 region, z0.b_2 config, ArrayList laughSounds, ArrayList funnySounds, m.a_2 laughSound, k0.d_2 world) {
        super(x, y, region, config, laughSounds, funnySounds, laughSound, world);
    }

    @Override
    public Body createBody() {
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }
}
