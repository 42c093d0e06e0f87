package levels;

import app.level.Placement;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Twin Path Level
 * - large shapes at the bottom on either side
 * - behavior shapes along both sides
 * - wide shape in the center
 */
public class TwinPathLevel extends Level {
  @Override
  public void buildLevel() {
    // behavior shapes - left side
    for (int i = 0; i < 3; i++) {
      add(new BehaviorShape(32 * i, 32 * i + 356, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(PhysicsObject.Level.HIGH));
      add(new BehaviorShape(32 * i, 32 * i + 388, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setQuality(PhysicsObject.Level.HIGH));
    }
    
    // bottom left side
    addSquareGrid(96f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Level.HIGH);
    add(new BehaviorShape(128f, 452f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new LargeShape(140f, 572f, Placement.Alignment.BOTTOM_LEFT));
    
    // behavior shapes - right side
    for (int i = 2; i >= 0; i--) {
      add(new BehaviorShape(480 - 32 * i, 32 * i + 356, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.HIGH));
      add(new BehaviorShape(480 - 32 * i, 32 * i + 388, Placement.Alignment.TOP_RIGHT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    }
    
    // bottom right side
    addSquareGrid(384f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Level.HIGH);
    add(new BehaviorShape(352f, 452f, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(PhysicsObject.Level.HIGH));
    add(new LargeShape(340f, 572f, Placement.Alignment.BOTTOM_RIGHT));
    
    // wide - center
    add(new WideShape(240f, 468f).setQuality(PhysicsObject.Level.HIGH));
    
    // top sides
    addSquareGrid(64f, 64f, Anchor.TOP_LEFT, 1, 3, PhysicsObject.Level.LOW);
    add(new DefaultSizeShape(96f, 32f, Placement.Alignment.TOP_LEFT));
    
    addSquareGrid(416f, 64f, Anchor.TOP_RIGHT, 1, 3, PhysicsObject.Level.LOW);
    add(new DefaultSizeShape(384f, 32f, Placement.Alignment.TOP_RIGHT));
    
    // outline - top center
    add(new OutlineShape(240f, 64f, Placement.Alignment.TOP_CENTER));
    
    // medium and scalable
    add(new MediumShape(0.15f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.85f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.30f, 0.40f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.70f, 0.40f).setUnit(Placement.Unit.FACTOR));
  }
}
