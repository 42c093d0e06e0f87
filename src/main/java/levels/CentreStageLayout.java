/*
 * Lays out a stage mirrored about x 240: two rockets, twelve-tile LOW railings at x 96 and 384
 * each topped by a BoxFacePlacement, MEDIUM triangles in the top corners, a face on a HIGH box at
 * x 240, one jelly grid, and four faces along y 0.95. Railing and face x values subtract w/2 (w =
 * ColoredPlacement.defaultWidth), so one expression serves each side.
 */
package levels;

import app.level.Placement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class CentreStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // The left railing's left edge is 96 − w/2, so its right edge is 96 + w/2. This rocket
        // starts 12 px past that, at 96 + w/2 + 12.
        add(new RocketPlacement(      0f + ColoredPlacement.defaultWidth /2f+96f+12f, 200f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));

        // Mirrors the left rocket: its right edge is 12 px short of the right railing's left edge
        // at 384 − w/2.
        add(new RocketPlacement(384f                          -ColoredPlacement.defaultWidth /2f- 12f, 400f, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));

        // railings
        addSquareGrid(96f -ColoredPlacement.defaultWidth /2f, 580f - ColoredPlacement.defaultHeight*2f, Anchor.BOTTOM_LEFT, 12, 1, PhysicsObject.Elasticity.LOW);
        // Each railing is 12 rows by 1 column. Its bottom is at 580 − 2h and its top at 580 − 14h,
        // where h = ColoredPlacement.defaultHeight.
        addSquareGrid(384f-ColoredPlacement.defaultWidth /2f, 580f - ColoredPlacement.defaultHeight*2f, Anchor.BOTTOM_LEFT, 12, 1, PhysicsObject.Elasticity.LOW);

        // The two corner triangles set no unit, unlike the pixel pieces around them.
        add(new TrianglePlacement(   0, 0, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        add(new TrianglePlacement(480, 0, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT) .setElasticity(PhysicsObject.Elasticity.MEDIUM));

        // Each face's bottom at 580 − 14h meets the top of its railing, with the same x as that
        // railing.
        add(new BoxFacePlacement(96f -ColoredPlacement.defaultWidth /2f, 580f - ColoredPlacement.defaultHeight*14f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));
        add(new BoxFacePlacement(384f-ColoredPlacement.defaultWidth /2f, 580f - ColoredPlacement.defaultHeight*14f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));

        // One tile above the BoxPlacement at 319; neither of the two sets a unit.
        add(new BoxFacePlacement(240, 319f - ColoredPlacement.defaultHeight));
        add(new BoxPlacement       (240, 319f).setElasticity(PhysicsObject.Elasticity.HIGH));

        // The jelly grid starts at 96 + w/2, the left railing's right edge. Its top is at 580 −
        // 3h, one tile above the railing bottom at 580 − 2h.
        addJellyGrid(ColoredPlacement.defaultWidth / 2f + 96f, 580f - ColoredPlacement.defaultHeight * 3f, Anchor.TOP_LEFT, 1, 8);

        // Circles at 0.2 and 0.8 sit inside the dummies at 0.1 and 0.9; each pair is symmetric
        // about 0.5.
        add(new CircleFacePlacement(0.2f, 0.95f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.8f, 0.95f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.1f, 0.95f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.9f, 0.95f).setUnit(FACTOR));
    }
}
