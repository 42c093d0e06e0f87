/*
 * Concrete face that keeps the state machine of Face, starts in NORMAL and builds a rounded
 * dynamic body through BodyFactory. It adds one extra state, SMILING, shown as a fixed frame.
 */
package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StoluxFace extends Face {
    public StoluxFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
    }

    /**
     * Face.playAnimation calls this after each state change, passing on the callback it was given.
     */
    @Override
    public void onStateChanged(final Runnable runnable) {
        // Compared by reference, so set it with Expression.SMILING.toString(). For this state
        // playAnimation only stops the running animation.
        if (state == Expression.SMILING.toString()) {
            setCurrentTileIndex(4);
        }
    }

    @Override
    public Body createBody() {
        // Uses the current fixtureDef, so a new restitution from setRestitution takes effect when
        // recreateBody rebuilds the body through initBody.
        Body body = BodyFactory.createRoundedFaceBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        // The body's user data points back to this face, so code holding only the body can reach
        // the actor.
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
