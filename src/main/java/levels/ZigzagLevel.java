/*
 * Builds a level whose three rockets step down diagonally, with a HIGH-elasticity ball level with
 * the lowest one, faces near the bottom, and MEDIUM-elasticity walls along y 0 and y 580;
 * everything but the walls uses FACTOR units.
 */
package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import engine.tint.PhysicsObject;

/**
 * Zigzag Level
 * - rockets stepping down diagonally
 * - ball on the right
 * - walls along the top and bottom
 */
public class ZigzagLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new RocketPlacement(0.30f, 0.25f).setUnit(Placement.Unit.FACTOR));
    // Each rocket is 0.20 right of and 0.15 below the last, and the ball at (0.90, 0.55) continues
    // the 0.20 x step at the final rocket's height.
    add(new RocketPlacement(0.50f, 0.40f).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.70f, 0.55f).setUnit(Placement.Unit.FACTOR));
    
    // wide
    add(new BallPlacement(0.90f, 0.55f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new CircleFacePlacement(0.30f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.50f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.70f, 0.80f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new DummyFacePlacement(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
    
    // default size
    add(new BoxFacePlacement(0.60f, 0.70f).setUnit(Placement.Unit.FACTOR));
    add(new BoxFacePlacement(0.40f, 0.70f).setUnit(Placement.Unit.FACTOR));
    
    // walls - top and bottom
    addSquareGrid(0f, 0f, Anchor.TOP_LEFT, 1, (int)(480f / ColoredPlacement.defaultWidth), PhysicsObject.Elasticity.MEDIUM);
    // The cast drops any fraction, so a defaultWidth of 50 would give a count of 9, not 9.6.
    addSquareGrid(0f, 580f, Anchor.BOTTOM_LEFT, 1, (int)(480f / ColoredPlacement.defaultWidth), PhysicsObject.Elasticity.MEDIUM);
  }
}
