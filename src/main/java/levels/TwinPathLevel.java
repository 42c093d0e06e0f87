/*
 * Builds a level mirrored about x 240: each left-side shape has a twin at 480 minus its x, with
 * left and right alignments and corners swapped, while the ball and stolux face sit on 240. Most
 * positions are raw values; the last four faces use FACTOR units, mirrored about 0.50.
 */
package levels;

import app.level.Placement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Twin Path Level
 * - rockets at the bottom on either side
 * - triangles along both sides
 * - ball in the center
 */
public class TwinPathLevel extends Level {
  @Override
  public void buildLevel() {
    // triangles - left side
    for (int i = 0; i < 3; i++) {
      // For i = 0, 1, 2 the pair lands at x 0, 32, 64 starting at y 356, 388, 420; the second
      // triangle is 32 lower with the opposite corner, so the pairs step down and right.
      add(new TrianglePlacement(32 * i, 32 * i + 356, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
      add(new TrianglePlacement(32 * i, 32 * i + 388, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
    }
    
    // bottom left side
    addSquareGrid(96f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Elasticity.HIGH);
    add(new TrianglePlacement(128f, 452f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    // The rocket's y of 572 is 8 above the grid's 580, and 140 pairs with the right rocket's 340
    // to sum to 480.
    add(new RocketPlacement(140f, 572f, Placement.Alignment.BOTTOM_LEFT));
    
    // triangles - right side
    for (int i = 2; i >= 0; i--) {
      // Counting i down from 2 only changes the order of the adds; the positions mirror the left
      // loop at 480 - 32i.
      add(new TrianglePlacement(480 - 32 * i, 32 * i + 356, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
      add(new TrianglePlacement(480 - 32 * i, 32 * i + 388, Placement.Alignment.TOP_RIGHT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    }
    
    // bottom right side
    addSquareGrid(384f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Elasticity.HIGH);
    add(new TrianglePlacement(352f, 452f, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new RocketPlacement(340f, 572f, Placement.Alignment.BOTTOM_RIGHT));
    
    // wide - center
    add(new BallPlacement(240f, 468f).setElasticity(PhysicsObject.Elasticity.HIGH));
    
    // top sides
    addSquareGrid(64f, 64f, Anchor.TOP_LEFT, 1, 3, PhysicsObject.Elasticity.LOW);
    add(new BoxFacePlacement(96f, 32f, Placement.Alignment.TOP_LEFT));
    
    // 416 and 384 are 480 minus the left side's 64 and 96.
    addSquareGrid(416f, 64f, Anchor.TOP_RIGHT, 1, 3, PhysicsObject.Elasticity.LOW);
    add(new BoxFacePlacement(384f, 32f, Placement.Alignment.TOP_RIGHT));
    
    // outline - top center
    add(new StoluxFacePlacement(240f, 64f, Placement.Alignment.TOP_CENTER));
    
    // medium and scalable
    add(new CircleFacePlacement(0.15f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.85f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.30f, 0.40f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.70f, 0.40f).setUnit(Placement.Unit.FACTOR));
  }
}
