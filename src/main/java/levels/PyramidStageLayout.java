/*
 * Builds a stage entirely in FACTOR coordinates: four rockets, two HIGH balls, and a three-tier
 * face stack with circles at y 0.8, dummies at 0.9 and boxes at 0.7.
 */
package levels;

import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;

public class PyramidStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // hallways
        add(new RocketPlacement(0.5f, 0.2f).setUnit(FACTOR));
        add(new RocketPlacement(0.5f, 0.45f).setUnit(FACTOR));
        add(new RocketPlacement(0.2f, 0.55f).setUnit(FACTOR));
        add(new RocketPlacement(0.8f, 0.55f).setUnit(FACTOR));

        // hall endcaps
        add(new BallPlacement(0.2f, 0.35f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(FACTOR));
        // The balls share x 0.2 and 0.8 with the side rockets, 0.2 higher at y 0.35 against 0.55.
        add(new BallPlacement(0.8f, 0.35f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(FACTOR));

        // box pyramid
        add(new CircleFacePlacement(0.20f, 0.8f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.40f, 0.8f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.60f, 0.8f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.80f, 0.8f).setUnit(FACTOR));
        // The dummy row at quarter positions lies below the circles, each x between a pair of
        // circles.
        add(new DummyFacePlacement(0.25f, 0.90f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.50f, 0.90f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.75f, 0.90f).setUnit(FACTOR));
        // The top-tier boxes repeat the dummies' x values 0.25, 0.5 and 0.75 at y 0.7.
        add(new BoxFacePlacement(0.25f, 0.70f).setUnit(FACTOR));
        add(new BoxFacePlacement(0.50f, 0.70f).setUnit(FACTOR));
        add(new BoxFacePlacement(0.75f, 0.70f).setUnit(FACTOR));
    }
}
