package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import resource.EntityConfig;

public class StaticPhysicsObject extends PhysicsObject {

    public StaticPhysicsObject(float x, float y, EntityConfig config, PhysicsWorld world, Level level) {
        super(x, y, config, world, level);
    }

    @Override
    public Body createBody(){
        return BodyFactory.createCircleBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }
}
