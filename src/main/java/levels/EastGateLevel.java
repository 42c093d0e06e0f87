package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import engine.tint.PhysicsObject;

/**
 * East Gate Level
 * - large shapes on both sides
 * - wide shapes form a blocking wall in the center
 */
public class EastGateLevel extends Level {
  @Override
  public void buildLevel() {
    // The outer large shapes sit 0.025 in from each edge: 0.025 left-aligned here, 0.975
    // right-aligned below.
    add(new LargeShape(0.025f, 0.25f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    
    // large
    add(new LargeShape(0.85f, 0.35f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.975f, 0.65f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    
    // wide - center block
    add(new WideShape(0.60f, 0.30f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new WideShape(0.60f, 0.40f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new WideShape(0.60f, 0.50f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new WideShape(0.65f, 0.65f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new WideShape(0.70f, 0.75f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new MediumShape(0.30f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.50f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.70f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new ScalableShape(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
    
    // default size
    add(new DefaultSizeShape(0.60f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new DefaultSizeShape(0.40f, 0.75f).setUnit(Placement.Unit.FACTOR));
  }
}
