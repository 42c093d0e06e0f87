package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import engine.layout.ShapeFactory;
import physics.PhysicsWorld;
import resource.EntityConfig;

public class JointedObject extends PhysicsObject {

    public JointedObject(float x, float y, EntityConfig config, PhysicsWorld world, ShapeFactory.Corner corner, Level level) {
        super(x, y, config, world, level);
        // Replaces the null from createBody; body is null until here, because the corner is unset
        // while super runs.
        body = ShapeFactory.createCornerBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef, corner);
    }

    // the body is built in the constructor once the corner is known
    @Override
    public Body createBody(){
        return null;
    }
}
