/*
 * Gives a face a box-shaped physics body and a laugh reaction. When its state is LAUGHING it plays
 * laughSound and animates tiles 3 and 4, then switches to the smiling animation and runs the
 * supplied callback. A SMILING state just shows tile 3, and the face starts in the NORMAL state.
 */
package faces;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

import java.util.ArrayList;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BoxFace extends Face {
    protected Sound laughSound;

    public BoxFace(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, Sound laughSound, PhysicsWorld world) {
        super(x, y, region, config, laughSounds, funnySounds, world);
        this.laughSound = laughSound;
    }

    @Override
    public void onStateChanged(final Runnable runnable) {
        // The state is compared by reference with the enum's toString, so it must be set from that
        // same string; equal text built some other way will not match.
        if (state == Expression.LAUGHING.toString()) {
            laughSound.play();

            // Frames 3 and 4 are shown for 100 and 400 ms, with a loop count of 3.
            animate(new long[]{100, 400}, 3, 4, 3, new AnimatedSprite.IAnimationListener() {
                @Override
                public void onAnimationEnd(AnimatedSprite entity) {
                    // This runs only when the animation ends, so the runnable waits for the whole
                    // laugh to finish.
                    setAnimation(Expression.SMILING.toString());

                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else if (state == Expression.SMILING.toString()) {
            setCurrentTileIndex(3);
        }
    }

    @Override
    public Body createBody() {
        // Unlike the other actors, this body is a box from PhysicsFactory, using the fixtureDef
        // prepared by Face.
        Body body = PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.DynamicBody, fixtureDef);
        // Setting this face as user data lets ContactHandler find it from any fixture of this
        // body.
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
