package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * Physics actor with extra LAUGHING and SMILING states and a single laugh sound.
 */
public class BoxFace extends Face {
    protected m.a_2 laughSound;

    public BoxFace(float x, float y, z0.d_2 region, z0.b_2 config, ArrayList laughSounds, ArrayList funnySounds, m.a_2 laughSound, k0.d_2 world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
        this.laughSound = laughSound;
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // States are compared by reference, so callers must pass Expression.X.toString(). An
        // enum's toString returns the same name string on every call.
        if (state == Expression.LAUGHING.toString()) {
            laughSound.h();

            // After the laugh animation the actor moves to SMILING, and only then is the optional
            // runnable run.
            animate(new long[]{100, 400}, 3, 4, 3, new g0.a_2.a_3() {
                @Override
                public void a(g0.a_2 entity) {
                    setAnimation(Expression.SMILING.toString());

                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else if (state == Expression.SMILING.toString()) {
            N0(3);
        }
    }

    @Override
    public Body createBody() {
        // Unlike the other actors, this body is a box from PhysicsFactory, using the fixtureDef
        // prepared by Face.
        Body body = PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return Animation.NORMAL.toString();
    }

    public enum Expression {
        LAUGHING,
        SMILING
    }
}
