/*
 * Builds a stage with four triangle-and-face pairs in pixels across the top, and everything else
 * in FACTOR coordinates: one HIGH ball, three rockets and six alternating circle and dummy faces.
 * The inner pairs meet at x 240 from both sides, and x 96 and 384 lie the same distance from 240.
 */
package levels;

import app.level.Placement;
import app.shape.FacePlacement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class TriangleStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // Each TrianglePlacement is paired with a BoxFacePlacement one FacePlacement height above it, with
        // the same x and alignment. All eight share y 127.6, so they move together.
        add(new TrianglePlacement               ( 96f    , 127.6f                         , Placement.Alignment.TOP_LEFT     , Corner.TOP_LEFT));
        add(new BoxFacePlacement  ( 96f    , 127.6f-FacePlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setUnit(PIXELS));
        // At x 240, this pair is right-aligned with Corner.TOP_RIGHT and the next is left-aligned
        // with TOP_LEFT, so the two sit on either side of 240.
        add(new TrianglePlacement                ( 240f   , 127.6f                         , Placement.Alignment.TOP_RIGHT    , Corner.TOP_RIGHT));
        add(new BoxFacePlacement  ( 240f   , 127.6f-FacePlacement.defaultHeight, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));
        add(new TrianglePlacement                ( 240f   , 127.6f                         , Placement.Alignment.TOP_LEFT     , Corner.TOP_LEFT));
        add(new BoxFacePlacement  ( 240f   , 127.6f-FacePlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setUnit(PIXELS));
        // The outer pairs mirror each other: 96 with TOP_LEFT and 384 with TOP_RIGHT. The
        // triangles set no unit while their faces set PIXELS.
        add(new TrianglePlacement                ( 384f   , 127.6f                         , Placement.Alignment.TOP_RIGHT    , Corner.TOP_RIGHT));
        add(new BoxFacePlacement  ( 384f   , 127.6f-FacePlacement.defaultHeight, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));

        // The ball at y 0.4 lies between the two upper rockets at 0.3 and the lower one at 0.55,
        // all three near x 0.5.
        add(new BallPlacement(0.5f, 0.4f).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(FACTOR));
        add(new RocketPlacement(0.35f, 0.3f).setUnit(FACTOR));
        add(new RocketPlacement(0.65f, 0.3f).setUnit(FACTOR));
        add(new RocketPlacement(0.50f, 0.55f).setUnit(FACTOR));

        // shapes
        add(new CircleFacePlacement(0.25f, 0.8f).setUnit(FACTOR));
        // x steps by 0.1 from 0.25 to 0.75, and y runs 0.8, 0.85, 0.9, 0.9, 0.85, 0.8, symmetric
        // about x 0.5.
        add(new DummyFacePlacement(0.35f, 0.85f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.45f, 0.9f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.55f, 0.9f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.65f, 0.85f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.75f, 0.8f).setUnit(FACTOR));
    }
}
