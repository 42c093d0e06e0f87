package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import resource.EntityConfig;

public class SensorObject extends PhysicsObject {

    public SensorObject(float x, float y, EntityConfig config, PhysicsWorld world) {
        super(x, y, config, world, null);
    }

    @Override
    public Body createBody() {
        // Replaces the fixture with a sensor one, keeping density, restitution and friction. A
        // null level leaves restitution at 0.5.
        fixtureDef = BodyFactory.createSensorFixtureDef(fixtureDef.density, fixtureDef.restitution, fixtureDef.friction, true);
        Body createdBody = BodyFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        createdBody.setUserData(this);

        return createdBody;
    }
}
