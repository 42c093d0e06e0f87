/*
 * Builds three LOW shelves, each one row by ten tiles, at y 2h, 6h and 10h plus 50 (h =
 * ColoredPlacement.defaultHeight). The shelves alternate between the left and right edge, and each
 * has a rocket at its inner end, 10 tiles in. One row above each shelf, at h, 5h and 9h plus 50, a
 * HIGH piece sits at the same edge and a face sits at x 240; the bottom faces use FACTOR units.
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

public class RowStageLayout extends Level {
    @Override protected void buildLevel() {
        addSquareGrid                 (    0,ColoredPlacement.defaultHeight*2f+50f, Anchor.TOP_LEFT, 1,10, PhysicsObject.Elasticity.LOW);
        addSquareGrid                 (480,ColoredPlacement.defaultHeight*6f+50f, Anchor.TOP_RIGHT, 1,10, PhysicsObject.Elasticity.LOW);
        addSquareGrid                 (    0,ColoredPlacement.defaultHeight*10f+50f, Anchor.TOP_LEFT, 1,10, PhysicsObject.Elasticity.LOW);

        // The shelf row runs from 2h + 50 to 3h + 50, so y 2.5h + 50 is its middle. x 10w is where
        // the ten-tile row from x 0 ends, so MIDDLE_LEFT starts the rocket just past the shelf.
        add(new RocketPlacement(ColoredPlacement.defaultWidth*10f, ColoredPlacement.defaultHeight*2.5f+50f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));
        // Mirrors the first rocket: the right shelf spans 480 − 10w to 480, so MIDDLE_RIGHT ends
        // the rocket at the shelf's inner end.
        add(new RocketPlacement(480f-ColoredPlacement.defaultWidth*10f, ColoredPlacement.defaultHeight*6.5f+50f, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));
        add(new RocketPlacement(ColoredPlacement.defaultWidth*10f, ColoredPlacement.defaultHeight*10.5f+50f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));

        // These three HIGH pieces set no unit, unlike the pixel faces beside them.
        add(new BoxPlacement(0, ColoredPlacement.defaultHeight+50f, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
        add(new TrianglePlacement(480, ColoredPlacement.defaultHeight*5f+50f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
        add(new TrianglePlacement(0, ColoredPlacement.defaultHeight*9f+50f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT ).setElasticity(PhysicsObject.Elasticity.HIGH));

        add(new BoxFacePlacement(240f, ColoredPlacement.defaultHeight+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        add(new BoxFacePlacement(240f, ColoredPlacement.defaultHeight*5f+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));

        // The FACTOR faces are not symmetric about 0.5: circles sit at 0.1, 0.2 and 0.8, and the
        // dummy at 0.9.
        add(new CircleFacePlacement(0.2f, 0.95f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.8f, 0.95f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.1f, 0.95f).setUnit(FACTOR));

        // The third centre face is a DummyFacePlacement, level with the triangle at 9h + 50.
        add(new DummyFacePlacement(240f, ColoredPlacement.defaultHeight*9f+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        add(new DummyFacePlacement(0.9f, 0.95f).setUnit(FACTOR));
    }
}
