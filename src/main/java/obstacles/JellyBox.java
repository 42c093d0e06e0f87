/*
 * Builds a static box body whose fixture is a Box2D sensor. Other bodies overlap it and raise
 * contacts instead of being pushed back. It passes a null elasticity to PhysicsObject.
 */
package obstacles;

import engine.tint.PhysicsObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class JellyBox extends PhysicsObject {

    public JellyBox(float x, float y, TextureRegion config, PhysicsWorld world) {
        super(x, y, config, world, null);
    }

    @Override
    public Body createBody() {
        // Replaces the fixture with a sensor one, keeping density, restitution and friction. A
        // null elasticity leaves restitution at 0.5.
        fixtureDef = PhysicsFactory.createFixtureDef(fixtureDef.density, fixtureDef.restitution, fixtureDef.friction, true);
        Body createdBody = PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        // The user data points back at this JellyBox, so contact handlers can recognise the sensor
        // from its body.
        createdBody.setUserData(this);

        return createdBody;
    }
}
