/*
 * Changes only how the body is built. The constructor hands every argument, including the single
 * laugh sound, to BoxFace unchanged.
 */
package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * BoxFace whose body is built by BodyFactory.createRoundedFaceBody instead of PhysicsFactory. It
 * still uses the fixtureDef set by Face or setRestitution.
 */
public class MaviuxFace extends BoxFace {
    public MaviuxFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, Sound laughSound, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, laughSound, world);
    }

    @Override
    public Body createBody() {
        // The body is dynamic, so gravity and applied forces move it, and recreateBody can carry
        // its velocity over to a new one.
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        // Tagged with this actor as user data, as Rocket does with its own bodies.
        body.setUserData(this);
        return body;
    }
}
