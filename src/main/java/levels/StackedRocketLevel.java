/*
 * Builds a level whose left side is a two-layer triangle staircase made in two loops. It then
 * places five HIGH balls, two rockets and four faces, all at Unit.FACTOR positions. Each staircase
 * step is one ColoredPlacement.defaultWidth across and one defaultHeight in y, so changing those
 * sizes reshapes the staircase.
 */
package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class StackedRocketLevel extends levels.Level {

    @Override
    public void buildLevel() {
        // Each i moves one defaultWidth right and lowers y by one defaultHeight. For h =
        // defaultHeight, i = 0..3 gives y = 4h, 3h, 2h, h.
        for (int i=0; i < 4; ++i) {
            add((new TrianglePlacement( i*ColoredPlacement.defaultWidth, ColoredPlacement.defaultHeight*4-i*ColoredPlacement.defaultHeight, BOTTOM_LEFT, Corner.BOTTOM_RIGHT)).setElasticity(Elasticity.MEDIUM));
        }

        // This loop runs one step longer and uses Corner.TOP_LEFT. At each shared x its y (5h -
        // i*h) is exactly one defaultHeight more than the first loop's, and i = 4 adds a final
        // piece at x = 4 * defaultWidth, y = h.
        for (int i=0; i < 5; ++i) {
            add((new TrianglePlacement( i*ColoredPlacement.defaultWidth, ColoredPlacement.defaultHeight*5-i*ColoredPlacement.defaultHeight, BOTTOM_LEFT, Corner.TOP_LEFT)).setElasticity(Elasticity.MEDIUM));
        }

        Unit unitf = Unit.FACTOR;

        Elasticity high = Elasticity.HIGH;

        // One pair of balls sits at 0.33 across. A row runs along y = 0.3 from 0.67 to 0.93.
        add((new BallPlacement(0.33f, 0.3f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.33f, 0.6f)).setElasticity(high).setUnit(unitf));

        // The row steps about 0.13 across: 0.67, 0.8, 0.93.
        add((new BallPlacement(0.67f, 0.3f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.8f, 0.3f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.93f, 0.3f)).setElasticity(high).setUnit(unitf));

        // The rockets sit on the centre line at the same two heights as the 0.33 pair.
        add((new RocketPlacement(0.5f, 0.3f)).setUnit(unitf));
        add((new RocketPlacement(0.5f, 0.6f)).setUnit(unitf));

        // The faces share y = 0.8 and pair about 0.5: 0.3 and 0.7, then 0.4 and 0.6.
        add((new CircleFacePlacement(0.3f, 0.8f)).setUnit(unitf));
        add((new CircleFacePlacement(0.7f, 0.8f)).setUnit(unitf));
        add((new DummyFacePlacement(0.4f, 0.8f)).setUnit(unitf));
        add((new BoxFacePlacement(0.6f, 0.8f)).setUnit(unitf));
    }
}
