package levels;

import app.level.Placement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Wall Side Level
 * - rockets cascading down the right side
 * - triangles along the top and down the left side
 * - circle, dummy and stolux faces stepping up the bottom left
 */
public class WallSideLevel extends Level {
  /**
   * Bottom-right x values are derived from RocketPlacement.defaultWidth, so they follow the large
   * shapes if that width changes. 456 is 12 less than the rockets' x of 468.
   */
  @Override
  public void buildLevel() {
    // large - cascading down right side
    add(new RocketPlacement(468f, 176f, Placement.Alignment.MIDDLE_RIGHT));
    add(new RocketPlacement(468f, 336f, Placement.Alignment.MIDDLE_RIGHT));
    add(new RocketPlacement(468f, 496f, Placement.Alignment.MIDDLE_RIGHT));
    // behavior - top opening
    add(new TrianglePlacement(288f, 48f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT));
    addSquareGrid(64f, 48f, Anchor.TOP_LEFT, 13, 1, PhysicsObject.Elasticity.LOW);
    addSquareGrid(96f, 48f, Anchor.TOP_LEFT, 14, 1, PhysicsObject.Elasticity.LOW);
    addSquareGrid(128f, 48f, Anchor.TOP_LEFT, 1, 5, PhysicsObject.Elasticity.LOW);
    // behavior - left side
    add(new TrianglePlacement(64f, 464f, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT));
    add(new TrianglePlacement(96f, 496f, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT));
    add(new TrianglePlacement(128f, 80f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    for (int i = 0; i < 3; i++) {
      int y = 32 * i;
      // y is also the x offset, so each pass moves 32 right and 32 down: (0,516), (32,548),
      // (64,580).
      add(new TrianglePlacement(y, y + 516, Placement.Alignment.BOTTOM_LEFT, Corner.BOTTOM_LEFT));
      // The third pass is skipped because its y would be 64 + 548 = 612, below the 580 bottom line
      // used elsewhere.
      if (i < 2) {
        add(new TrianglePlacement(y, y + 548, Placement.Alignment.BOTTOM_LEFT, Corner.TOP_RIGHT));
      }
    }
    // bottom right side
    addSquareGrid(456f - RocketPlacement.defaultWidth, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Elasticity.LOW);
    addSquareGrid(456f - RocketPlacement.defaultWidth - 32f, 484f, Anchor.BOTTOM_RIGHT, 1, 4, PhysicsObject.Elasticity.HIGH);
    addSquareGrid(456f - RocketPlacement.defaultWidth - 160f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Elasticity.LOW);
    add(new TrianglePlacement(456f - RocketPlacement.defaultWidth - 160f, 452f, Placement.Alignment.BOTTOM_RIGHT, Corner.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    // bottom left side
    add(new DummyFacePlacement(128f, 580f, Placement.Alignment.BOTTOM_LEFT));
    add(new CircleFacePlacement(96f, 580f, Placement.Alignment.BOTTOM_LEFT));
    add(new StoluxFacePlacement(64f, 548f, Placement.Alignment.BOTTOM_LEFT));
    add(new CircleFacePlacement(32f, 516f, Placement.Alignment.BOTTOM_LEFT));
    add(new DummyFacePlacement(0f, 484f, Placement.Alignment.BOTTOM_LEFT));
    add(new CircleFacePlacement(0f, 452f, Placement.Alignment.BOTTOM_LEFT));
    add(new DummyFacePlacement(0f, 420f, Placement.Alignment.BOTTOM_LEFT));
    // default size - top
    add(new BoxFacePlacement(64f, 16f, Placement.Alignment.TOP_LEFT));
    add(new BoxFacePlacement(160f, 16f, Placement.Alignment.TOP_LEFT));
    add(new BoxFacePlacement(256f, 16f, Placement.Alignment.TOP_LEFT));
  }
}
