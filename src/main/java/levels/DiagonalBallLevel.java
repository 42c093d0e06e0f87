/*
 * Builds one level by calling add and the inherited grid helpers in order inside buildLevel. A
 * MEDIUM-elasticity box and two triangles run along the top, two 3 x 3 triangle grids fill the
 * bottom corners, three HIGH balls cross the middle, and two rockets and a row of four faces
 * follow. Pixel positions reach x = 480 and y = 580, while every FACTOR position here lies between
 * 0 and 1.
 */
package levels;

import static app.level.Placement.Alignment.MIDDLE_LEFT;
import static app.level.Placement.Alignment.MIDDLE_RIGHT;
import static app.level.Placement.Alignment.TOP_CENTER;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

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

public class DiagonalBallLevel extends levels.Level {


    @Override
    public void buildLevel() {
        Elasticity elasticity = Elasticity.MEDIUM;
        // Half of ColoredPlacement.defaultWidth on each side of x = 240 brackets the TOP_CENTER
        // BoxPlacement symmetrically along the top edge.
        add((new TrianglePlacement( 240-ColoredPlacement.defaultWidth*0.5f, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setElasticity(elasticity));
        add((new BoxPlacement( 240, 0, TOP_CENTER)).setElasticity(elasticity));
        add((new TrianglePlacement( 240+ColoredPlacement.defaultWidth*0.5f, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));

        // Both grids sit at y = 580. One is anchored bottom-left at x = 0, and its mirror is
        // anchored bottom-right at x = 480. They share the MEDIUM elasticity of the top row.
        addTriangleGrid(0, 580, Anchor.BOTTOM_LEFT, 3, 3, elasticity);
        addTriangleGrid(480, 580, Anchor.BOTTOM_RIGHT, 3, 3, elasticity);

        Unit unitf = Unit.FACTOR;

        Elasticity high = Elasticity.HIGH;

        // The balls step diagonally, 0.2 across and 0.1 down each time.
        add((new BallPlacement(0.3f, 0.25f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.5f, 0.35f)).setElasticity(high).setUnit(unitf));
        add((new BallPlacement(0.7f, 0.45f)).setElasticity(high).setUnit(unitf));

        // The rockets are the only pixel-unit shapes set with setUnit; the balls before them and
        // the faces after them use unitf.
        Unit unitp = Unit.PIXELS;

        // Pixel units: both rockets sit 12 in from a side (468 = 480 - 12), at y = 290 and y
        // = 145.
        add((new RocketPlacement(12, 290, MIDDLE_LEFT)).setUnit(unitp));
        add((new RocketPlacement(468, 145, MIDDLE_RIGHT)).setUnit(unitp));

        // The four faces share y = 0.8 and step 0.2 across, from 0.2 to 0.8. The first two are
        // both circle faces.
        add((new CircleFacePlacement(0.2f, 0.8f)).setUnit(unitf));
        add((new CircleFacePlacement(0.4f, 0.8f)).setUnit(unitf));
        add((new DummyFacePlacement(0.6f, 0.8f)).setUnit(unitf));
        add((new BoxFacePlacement(0.8f, 0.8f)).setUnit(unitf));
    }
}
