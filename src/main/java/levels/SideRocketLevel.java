/*
 * Builds a left-right symmetric level. Four MEDIUM triangles meet at the top centre and fill the
 * bottom corners. Two HIGH balls sit in the middle, a rocket and a circle face sit on each side,
 * and two faces sit near the bottom. Each left-side pixel x has a right-side twin at 480 - x.
 */
package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.MIDDLE_LEFT;
import static app.level.Placement.Alignment.MIDDLE_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class SideRocketLevel extends levels.Level {

    @Override
    public void buildLevel() {
        Elasticity elasticity = Elasticity.MEDIUM;
        // unit holds PIXELS for the wall rockets and circle faces, while the balls and the lower
        // faces use unitf.
        Unit unit = Unit.PIXELS;

        // Both top triangles use (240, 0) with mirrored alignments and corners, so they sit either
        // side of the centre line.
        add((new TrianglePlacement(240, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setElasticity(elasticity));
        add((new TrianglePlacement(240, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(0, 580, BOTTOM_LEFT, Corner.BOTTOM_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(480, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));

        Elasticity high = Elasticity.HIGH;
        Unit unitf = Unit.FACTOR;

        add((new BallPlacement(0.3f, 0.3f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.7f, 0.3f)).setElasticity(high).setUnit(unitf));

        // The rockets are 12 in from each side (468 = 480 - 12) at the same y = 174.
        add((new RocketPlacement(12, 174, MIDDLE_LEFT)).setUnit(unit));
        add((new RocketPlacement(468, 174, MIDDLE_RIGHT)).setUnit(unit));
        // The circle faces are 2 in from each side (478 = 480 - 2) at y = 464, below the rockets.
        add((new CircleFacePlacement(2, 464, MIDDLE_LEFT)).setUnit(unit));
        add((new CircleFacePlacement(478, 464, MIDDLE_RIGHT)).setUnit(unit));

        // A pair at 0.3 and 0.7 like the balls, lower down.
        add((new DummyFacePlacement(0.3f, 0.8f)).setUnit(unitf));
        add((new BoxFacePlacement(0.7f, 0.8f)).setUnit(unitf));
    }
}
