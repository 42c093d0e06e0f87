/*
 * Builds a static box-shaped Box2D body for a textured physics object through AndEngine's
 * PhysicsFactory. It passes position, texture, world and elasticity unchanged to PhysicsObject.
 */
package obstacles;

import engine.tint.PhysicsObject;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BoxObstacle extends PhysicsObject {

    public BoxObstacle(float x, float y, TextureRegion config, PhysicsWorld world, Elasticity elasticity) {
        super(x, y, config, world, elasticity);
    }

    @Override
    public Body createBody(){
        // Unlike BreakableBox and OneWayBox, this sets no user data on its body.
        return PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }
}
