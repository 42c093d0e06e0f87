package faces;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import core.GameUtils;

import java.util.ArrayList;

import actors.Actor;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Base actor tying a sprite to a Box2D body. States are strings compared by reference, so every
 * state must come from an enum constant's toString.
 */
public abstract class Face extends AnimatedSprite implements Actor {
    /**
     * Each index picks both a force level and the laugh sound at the same index, so laughSounds
     * needs at least three entries in this order.
     */
    public static final int[] FORCE_LEVELS = new int[]{10, 40, 80};

    protected String state, previousState, resumeState;
    protected float timer;
    protected Body body;
    protected PhysicsConnector bodyHandle;
    protected PhysicsWorld world;
    protected ArrayList laughSounds, funnySounds;
    protected TextureRegion region;
    protected FixtureDef fixtureDef;
    protected int forceLevel, holdCount;
    protected PhysicsHandler gauge;

    public Face(float x, float y, TiledTextureRegion region, TextureRegion config, ArrayList laughSounds, ArrayList funnySounds, PhysicsWorld world) {
        super(x, y, region.deepCopy());

        registerUpdateHandler(gauge = new PhysicsHandler(this));
        holdCount = 0;
        forceLevel = 0;
        timer = 0;

        this.region = config;
        this.laughSounds = laughSounds;
        this.funnySounds = funnySounds;
        this.world = world;

        // Must be set before initBody, because createBody builds the body from fixtureDef.
        fixtureDef = PhysicsFactory.createFixtureDef(0.5f, 0.3f, 0.3f);

        // createBody runs here before any subclass fields are assigned.
        initBody();

        // state starts null, so the first setAnimation always counts as a change and runs its
        // state handling.
        previousState = null;
        state = null;

        setAnimation(getInitialState());
    }

    /*
    Create the actor's body
     */
    public void initBody() {
        body = createBody();
        bodyHandle = new PhysicsConnector(this, body, true, true);
        world.registerPhysicsConnector(bodyHandle);
        // The body is inactive exactly when the actor is paused. A null state counts as active.
        body.setActive(isActive());
    }

    /*
    Recreate the actor's body, keeping its linear velocity
     */
    public void recreateBody() {
        // The velocity is read before the old body is destroyed, then applied to the new one.
        Vector2 v = body.getLinearVelocity();
        destroyBody();
        initBody();
        body.setLinearVelocity(v);
    }

    /*
    Destroy the actor's body
     */
    public void destroyBody() {
        world.unregisterPhysicsConnector(bodyHandle);
        world.destroyBody(body);
    }

    /*
    Pick a random force level and play the matching sound
     */
    protected void pickRandomForce() {
        timer = 0;
        // Example: i = 1 gives force level 40 and plays laughSounds[1]. Setting timer to 0 lets
        // the push begin on the next unpaused update.
        int i = GameUtils.randomInt(0, FORCE_LEVELS.length - 1);
        forceLevel = FORCE_LEVELS[i];
        ((Sound) laughSounds.get(i)).play();
    }

    /*
    Returns whether the actor is not paused
     */
    public boolean isActive() {
        return state != Animation.PAUSE.toString();
    }

    /*
    Returns the Body of this actor
     */
    public Body getBody() {
        return body;
    }

    /*
    Get the force level
     */
    public int getFartTicks() {
        return forceLevel;
    }

    public PhysicsHandler getGauge() {
        return gauge;
    }

    /*
    Returns whether the actor is falling or not
     */
    public boolean isIdle() {
        // Only a y velocity below -20 counts; exactly -20 does not.
        return body.getLinearVelocity().y < -20;
    }

    /*
    Returns whether the actor has waited long enough and is ready to apply force or not
     */
    public boolean isFarting() {
        return timer == 0 && forceLevel > 0;
    }

    /*
    Returns whether the actor is held or not
     */
    public boolean isHeld() {
        return holdCount > 0;
    }

    /*
    Start the timer with a random interval if it is not running, then play the idle animation
    unless the funny one is playing
     */
    protected void resetTimer() {
        // A running timer is left alone, so repeated calls do not extend the wait.
        if (timer == 0) {
            timer = GameUtils.randomInt(1, 10);
        }

        // The funny animation plays on: its end returns to FARTING, which plays the idle one.
        if (state != Animation.FUNNY.toString()) {
            playIdle();
        }
    }

    /*
    Activate or pause the actor
     */
    public void setActive(boolean enable) {
        if (enable != isActive()) {
            String toState;

            if (enable) {
                // Resuming returns to the state held before the pause, or to the initial state if
                // none was recorded.
                toState = previousState != null ? previousState : getInitialState();
                toState = toState.toString();
            } else {
                toState = Animation.PAUSE.toString();
            }

            setAnimation(toState);
        }
    }

