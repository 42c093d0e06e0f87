/*
 * Gives a face a rounded body from BodyFactory, built with the fixtureDef that Face prepares. Its
 * only state reaction is to show tile 5 while inside a rocket; every other state leaves the sprite
 * unchanged. The face starts in the NORMAL state.
 */
package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class CircleFace extends Face {
    public CircleFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // Compared by reference, so the state must be set with
        // RocketState.INSIDE_ROCKET.toString(). For this state playAnimation only stops the running
        // animation.
        if (state == RocketState.INSIDE_ROCKET.toString()) {
            setCurrentTileIndex(5);
        }
    }

    @Override
    public Body createBody() {
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        // Setting this face as user data lets ContactHandler match it against jelly boxes and
        // rockets.
        body.setUserData(this);
        return body;
    }

    @Override
    public String getInitialState() {
        return Animation.NORMAL.toString();
    }

    /**
     * This enum supplies the state string compared in onStateChanged.
     */
    public enum RocketState {
        INSIDE_ROCKET
    }
}
