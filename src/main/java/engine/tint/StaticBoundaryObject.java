package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import resource.EntityConfig;

public class StaticBoundaryObject extends PhysicsObject {

    public StaticBoundaryObject(float x, float y, EntityConfig config, PhysicsWorld world, Level level) {
        super(x, y, config, world, level);
    }

    @Override
    public Body createBody(){
        return BodyFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }
}
