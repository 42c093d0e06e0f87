package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_CENTER;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.BoxPlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class FaceColumnLevel extends levels.Level {

    @Override
    public void buildLevel() {
        Elasticity elasticity = Elasticity.LOW;
        Anchor anchor = Anchor.TOP_LEFT;

        // Positions in this file step in 32s. The 1 x 3 square grid at x = 96 fills the gap
        // between the TrianglePlacements at x = 64 and x = 192.
        add((new TrianglePlacement(64, 64, TOP_LEFT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        addSquareGrid(96, 64, anchor, 1, 3, elasticity);
        add((new TrianglePlacement(192, 64, TOP_LEFT, Corner.BOTTOM_LEFT)).setElasticity(elasticity));
        add(new BoxFacePlacement(96, 32, TOP_LEFT));
        add(new BoxFacePlacement(160, 32, TOP_LEFT));

        add((new TrianglePlacement(416, 64, TOP_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        // Anchored TOP_RIGHT to match the TOP_RIGHT-aligned TrianglePlacements at x = 416 above and
        // below it.
        addSquareGrid(416, 96, Anchor.TOP_RIGHT, 7, 1, elasticity);
        add((new TrianglePlacement(416, 320, TOP_RIGHT, Corner.TOP_RIGHT)).setElasticity(elasticity));
        addJellyGrid(480, 64, Anchor.TOP_RIGHT, 6, 2);

        Elasticity high = Elasticity.HIGH;
        addTriangleGrid(0, 352, Anchor.BOTTOM_LEFT, 3, 3, high);

        // This cluster steps back from (480, 580) in 32s. Every piece is BOTTOM_RIGHT aligned and
        // HIGH.
        add((new BoxPlacement(480, 580, BOTTOM_RIGHT)).setElasticity(high));
        add((new BoxPlacement(448, 580, BOTTOM_RIGHT)).setElasticity(high));
        add((new BoxPlacement(480, 548, BOTTOM_RIGHT)).setElasticity(high));
        add((new TrianglePlacement(480, 516, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(high));
        add((new TrianglePlacement(448, 548, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(high));

        Elasticity medium = Elasticity.MEDIUM;
        // MEDIUM covers this grid and the shape at x = 128. The shapes after them make no
        // setElasticity call.
        addSquareGrid(416, 580, Anchor.BOTTOM_RIGHT, 1, 9, medium);
        add((new TrianglePlacement(128, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(medium));

        add((new RocketPlacement(12, 572, BOTTOM_LEFT)));
        add((new RocketPlacement(384, 160, TOP_RIGHT)));
        add((new DummyFacePlacement(160, 288)));
        add((new DummyFacePlacement(224, 160)));

        // Circle and stolux faces alternate down x = 462, 48 apart, each centred on that x.
        add((new CircleFacePlacement(462, 64, TOP_CENTER)));
        add((new StoluxFacePlacement(462, 112, TOP_CENTER)));
        add((new CircleFacePlacement(462, 160, TOP_CENTER)));
        add((new StoluxFacePlacement(462, 208, TOP_CENTER)));
    }
}
