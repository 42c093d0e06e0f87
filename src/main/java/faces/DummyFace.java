/*
 * Face actor whose body is a dynamic rounded body from BodyFactory, tagged with the actor as user
 * data. It starts in NORMAL, does nothing on state changes, and keeps one flag that isPermanent
 * reads and setPermanent writes.
 */
package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class DummyFace extends Face {
    /**
     * Assigned only after the Face constructor returns. It is still false while createBody
     * and the first setAnimation run.
     */
    protected boolean enabled = true;

    public DummyFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
    }

    @Override
    public Body createBody() {
        // Built from the fixtureDef that Face sets before initBody, or from the one that
        // setRestitution replaced it with.
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        // Face's first setAnimation receives this value, so the actor starts with the idle
        // animation.
        return Animation.NORMAL.toString();
    }

    public boolean isPermanent() {
        return enabled;
    }

    /**
     * Returns this so calls can be chained.
     */
    public DummyFace setPermanent(boolean enabled) {
        this.enabled = enabled;

        return this;
    }
}