    /*
    Recreate the body with a fixture definition built from the given value
     */
    public void setRestitution(float height) {
        fixtureDef = PhysicsFactory.createFixtureDef(0.5f, height, 0.3f);
        recreateBody();
    }

    /*
    The action to take when player touches the screen
     */
    @Override
    public boolean onAreaTouched(TouchEvent event, float ex, float ey) {
        if (event.getAction() == 0) {
            pickRandomForce();
            return true;
        }

        return super.onAreaTouched(event, ex, ey);
    }

    /*
    Set whether the actor has been held or not
     */
    public void setHeld(boolean held) {
        // Holds are counted, so each setHeld(true) needs a matching setHeld(false). isHeld is true
        // only while the count is above zero.
        synchronized (this) {
            if (held) {
                holdCount++;
            } else {
                holdCount--;
            }
        }
    }

    /*
    Count down the timer and push the body once it runs out
     */
    @Override
    protected void onManagedUpdate(float delta) {
        super.onManagedUpdate(delta);

        boolean canFart = false;

        // Fart mode also covers the FUNNY animation entered from FARTING, so pushes continue
        // through it.
        if (state == Animation.FARTING.toString() || (previousState == Animation.FARTING.toString() && state == Animation.FUNNY.toString())) {
            canFart = true;
        }

        if (canFart || (forceLevel > 0 && state != Animation.PAUSE.toString())) {
            if (timer > 0) {
                timer -= delta;
            }

            // Clamped to exactly 0 so the timer == 0 checks below can match.
            if (timer < 0) {
                timer = 0;
            }

            // In the last half second before a push, frame 3 is shown unless frame 1 is current.
            if (timer > 0 && timer <= 0.5) {
                if (getCurrentTileIndex() != 1) {
                    setCurrentTileIndex(3);
                }
            }

            if (timer == 0) {
                // Reachable only in fart mode, since otherwise forceLevel is already above zero
                // here.
                if (forceLevel == 0) {
                    pickRandomForce();
                }

                if (forceLevel > 0) {
                    setCurrentTileIndex(4);

                    // Direction is the body angle plus 180 degrees. At angle 0 the vector is (0,
                    // -force).
                    double radian = body.getAngle() + Math.toRadians(180);
                    // The final step gets 50 and all others get 5. Level 10 gives nine pushes of 5
                    // and then one of 50, one per update.
                    float force = forceLevel == 1 ? 50 : 5;
                    Vector2 fv = new Vector2(-(float) Math.sin(radian) * force, (float) Math.cos(radian) * force);
                    body.applyForce(fv, body.getPosition(), true);
                    forceLevel--;

                    // In fart mode the cycle restarts with a new random wait once the pushes run
                    // out.
                    if (forceLevel == 0 && canFart) {
                        resetTimer();
                    }
                }
            }
        }
    }

    public void setAnimation(String state) {
        playAnimation(state, null);
    }

    /*
    Change the actor state into something else
     */
    public void playAnimation(String state, final Runnable callback) {
        // Setting the current state again does nothing, and its callback is not run.
        if (state != this.state) {
            this.previousState = this.state;
            this.state = state;

            if (isAnimationRunning()) {
                stopAnimation();
            }

            // Only PAUSE deactivates the body.
            getBody().setActive(state != Animation.PAUSE.toString());

            if (this.state == Animation.NORMAL.toString()) {
                playIdle();
            } else if (this.state == Animation.FUNNY.toString()) {
                // Remembers where to return after the funny animation. FUNNY and PAUSE are skipped
                // so a repeat or a resume keeps the earlier target.
                if (previousState != Animation.FUNNY.toString() && previousState != Animation.PAUSE.toString()) {
                    resumeState = previousState;
                }

                // Funny sounds are optional; a null or empty list plays nothing.
                if (funnySounds != null && !funnySounds.isEmpty()) {
                    ((Sound) funnySounds.get(GameUtils.randomInt(0, funnySounds.size() - 1))).play();
                }

                animate(new long[]{0, 1000}, 1, 2, 0, new AnimatedSprite.IAnimationListener() {
                    @Override
                    public void onAnimationEnd(AnimatedSprite entity) {
                        // The callback runs only after returning to resumeState. It is also passed
                        // to onStateChanged below.
                        setAnimation(resumeState);

                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
            } else if (this.state == Animation.FARTING.toString()) {
                resetTimer();
            }

            onStateChanged(callback);
        }
    }

    /*
    Play the idle animation for this actor
     */
    protected void playIdle() {
        // The first frame lasts a random GameUtils.randomInt(2000, 6000), the second 300.
        animate(new long[]{GameUtils.randomInt(2000, 6000), 300}, 0, 1, true);
    }

    public enum Animation {
        NORMAL, FUNNY, PAUSE, FARTING
    }
}
