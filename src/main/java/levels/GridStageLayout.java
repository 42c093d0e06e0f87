/*
 * Lays out a stage mostly in FACTOR coordinates: four rockets, MEDIUM tile rows along the top and
 * bottom edges, two LOW boxes, two pixel-placed BoxFacePlacements at x 96 and 384, and a group of
 * faces lower down.
 */
package levels;

import app.shape.FacePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class GridStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // hallways
        add(new RocketPlacement(0.5f, 0.2f).setUnit(FACTOR));
        // The rockets form a centre column at x 0.5 and a pair at 0.2 and 0.8 on y 0.55.
        add(new RocketPlacement(0.5f, 0.45f).setUnit(FACTOR));
        add(new RocketPlacement(0.2f, 0.55f).setUnit(FACTOR));
        add(new RocketPlacement(0.8f, 0.55f).setUnit(FACTOR));

        // bg grid
        addSquareGrid(  0,  0, Anchor.TOP_LEFT   , 1, (int) (480 / ColoredPlacement.defaultWidth), PhysicsObject.Elasticity.MEDIUM);
        // The tile count is 480 / w cut to an int, so when w does not divide 480 the remainder is
        // left unfilled. For example, w = 50 gives 9 tiles covering 450 px.
        addSquareGrid(0,580, Anchor.BOTTOM_LEFT, 1, (int) (480 / ColoredPlacement.defaultWidth), PhysicsObject.Elasticity.MEDIUM);

        // hallway endcaps
        add(new BoxPlacement(0.2f, 0.3f).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(FACTOR));
        // The endcap boxes share x 0.2 and 0.8 with the side rockets but sit above them, at y 0.3
        // against 0.55.
        add(new BoxPlacement(0.8f, 0.3f).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(FACTOR));

        // walls
        add(new BoxFacePlacement  ( 96f, 174f-FacePlacement.defaultHeight).setUnit(PIXELS));
        // One FacePlacement height above y 174, at x 96 and x 384, which mirror each other about 240.
        add(new BoxFacePlacement (384f, 174f-FacePlacement.defaultHeight).setUnit(PIXELS));

        // box pyramid
        add(new CircleFacePlacement(0.20f, 0.8f).setUnit(FACTOR));
        // The four circles lie on y 0.8, 0.2 apart from 0.2 to 0.8.
        add(new CircleFacePlacement(0.40f, 0.8f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.60f, 0.8f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.80f, 0.8f).setUnit(FACTOR));
        // Dummies at quarter positions on y 0.9 fall between the circle x values. The
        // BoxFacePlacement at 0.5, 0.7 tops the group.
        add(new DummyFacePlacement(0.25f, 0.90f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.50f, 0.90f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.75f, 0.90f).setUnit(FACTOR));
        add(new BoxFacePlacement(0.50f, 0.70f).setUnit(FACTOR));
    }
}
