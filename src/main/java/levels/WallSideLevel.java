package levels;

import app.level.Placement;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Wall Side Level
 * - large shapes cascading down the right side
 * - behavior shapes along the top and down the left side
 * - medium, scalable and outline shapes stepping up the bottom left
 */
public class WallSideLevel extends Level {
  /**
   * Bottom-right x values are derived from LargeShape.defaultWidth, so they follow the large
   * shapes if that width changes. 456 is 12 less than the large shapes' x of 468.
   */
  @Override
  public void buildLevel() {
    // large - cascading down right side
    add(new LargeShape(468f, 176f, Placement.Alignment.MIDDLE_RIGHT));
    add(new LargeShape(468f, 336f, Placement.Alignment.MIDDLE_RIGHT));
    add(new LargeShape(468f, 496f, Placement.Alignment.MIDDLE_RIGHT));
    // behavior - top opening
    add(new BehaviorShape(288f, 48f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT));
    addSquareGrid(64f, 48f, Anchor.TOP_LEFT, 13, 1, PhysicsObject.Level.LOW);
    addSquareGrid(96f, 48f, Anchor.TOP_LEFT, 14, 1, PhysicsObject.Level.LOW);
    addSquareGrid(128f, 48f, Anchor.TOP_LEFT, 1, 5, PhysicsObject.Level.LOW);
    // behavior - left side
    add(new BehaviorShape(64f, 464f, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT));
    add(new BehaviorShape(96f, 496f, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT));
    add(new BehaviorShape(128f, 80f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    for (int i = 0; i < 3; i++) {
      int y = 32 * i;
      // y is also the x offset, so each pass moves 32 right and 32 down: (0,516), (32,548),
      // (64,580).
      add(new BehaviorShape(y, y + 516, Placement.Alignment.BOTTOM_LEFT, Corner.BOTTOM_LEFT));
      // The third pass is skipped because its y would be 64 + 548 = 612, below the 580 bottom line
      // used elsewhere.
      if (i < 2) {
        add(new BehaviorShape(y, y + 548, Placement.Alignment.BOTTOM_LEFT, Corner.TOP_RIGHT));
      }
    }
    // bottom right side
    addSquareGrid(456f - LargeShape.defaultWidth, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Level.LOW);
    addSquareGrid(456f - LargeShape.defaultWidth - 32f, 484f, Anchor.BOTTOM_RIGHT, 1, 4, PhysicsObject.Level.HIGH);
    addSquareGrid(456f - LargeShape.defaultWidth - 160f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Level.LOW);
    add(new BehaviorShape(456f - LargeShape.defaultWidth - 160f, 452f, Placement.Alignment.BOTTOM_RIGHT, Corner.BOTTOM_LEFT).setQuality(PhysicsObject.Level.HIGH));
    // bottom left side
    add(new ScalableShape(128f, 580f, Placement.Alignment.BOTTOM_LEFT));
    add(new MediumShape(96f, 580f, Placement.Alignment.BOTTOM_LEFT));
    add(new OutlineShape(64f, 548f, Placement.Alignment.BOTTOM_LEFT));
    add(new MediumShape(32f, 516f, Placement.Alignment.BOTTOM_LEFT));
    add(new ScalableShape(0f, 484f, Placement.Alignment.BOTTOM_LEFT));
    add(new MediumShape(0f, 452f, Placement.Alignment.BOTTOM_LEFT));
    add(new ScalableShape(0f, 420f, Placement.Alignment.BOTTOM_LEFT));
    // default size - top
    add(new DefaultSizeShape(64f, 16f, Placement.Alignment.TOP_LEFT));
    add(new DefaultSizeShape(160f, 16f, Placement.Alignment.TOP_LEFT));
    add(new DefaultSizeShape(256f, 16f, Placement.Alignment.TOP_LEFT));
  }
}
