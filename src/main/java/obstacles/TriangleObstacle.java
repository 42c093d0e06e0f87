package obstacles;

import engine.tint.PhysicsObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.BodyFactory;

public class TriangleObstacle extends PhysicsObject {

    public TriangleObstacle(float x, float y, z0.b_2 config, k0.d_2 world, BodyFactory.Corner corner, Level level) {
        super(x, y, config, world, level);
        // Replaces the null from createBody; body is null until here, because the corner is unset
        // while super runs.
        body = BodyFactory.createTriangleRectangleBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef, corner);
    }

    // the body is built in the constructor once the corner is known
    @Override
    public Body createBody(){
        return null;
    }
}
