/*
 * Builds an invisible, static box that other bodies collide with in the physics world.
 */
package items;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class Wall extends Rectangle {
   /**
    * Shared by every wall: zero density, elasticity 0.5 and friction 0.3.
    */
   protected static FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0.0F, 0.5F, 0.3F);

   public Wall(float pX, float pY, float pWidth, float pHeight, PhysicsWorld physicsWorld) {
      super(pX, pY, pWidth, pHeight);
      // Alpha 0 hides the rectangle, but its body still collides.
      this.setAlpha(0.0F);
      PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
   }
}
