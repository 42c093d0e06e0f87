/*
 * Builds a level with one rocket on the left and two on the right, a column of five
 * HIGH-elasticity balls, and circle, dummy and box faces near the bottom, every position in FACTOR
 * units.
 */
package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import engine.tint.PhysicsObject;

/**
 * East Gate Level
 * - rockets on both sides
 * - balls form a blocking wall in the center
 */
public class EastGateLevel extends Level {
  @Override
  public void buildLevel() {
    // The outer rockets sit 0.025 in from each edge: 0.025 left-aligned here, 0.975
    // right-aligned below.
    add(new RocketPlacement(0.025f, 0.25f, Placement.Alignment.MIDDLE_LEFT).setUnit(Placement.Unit.FACTOR));
    
    // large
    add(new RocketPlacement(0.85f, 0.35f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    // This lower right rocket at y 0.65 is level with the fourth ball.
    add(new RocketPlacement(0.975f, 0.65f, Placement.Alignment.MIDDLE_RIGHT).setUnit(Placement.Unit.FACTOR));
    
    // wide - center block
    add(new BallPlacement(0.60f, 0.30f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    // The first three balls share x 0.60 and step 0.10 down; the last two shift to 0.65 and 0.70,
    // bending the column right as it descends.
    add(new BallPlacement(0.60f, 0.40f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new BallPlacement(0.60f, 0.50f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new BallPlacement(0.65f, 0.65f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    add(new BallPlacement(0.70f, 0.75f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new CircleFacePlacement(0.30f, 0.85f).setUnit(Placement.Unit.FACTOR));
    // The circle faces at 0.30, 0.50 and 0.70 sit at y 0.85, 0.10 below the last ball.
    add(new CircleFacePlacement(0.50f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.70f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new DummyFacePlacement(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
    
    // default size
    add(new BoxFacePlacement(0.60f, 0.75f).setUnit(Placement.Unit.FACTOR));
    // The box faces share y 0.75 with the last ball, at x 0.40 and 0.60, mirrored about 0.50.
    add(new BoxFacePlacement(0.40f, 0.75f).setUnit(Placement.Unit.FACTOR));
  }
}
