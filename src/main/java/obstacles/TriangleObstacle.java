/*
 * A static obstacle whose body is a right triangle filling the given corner. The body is built
 * through BodyFactory in the constructor, not through createBody.
 */
package obstacles;

import engine.tint.PhysicsObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.jalrevex.baviux.BodyFactory;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class TriangleObstacle extends PhysicsObject {

    public TriangleObstacle(float x, float y, TextureRegion config, PhysicsWorld world, BodyFactory.Corner corner, Elasticity elasticity) {
        super(x, y, config, world, elasticity);
        // This assignment comes after the superclass constructor returns, using the inherited
        // fixtureDef and the corner passed in.
        body = BodyFactory.createTriangleRectangleBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef, corner);
    }

    // the body is built in the constructor once the corner is known
    @Override
    public Body createBody(){
        return null;
    }
}
