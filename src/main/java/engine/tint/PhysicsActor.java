package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import resource.CountableEntity;
import sprite.AnimatedSprite;

public abstract class PhysicsActor extends AnimatedSprite implements BodyProvider {

    public static float DEFAULT_DENSITY = 0.5f;
    public static float DEFAULT_RESTITUTION = 0.5f;
    public static float DEFAULT_FRICTION = 0.3f;

    protected Level level;
    protected PhysicsWorld world;
    protected FixtureDef fixtureDef;
    protected Body body;

    public enum Level {
        LOW,
        MEDIUM,
        HIGH
    }

    public PhysicsActor(float x, float y, CountableEntity entity, PhysicsWorld world, Level level) {
        super(x, y, entity.copy());
        this.level = level;
        this.world = world;
        // Restitution scales with level: LOW 0.5, MEDIUM 1.0, HIGH 1.5. A null level counts as
        // LOW.
        this.fixtureDef = BodyFactory.createFixtureDef(DEFAULT_DENSITY, DEFAULT_RESTITUTION * (level != null ? level.ordinal() + 1 : 1), DEFAULT_FRICTION);
        // createBody runs here, so overrides can rely only on world, level and fixtureDef, not on
        // subclass fields.
        this.body = createBody();

        setCullingEnabled(true);
    }

    /**
     * Does nothing without both a body and a world, and the body field is left as it is.
     */
    public void destroyBody(){
        if(body != null && world != null)
            world.destroyBody(body);
    }

    public Body getBody() {
        return body;
    }
}
