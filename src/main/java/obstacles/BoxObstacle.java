package obstacles;

import engine.tint.PhysicsObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;

public class BoxObstacle extends PhysicsObject {

    public BoxObstacle(float x, float y, z0.b_2 config, k0.d_2 world, Level level) {
        super(x, y, config, world, level);
    }

    @Override
    public Body createBody(){
        return PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }
}
