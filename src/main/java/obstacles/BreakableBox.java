/*
 * A static block that takes damage from collisions. The owner passes each colliding body to
 * onCollision, which turns the other body's closing speed into damage. The damage total picks the
 * cracked tile, then hides the block and calls any listener set through setBreakListener. Each hit
 * that adds damage plays a random sound.
 */
package obstacles;

import core.GameUtils;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import java.util.ArrayList;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BreakableBox extends Obstacle {

    public interface Listener {
        void onBroken();
    }

    protected ArrayList<Sound> sounds;
    /**
     * Running damage total; only onCollision raises it, and nothing here lowers it.
     */
    protected int hitCount = 0;
    /**
     * Stays null until setBreakListener is called; onCollision checks for null before using it.
     */
    protected Listener listener;

    public BreakableBox(float x, float y, TiledTextureRegion entity, ArrayList<Sound> sounds, PhysicsWorld world) {
        super(x, y, entity, world, Elasticity.LOW);

        this.sounds = sounds;
    }

    /**
     * Closing speeds above 4, 10 or 20 add 1, 2 or 3 damage. Totals of 1 or 2 pick that tile;
     * above 2 the object hides and onBroken fires on every later counted hit.
     */
    public void onCollision(Body collided) {
        if (collided != null) {
            // The angle points from the other body's centre towards this block, so a body moving
            // at the block gives a positive force below, and one moving away gives a negative one.
            double angle = Math.atan2(this.body.getWorldCenter().y - collided.getWorldCenter().y,
                    this.body.getWorldCenter().x - collided.getWorldCenter().x);

            // velocity of the other body projected onto the direction towards this one
            double force = (collided.getLinearVelocity().x * Math.cos(angle) + collided.getLinearVelocity().y * Math.sin(angle));

            int count = 0;

            // For example, a closing speed of 12 fails the first test and passes the second,
            // adding 2; a speed of 4 or less adds nothing.
            if (force > 20) {
                count = 3;
            } else if (force > 10) {
                count = 2;
            } else if (force > 4) {
                count = 1;
            }

            hitCount += count;

            if (count > 0) {
                // For example, a hit at speed 5 and then one at speed 12 give totals of 1 and then
                // 3, so the second hit hides the block.
                if (hitCount <= 2) {
                    // Tile 1 or 2 shows the crack level; tile 0 is the sprite's starting,
                    // undamaged look.
                    setCurrentTileIndex(hitCount);
                } else {
                    setAlpha(0);

                    if(listener != null) {
                        listener.onBroken();
                    }
                }

                // Picks an index from 0 to size - 1, so sounds must hold at least one sound.
                sounds.get(GameUtils.randomInt(0, sounds.size() - 1)).play();
            }
        }
    }

    public void setBreakListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Body createBody() {
        Body body = PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        // The user data lets collision code map the body back to this block.
        body.setUserData(this);
        return body;
    }
}
