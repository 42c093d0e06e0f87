/*
 * Builds a level in buildLevel from four MEDIUM triangles, one HIGH ball, two rockets and four
 * faces, each handed to add. Positions mix Unit.FACTOR fractions for the ball, rockets and lower
 * faces with pixel values for the triangles and circle faces.
 */
package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.BoxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class FourTriangleLevel extends levels.Level {

    @Override
    public void buildLevel() {
        // Shared by the four corner TrianglePlacements; the ball below sets HIGH on its own.
        Elasticity elasticity = Elasticity.MEDIUM;
        Unit unitf = Unit.FACTOR;

        add((new TrianglePlacement(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        // 240 * 2 = 480 puts this triangle at the right edge, mirroring the one at x = 0 with the
        // opposite alignment and corner.
        add((new TrianglePlacement(240 * 2, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setElasticity(elasticity));
        // Both bottom triangles use the same point (240, 580), one aligned BOTTOM_RIGHT and one
        // BOTTOM_LEFT.
        add((new TrianglePlacement( 240, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        add((new TrianglePlacement( 240, 580, BOTTOM_LEFT,  Corner.BOTTOM_LEFT)).setElasticity(elasticity));

        add((new BallPlacement(0.5f, 0.15f)).setElasticity(Elasticity.HIGH).setUnit(unitf));
        // The rockets sit 0.15 either side of the ball's x of 0.5, at y = 0.3 against the ball's
        // 0.15.
        add((new RocketPlacement(0.35f, 0.3f)).setUnit(unitf));
        add((new RocketPlacement(0.65f, 0.3f)).setUnit(unitf));

        Unit unitp = Unit.PIXELS;

        // The same pixel point with opposite alignments pairs these faces about x = 240, 116 above
        // the triangles' y of 580.
        add((new CircleFacePlacement(240, 464, BOTTOM_RIGHT)).setUnit(unitp));
        add((new CircleFacePlacement(240, 464, BOTTOM_LEFT)).setUnit(unitp));

        add((new DummyFacePlacement(0.3f, 0.8f)).setUnit(unitf));
        add((new BoxFacePlacement(0.7f, 0.8f)).setUnit(unitf));
    }
}
