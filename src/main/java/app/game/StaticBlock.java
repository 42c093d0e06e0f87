package app.game;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import shape.SizedSprite;

/**
 * An invisible static collision box. Every instance shares one fixture definition, so changing it
 * affects every block.
 */
public class StaticBlock extends SizedSprite {
   protected static FixtureDef fixtureDef = BodyFactory.createFixtureDef(0.0F, 0.5F, 0.3F);

   public StaticBlock(float pX, float pY, float pWidth, float pHeight, PhysicsWorld physicsWorld) {
      super(pX, pY, pWidth, pHeight);
      this.setAlpha(0.0F);
      BodyFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
   }
}
