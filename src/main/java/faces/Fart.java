/*
 * Short-lived effect sprite. A PhysicsHandler registered as an update handler gives it constant
 * spin and vertical acceleration, while two entity modifiers grow it and fade it out in parallel.
 * The Listener is told once the fade-out modifier finishes.
 */
package faces;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Sprite that spins, rises, wobbles and calls the listener when its 3.5 fade-out modifier
 * finishes.
 */
public class Fart extends Sprite {
    /**
     * Receives the finished sprite itself, so one listener can serve many of these sprites.
     */
    public interface Listener {
        public void onFinished(Fart trigger);
    }

    protected PhysicsHandler gauge;

    public Fart(float x, float y, TextureRegion config, float size, final Listener listener) {
        super(x, y, config);

        // Captured for the anonymous listener below, where this would mean the listener rather
        // than the sprite.
        final Fart trigger = this;

        registerUpdateHandler(gauge = new PhysicsHandler(this));
        // Spins at 100 and accelerates at -20 on y.
        gauge.setAngularVelocity(100);
        gauge.setAccelerationY(-20);

        // Holds until the ScaleModifier below takes over, which grows the sprite from half of size
        // to double it over 3 seconds.
        setScale(size);

        // Scale values scale with size: size 40 gives 20 and 80.
        registerEntityModifier(new ScaleModifier(3, size * 0.5f, size * 2));
        // The fade outlasts the scaling by half a second, so the sprite stays at double size for
        // its last 0.5 seconds before the listener fires.
        registerEntityModifier(new FadeOutModifier(3.5f, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier entity, IEntity item) {
            }

            @Override
            public void onModifierFinished(IModifier entity, IEntity item) {
                listener.onFinished(trigger);
            }
        }));
    }

    /**
     * Lets callers change the velocity or acceleration set in the constructor.
     */
    public PhysicsHandler getPhysicsHandler() {
        return gauge;
    }
}
