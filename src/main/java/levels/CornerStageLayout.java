package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class CornerStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // big bars
        for (int i = 0; i < 3; i++) {
            // Three bars laid end to end from x 12, each RocketPlacement.defaultWidth apart, with
            // bottoms at 574, 6 px above the 580 edge.
            add(new RocketPlacement(12f + (float) i * RocketPlacement.defaultWidth, 574f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));
        }
        addTriangleGrid(480f, 0f, Anchor.TOP_RIGHT, 2, 2, PhysicsObject.Elasticity.MEDIUM);

        // long wedge
        addSquareGrid(24f + RocketPlacement.defaultWidth*3f                                              , 580f                                           , Anchor.BOTTOM_LEFT, 14, 1, PhysicsObject.Elasticity.LOW);

        // One tile right of the wedge column, 5 tiles above 580. That column starts at 24 + 3 ×
        // RocketPlacement.defaultWidth, 12 px past the end of the three bars.
        addSquareGrid(24f + RocketPlacement.defaultWidth * 3f + ColoredPlacement.defaultWidth, 580f-ColoredPlacement.defaultHeight*5f, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Elasticity.LOW);

        add(new CircleFacePlacement(0.95f, 0.9f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.85f, 0.9f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.75f, 0.9f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.8f, 0.8f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.9f, 0.8f).setUnit(FACTOR));

        // random high-elasticity boxes
        add(new BoxPlacement(100, 300).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        // Each BoxFacePlacement sits 32 px above its BoxPlacement (300 → 268, 380 → 348).
        add(new BoxFacePlacement(100, 268).setUnit(PIXELS));

        add(new BoxPlacement(200, 380).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        add(new BoxFacePlacement(200, 348).setUnit(PIXELS));
    }
}
