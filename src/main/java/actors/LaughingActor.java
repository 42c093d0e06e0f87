package actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import audio.SoundEffect;
import physics.BodyFactory;
import physics.PhysicsWorld;
import sprite.AnimatedSprite;
import texture.CountableEntity;
import texture.EntityConfig;

/**
 * Physics actor with extra LAUGHING and SMILING states and a single laugh sound.
 */
public class LaughingActor extends PhysicsActor {
    protected SoundEffect laughSound;

    public LaughingActor(float x, float y, CountableEntity region, EntityConfig config, ArrayList laughSounds, ArrayList funnySounds, SoundEffect laughSound, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
        this.laughSound = laughSound;
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // States are compared by reference, so callers must pass Expression.X.toString(). An
        // enum's toString returns the same name string on every call.
        if (state == Expression.LAUGHING.toString()) {
            laughSound.play();

            // After the laugh animation the actor moves to SMILING, and only then is the optional
            // runnable run.
            animate(new long[]{100, 400}, 3, 4, 3, new AnimatedSprite.AnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite entity) {
                    setState(Expression.SMILING.toString());

                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else if (state == Expression.SMILING.toString()) {
            setFrame(3);
        }
    }

    @Override
    public Body createBody() {
        // Unlike the other actors, this body comes from BodyFactory, using the fixtureDef prepared
        // by PhysicsActor.
        Body body = BodyFactory.createBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return State.NORMAL.toString();
    }

    public enum Expression {
        LAUGHING,
        SMILING
    }
}
