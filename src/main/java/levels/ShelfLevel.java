/*
 * Builds a level of two mirrored shelves. At y = 256 a row of six boxes runs in from each side,
 * the two outermost HIGH and the rest LOW. A LOW square grid hangs from y = 0 at the inner end of
 * each row. Rockets, faces and two MEDIUM corner triangles are placed around them, and pixel x
 * values pair about x = 240, such as 148 and 332 or 96 and 384.
 */
package levels;

import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class ShelfLevel extends levels.Level {

    @Override
    public void buildLevel() {
        // These rockets mirror each other about x = 240, since 240 - 148 = 92 = 332 - 240, and
        // they use opposite alignments.
        add((new RocketPlacement(148, 96, TOP_RIGHT)));
        add((new RocketPlacement(332, 96, TOP_LEFT)));

        // Only this rocket uses FACTOR, placing it at x = 0.5, below the pixel-placed pair.
        add((new RocketPlacement(0.5f, 0.85f)).setUnit(Unit.FACTOR));

        Elasticity high = Elasticity.HIGH;
        add((new BoxPlacement(0, 256, TOP_LEFT)).setElasticity(high));
        add((new BoxPlacement(32, 256, TOP_LEFT)).setElasticity(high));
        Elasticity low = Elasticity.LOW;
        // The left row steps by 32 from x = 0 to 160, which gives six boxes; only the first two
        // use high.
        add((new BoxPlacement(64, 256, TOP_LEFT)).setElasticity(low));
        add((new BoxPlacement(96, 256, TOP_LEFT)).setElasticity(low));
        add((new BoxPlacement(128, 256, TOP_LEFT)).setElasticity(low));
        add((new BoxPlacement(160, 256, TOP_LEFT)).setElasticity(low));

        // The right row mirrors the left, stepping from x = 480 down to 320 with TOP_RIGHT
        // alignment. It keeps the same HIGH, HIGH, then four LOW order.
        add((new BoxPlacement(480, 256, TOP_RIGHT)).setElasticity(high));
        add((new BoxPlacement(448, 256, TOP_RIGHT)).setElasticity(high));
        add((new BoxPlacement(416, 256, TOP_RIGHT)).setElasticity(low));
        add((new BoxPlacement(384, 256, TOP_RIGHT)).setElasticity(low));
        add((new BoxPlacement(352, 256, TOP_RIGHT)).setElasticity(low));
        add((new BoxPlacement(320, 256, TOP_RIGHT)).setElasticity(low));

        // The grids start where each BoxPlacement row ends, at x = 160 and x = 320. Each is anchored
        // on the same side as its row.
        addSquareGrid(160, 0, Anchor.TOP_LEFT, 6, 1, low);
        addSquareGrid(320, 0, Anchor.TOP_RIGHT, 6, 1, low);

        add((new CircleFacePlacement(0.15f, 0.8f)).setUnit(Unit.FACTOR));
        add((new DummyFacePlacement(0.35f, 0.9f)).setUnit(Unit.FACTOR));
        add((new DummyFacePlacement(0.65f, 0.9f)).setUnit(Unit.FACTOR));
        add((new CircleFacePlacement(0.85f, 0.8f)).setUnit(Unit.FACTOR));
        add((new CircleFacePlacement(0.5f, 0.2f)).setUnit(Unit.FACTOR));

        // Both faces sit at y = 224, 32 above the shelf rows, at x = 96 and its mirror 384.
        add((new BoxFacePlacement(96, 224, TOP_LEFT)));
        add((new StoluxFacePlacement(384, 224, TOP_RIGHT)));

        Elasticity medium = Elasticity.MEDIUM;
        // The top corners get MEDIUM triangles, the only MEDIUM shapes in this level, with
        // mirrored alignment and corner.
        add((new TrianglePlacement(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(medium));
        add((new TrianglePlacement(480, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setElasticity(medium));

    }
}
