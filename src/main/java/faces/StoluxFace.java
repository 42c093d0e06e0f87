package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

/**
 * Actor with an extra SMILING state that holds frame 4.
 */
public class StoluxFace extends Face {
    public StoluxFace(float x, float y, z0.d_2 region, z0.b_2 config, ArrayList laughSounds, ArrayList funnySounds, k0.d_2 world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // Compared by reference, so set it with Expression.SMILING.toString(). For this state
        // playAnimation only stops the running animation.
        if (state == Expression.SMILING.toString()) {
            N0(4);
        }
    }

    @Override
    public Body createBody() {
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return Animation.NORMAL.toString();
    }

    public enum Expression {
        SMILING
    }
}
