/*
 * Builds a level with one rocket on the right and two on the left, a ball and two stacked box
 * faces above a column of five boxes, and circle and dummy faces mirrored about x 0.50. Positions
 * use FACTOR units except for the two box faces, which use PIXELS and are offset by
 * FacePlacement.defaultHeight.
 */
package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.FacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import engine.tint.PhysicsObject;

/**
 * West Gate Level
 * - rockets on both sides
 * - balls, box faces and boxes form a blocking wall
 */
public class WestGateLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new RocketPlacement(0.975f, 0.25f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.15f, 0.35f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.025f, 0.65f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    
    // center block
    add(new BallPlacement(0.12f, 0.20f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    // For a face height h these two sit at y 174 - 2h and 174 - h, one height apart; 192 is 0.40
    // of 480, the same fraction as the box column's x.
    add(new BoxFacePlacement(192f, 174f - FacePlacement.defaultHeight * 2f).setUnit(Placement.Unit.PIXELS));
    add(new BoxFacePlacement(192f, 174f - FacePlacement.defaultHeight).setUnit(Placement.Unit.PIXELS));
    // The box column drops 0.10 at a time at x 0.40, then steps left to 0.35 and 0.30, so it bends
    // left as it descends.
    add(new BoxPlacement(0.40f, 0.30f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new BoxPlacement(0.40f, 0.40f).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(Placement.Unit.FACTOR));
    add(new BoxPlacement(0.40f, 0.50f).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(Placement.Unit.FACTOR));
    add(new BoxPlacement(0.35f, 0.65f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new BoxPlacement(0.30f, 0.75f).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new CircleFacePlacement(0.30f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.50f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.70f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new DummyFacePlacement(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
  }
}
