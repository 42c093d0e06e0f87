package actors;

import entity.Entity;
import gauge.Gauge;
import graphics.Drawable;
import modifier.Countdown;
import modifier.Modifier;
import modifier.Wobble;
import sprite.BlockSprite;
import texture.EntityConfig;

/**
 * Block sprite that wobbles and calls the listener when its 3.5 countdown modifier starts.
 */
public class Trigger extends BlockSprite {
    public interface TriggerListener {
        public void onTriggered(Trigger trigger);
    }

    protected Gauge gauge;

    public Trigger(float x, float y, EntityConfig config, float size, final TriggerListener listener) {
        super(x, y, config);

        final Trigger trigger = this;

        addGauge(gauge = new Gauge(this));
        // Gauge range is -20 to 100.
        gauge.setMax(100);
        gauge.setMin(-20);

        setSize(size);

        // Wobble values scale with size: size 40 gives 20 and 80.
        addModifier(new Wobble(3, size * 0.5f, size * 2));
        addModifier(new Countdown(3.5f, new Modifier.Listener() {
            @Override
            public void onModifierStarted(Entity entity, Object item) {
                triggerStarted(entity, (Drawable) item);
            }

            @Override
            public void onModifierFinished(Entity entity, Object item) {
                triggerFinished(entity, (Drawable) item);
            }

            public void triggerStarted(Entity entity, Drawable drawable) {
                // listener is called directly here, so it must be non-null.
                listener.onTriggered(trigger);
            }

            public void triggerFinished(Entity entity, Drawable drawable) {

            }
        }));
    }

    public Gauge getGauge() {
        return gauge;
    }
}
