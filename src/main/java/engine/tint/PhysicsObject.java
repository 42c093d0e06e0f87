/*
 * A sprite bound to a Box2D body: the constructor records the world and elasticity, builds a
 * fixture definition from the shared defaults, then calls the subclass's createBody and keeps its
 * result in body.
 */
package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class PhysicsObject extends Sprite implements BodyProvider {

    /**
     * These defaults are mutable and read only during construction, so a change affects only
     * objects built afterwards.
     */
    public static float DEFAULT_DENSITY = 0.5f;
    public static float DEFAULT_RESTITUTION = 0.5f;
    public static float DEFAULT_FRICTION = 0.3f;

    protected Elasticity elasticity;
    protected PhysicsWorld world;
    protected FixtureDef fixtureDef;
    protected Body body;

    public enum Elasticity {
        LOW,
        MEDIUM,
        HIGH
    }

    public PhysicsObject(float x, float y, TextureRegion config, PhysicsWorld world, Elasticity elasticity) {
        super(x, y, config);
        this.elasticity = elasticity;
        this.world = world;
        // Same rule as Obstacle: restitution is 0.5 per elasticity step, and null counts as LOW.
        this.fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_DENSITY, DEFAULT_RESTITUTION * (elasticity != null ? elasticity.ordinal() + 1 : 1), DEFAULT_FRICTION);
        // This runs before any subclass constructor body, so createBody can use world and
        // fixtureDef but not fields the subclass sets.
        this.body = createBody();

        setCullingEnabled(true);
    }
}
