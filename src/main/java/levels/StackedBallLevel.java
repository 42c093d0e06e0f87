package levels;

import static app.level.Placement.Alignment.BOTTOM_CENTER;
import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import app.shape.BoxFacePlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class StackedBallLevel extends levels.Level {

    @Override
    public void buildLevel() {

        Elasticity elasticity = Elasticity.MEDIUM;

        add((new TrianglePlacement(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        // Anchored top-right to mirror the TrianglePlacement in the top-left corner.
        addTriangleGrid(480, 0, Anchor.TOP_RIGHT, 4, 4, elasticity);
        // These are offset by half of ColoredPlacement.defaultWidth on each side of x = 240. The pair
        // therefore brackets the BOTTOM_CENTER BoxPlacement symmetrically.
        add((new TrianglePlacement( 240-ColoredPlacement.defaultWidth*0.5f, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        add((new BoxPlacement( 240, 580, BOTTOM_CENTER)).setElasticity(elasticity));
        add((new TrianglePlacement( 240+ColoredPlacement.defaultWidth*0.5f, 580, BOTTOM_LEFT, Corner.BOTTOM_LEFT)).setElasticity(elasticity));

        Unit unitf = Unit.FACTOR;

        Elasticity high = Elasticity.HIGH;

        // Both balls are centred at 0.5 across, stacked at 0.1 and 0.325.
        add((new BallPlacement(0.5f, 0.1f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.5f, 0.325f)).setElasticity(high).setUnit(unitf));

        // The rockets sit 0.15 either side of centre, at different heights.
        add((new RocketPlacement(0.35f, 0.25f)).setUnit(unitf));
        add((new RocketPlacement(0.65f, 0.4f)).setUnit(unitf));

        // The bottom row is symmetric about 0.5, pairing 0.25 with 0.75 and 0.45 with 0.55.
        add((new CircleFacePlacement(0.25f, 0.8f)).setUnit(unitf));
        add((new CircleFacePlacement(0.75f, 0.8f)).setUnit(unitf));
        add((new DummyFacePlacement(0.45f, 0.8f)).setUnit(unitf));
        add((new BoxFacePlacement(0.55f, 0.8f)).setUnit(unitf));
    }
}
