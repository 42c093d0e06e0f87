/*
 * A sprite obstacle backed by a Box2D body. The constructor gives the sprite its own copy of the
 * tile region and builds a fixture from the shared defaults and the elasticity. It then gets the
 * body from the subclass's createBody. destroyBody takes that body out of the world.
 */
package obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import engine.tint.BodyProvider;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class Obstacle extends AnimatedSprite implements BodyProvider {

    /**
     * These statics are public and not final; the constructor reads them, so a change affects only
     * obstacles built afterwards.
     */
    public static float DEFAULT_DENSITY = 0.5f;
    public static float DEFAULT_RESTITUTION = 0.5f;
    public static float DEFAULT_FRICTION = 0.3f;

    protected Elasticity elasticity;
    protected PhysicsWorld world;
    protected FixtureDef fixtureDef;
    protected Body body;

    /**
     * The restitution multiplier is the constant's ordinal plus 1, so reordering these constants
     * changes how bouncy obstacles are.
     */
    public enum Elasticity {
        LOW,
        MEDIUM,
        HIGH
    }

    public Obstacle(float x, float y, TiledTextureRegion entity, PhysicsWorld world, Elasticity elasticity) {
        // Copying the region keeps one obstacle's tile changes from showing on others that share
        // the texture.
        super(x, y, entity.deepCopy());
        this.elasticity = elasticity;
        this.world = world;
        // Restitution scales with elasticity: LOW 0.5, MEDIUM 1.0, HIGH 1.5. A null elasticity
        // counts as LOW.
        this.fixtureDef = PhysicsFactory.createFixtureDef(DEFAULT_DENSITY, DEFAULT_RESTITUTION * (elasticity != null ? elasticity.ordinal() + 1 : 1), DEFAULT_FRICTION);
        // createBody runs here, so overrides can rely only on world, elasticity and fixtureDef, not
        // on subclass fields.
        this.body = createBody();

        // With culling on, the sprite is not drawn while it is outside the camera.
        setCullingEnabled(true);
    }

    public void destroyBody(){
        // The check skips the removal when there is no body or no world.
        if(body != null && world != null)
            world.destroyBody(body);
    }

    public Body getBody() {
        return body;
    }
}
