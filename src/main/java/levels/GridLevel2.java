/*
 * Builds a level from raw x values between 0 and 480 with no setUnit calls: triangles and grids
 * along the top, a row of faces at y 96, three staggered rows of boxes 80 apart, and at the bottom
 * three rockets flanked by grids and triangles. The bottom section is mirrored about x 240, each
 * right-side x being 480 minus a left-side one with left and right alignments swapped. Several of
 * its x values derive from RocketPlacement.defaultWidth, so the layout follows that width.
 */
package levels;

import app.level.Placement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Grid Level v2
 * - triangles at top and bottom
 * - rows of boxes in the middle
 * - rockets along the bottom
 */
public class GridLevel2 extends Level {
  @Override
  public void buildLevel() {
    // behavior - top
    add(new TrianglePlacement(160f, 0f, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
    // Both top triangles anchor at (160, 0) with opposite alignment and corner, so they meet at x
    // 160 from either side.
    add(new TrianglePlacement(160f, 0f, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    
    // row 0
    addSquareGrid(480f, 128f, Anchor.TOP_RIGHT, 1, 10, PhysicsObject.Elasticity.LOW);
    // Both row-0 grids at y 128 are anchored TOP_RIGHT, at x 480 and x 160; only the smaller one,
    // with counts 1 and 2, is HIGH.
    addSquareGrid(160f, 128f, Anchor.TOP_RIGHT, 1, 2, PhysicsObject.Elasticity.HIGH);
    addSquareGrid(64f, 96f, Anchor.TOP_LEFT, 2, 1, PhysicsObject.Elasticity.LOW);
    
    // behavior
    add(new TrianglePlacement(64f, 64f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    add(new TrianglePlacement(160f, 96f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    
    // tall
    int tallY = 208;
    // Within a row, boxes step 32 in x in groups of three, the groups starting 160 apart at 0, 160
    // and 320; the third box of each group is HIGH.
    add(new BoxPlacement(0f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(32f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(64f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(160f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(192f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(224f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(320f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(352f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(384f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    
    // Rows sit at y 208, 288 and 368; this middle row shifts each group 64 right, to 64, 224 and
    // 384, and makes its middle box HIGH, so it alternates with the outer rows.
    tallY += 80;
    add(new BoxPlacement(64f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(96f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(128f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(224f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(256f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(288f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(384f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(416f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(448f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    
    // The third row repeats the first row's x values and elasticities.
    tallY += 80;
    add(new BoxPlacement(0f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(32f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(64f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(160f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(192f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(224f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    add(new BoxPlacement(320f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(352f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
    add(new BoxPlacement(384f, tallY, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
    
    // The leftmost bottom grid starts at x 0; its mirror is anchored BOTTOM_RIGHT at 480.
    addSquareGrid(0f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Elasticity.LOW);
    // RocketPlacement.defaultWidth + 56 puts this grid 12 past the right edge of the rocket at x
    // 44 (44 + width + 12), so the gap holds if the width changes.
    addSquareGrid(RocketPlacement.defaultWidth + 56f, 580f, Anchor.BOTTOM_LEFT, 4, 1, PhysicsObject.Elasticity.LOW);
    // 480 minus the same offset used above makes this grid end 12 short of the left edge of the
    // right rocket, which is right-aligned at 436.
    addSquareGrid(480f - (RocketPlacement.defaultWidth + 56f), 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Elasticity.LOW);
    addSquareGrid(480f, 580f, Anchor.BOTTOM_RIGHT, 4, 1, PhysicsObject.Elasticity.LOW);
    
    // Each triangle in this group has a twin below at 480 minus its x, with TOP_LEFT and TOP_RIGHT
    // swapped and BOTTOM_LEFT and BOTTOM_RIGHT swapped.
    add(new TrianglePlacement(32f, 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    // This triangle is aligned by its right side at the second grid's x, and the next one starts
    // 32 further right, leaving a gap of 32 between them.
    add(new TrianglePlacement(RocketPlacement.defaultWidth + 56f, 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    add(new TrianglePlacement(RocketPlacement.defaultWidth + 56f + 32f, 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    
    add(new TrianglePlacement(448f, 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    add(new TrianglePlacement(480f - (RocketPlacement.defaultWidth + 56f), 452f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
    add(new TrianglePlacement(480f - (RocketPlacement.defaultWidth + 56f + 32f), 452f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT));
    
    // Nine faces step left by 32 from x 448 to 192, and their types read the same from either end,
    // centred on the circle face at 320.
    add(new BoxFacePlacement(448f, 96f, Placement.Alignment.TOP_LEFT));
    add(new DummyFacePlacement(416f, 96f, Placement.Alignment.TOP_LEFT));
    add(new CircleFacePlacement(384f, 96f, Placement.Alignment.TOP_LEFT));
    add(new StoluxFacePlacement(352f, 96f, Placement.Alignment.TOP_LEFT));
    add(new CircleFacePlacement(320f, 96f, Placement.Alignment.TOP_LEFT));
    add(new StoluxFacePlacement(288f, 96f, Placement.Alignment.TOP_LEFT));
    add(new CircleFacePlacement(256f, 96f, Placement.Alignment.TOP_LEFT));
    add(new DummyFacePlacement(224f, 96f, Placement.Alignment.TOP_LEFT));
    add(new BoxFacePlacement(192f, 96f, Placement.Alignment.TOP_LEFT));
    
    // 44 and 436 sum to 480, so the outer rockets mirror about the centre one at 240. All sit
    // 8 above the 580 line used by the grids.
    add(new RocketPlacement(44f, 572f, Placement.Alignment.BOTTOM_LEFT));
    // 240 is half of 480, and BOTTOM_CENTER centres this rocket on it.
    add(new RocketPlacement(240f, 572f, Placement.Alignment.BOTTOM_CENTER));
    add(new RocketPlacement(436f, 572f, Placement.Alignment.BOTTOM_RIGHT));
  }
}
