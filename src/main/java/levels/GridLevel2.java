package levels;

import app.level.Placement;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Grid Level v2
 * - behavior shapes at top and bottom
 * - rows of tall shapes in the middle
 * - large shapes along the bottom
 */
public class GridLevel2 extends Level {
  @Override
  public void buildLevel() {
    // behavior - top
    add(new BehaviorShape(160f, 0f, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(PhysicsObject.Level.HIGH));
    add(new BehaviorShape(160f, 0f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    
    // row 0
    addSquareGrid(480f, 128f, Anchor.TOP_RIGHT, 1, 10, PhysicsObject.Level.LOW);
    addSquareGrid(160f, 128f, Anchor.TOP_RIGHT, 1, 2, PhysicsObject.Level.HIGH);
    addSquareGrid(64f, 96f, Anchor.TOP_LEFT, 2, 1, PhysicsObject.Level.LOW);
    
    // behavior
    add(new BehaviorShape(64f, 64f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    add(new BehaviorShape(160f, 96f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    
    // tall
    int tallY = 208;
    add(new TallShape(0f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(32f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(64f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(160f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(192f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(224f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(320f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(352f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(384f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    
    tallY += 80;
    add(new TallShape(64f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(96f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(128f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(224f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(256f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(288f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(384f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(416f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(448f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    
    // This row repeats the first row exactly.
    tallY += 80;
    add(new TallShape(0f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(32f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(64f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(160f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(192f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(224f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    add(new TallShape(320f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(352f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
    add(new TallShape(384f, tallY, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
    
    // The bottom grids mirror about x 240. Each right one sits at 480 minus its left partner,
    // using BOTTOM_RIGHT instead of BOTTOM_LEFT.
    addSquareGrid(0f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Level.LOW);
    // LargeShape.defaultWidth + 56 puts this grid 12 past the right edge of the large shape at x
    // 44 (44 + width + 12), so the gap holds if the width changes.
    addSquareGrid(LargeShape.defaultWidth + 56f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Level.LOW);
    addSquareGrid(480f - (LargeShape.defaultWidth + 56f), 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Level.LOW);
    addSquareGrid(480f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Level.LOW);
    
    // These mirror the same way. 32 pairs with 448, and each LEFT alignment or corner becomes
    // RIGHT.
    add(new BehaviorShape(32f, 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    add(new BehaviorShape(LargeShape.defaultWidth + 56f, 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    add(new BehaviorShape(LargeShape.defaultWidth + 56f + 32f, 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    
    add(new BehaviorShape(448f, 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    add(new BehaviorShape(480f - (LargeShape.defaultWidth + 56f), 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    add(new BehaviorShape(480f - (LargeShape.defaultWidth + 56f + 32f), 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    
    // Nine shapes run from x 448 down to 192 in 32 steps. The type sequence reads the same from
    // either end around 320.
    add(new DefaultSizeShape(448f, 96f, Placement.Alignment.TOP_LEFT));
    add(new ScalableShape(416f, 96f, Placement.Alignment.TOP_LEFT));
    add(new MediumShape(384f, 96f, Placement.Alignment.TOP_LEFT));
    add(new OutlineShape(352f, 96f, Placement.Alignment.TOP_LEFT));
    add(new MediumShape(320f, 96f, Placement.Alignment.TOP_LEFT));
    add(new OutlineShape(288f, 96f, Placement.Alignment.TOP_LEFT));
    add(new MediumShape(256f, 96f, Placement.Alignment.TOP_LEFT));
    add(new ScalableShape(224f, 96f, Placement.Alignment.TOP_LEFT));
    add(new DefaultSizeShape(192f, 96f, Placement.Alignment.TOP_LEFT));
    
    // 44 and 436 sum to 480, so the outer large shapes mirror about the centre one at 240. All sit
    // 8 above the 580 line used by the grids.
    add(new LargeShape(44f, 572f, Placement.Alignment.BOTTOM_LEFT));
    add(new LargeShape(240f, 572f, Placement.Alignment.BOTTOM_CENTER));
    add(new LargeShape(436f, 572f, Placement.Alignment.BOTTOM_RIGHT));
  }
}
