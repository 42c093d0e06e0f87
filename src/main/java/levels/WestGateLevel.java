package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;
import app.shape.BaseShape;
import app.shape.TallShape;
import app.shape.WideShape;
import engine.tint.PhysicsObject;

/**
 * West Gate Level
 * - large shapes on both sides
 * - wide, default size and tall shapes form a blocking wall
 */
public class WestGateLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new LargeShape(0.975f, 0.25f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.15f, 0.35f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.025f, 0.65f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    
    // center block
    add(new WideShape(0.12f, 0.20f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    // These two use explicit pixel units among FACTOR shapes, because 192 and 174 are pixel
    // values. They stack upward from y 174; for example, with a default height of 32 they sit at
    // 110 and 142.
    add(new DefaultSizeShape(192f, 174f - BaseShape.defaultHeight * 2f).setUnit(Placement.Unit.PIXELS));
    add(new DefaultSizeShape(192f, 174f - BaseShape.defaultHeight).setUnit(Placement.Unit.PIXELS));
    // The tall column stays at x 0.40 for three rows. It then steps 0.05 left per row as y reaches
    // 0.65 and 0.75.
    add(new TallShape(0.40f, 0.30f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new TallShape(0.40f, 0.40f).setQuality(PhysicsObject.Level.LOW).setUnit(Placement.Unit.FACTOR));
    add(new TallShape(0.40f, 0.50f).setQuality(PhysicsObject.Level.LOW).setUnit(Placement.Unit.FACTOR));
    add(new TallShape(0.35f, 0.65f).setQuality(PhysicsObject.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new TallShape(0.30f, 0.75f).setQuality(PhysicsObject.Level.LOW).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new MediumShape(0.30f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.50f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.70f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new ScalableShape(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
  }
}
