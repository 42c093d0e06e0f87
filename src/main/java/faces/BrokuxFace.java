package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Actor whose body always uses its own fixture values, not the ones from Face.
 */
public class BrokuxFace extends Face {
    public BrokuxFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
    }

    @Override
    public Body createBody() {
        // Reassigned every time a body is created, so a fixture set by setRestitution is replaced when
        // recreateBody calls this.
        fixtureDef = PhysicsFactory.createFixtureDef(0.5f, 0.030000001f, 0.15f);

        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return Animation.NORMAL.toString();
    }
}
