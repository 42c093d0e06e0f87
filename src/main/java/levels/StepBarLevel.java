/*
 * Builds a level in three bands, all from buildLevel. At the top, two five-deep HIGH square grids
 * are each bracketed by triangle pairs, with a box between them. In the middle, five LOW square
 * grids step up toward a peak at x = 224, each with a cap 160 below it. At the bottom, rockets and
 * faces sit at FACTOR positions. Pixel placements all use TOP_LEFT alignment, given either
 * directly or through anchor.
 */
package levels;

import static app.level.Placement.Alignment.TOP_LEFT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class StepBarLevel extends levels.Level {

    @Override
    public void buildLevel() {
        Anchor anchor = Anchor.TOP_LEFT;
        Elasticity elasticity = Elasticity.HIGH;

        // There are two five-deep square grids, at x = 32 and x = 288. The four TrianglePlacements at
        // x = 0 / 192 and x = 256 / 448 bracket each grid: 192 - 32 = 160 = 5 * 32.
        addSquareGrid(32, 0, anchor, 1, 5, elasticity);
        addSquareGrid(288, 0, anchor, 1, 5, elasticity);

        // Each bracket is a column of two triangles at the same x, at y = 0 and y = 32. The left
        // bracket uses BOTTOM_RIGHT over TOP_LEFT, and the right one mirrors it with BOTTOM_LEFT
        // over TOP_RIGHT.
        add((new TrianglePlacement(0.000f, 0.0f, TOP_LEFT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        add((new TrianglePlacement(0.000f, 32, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(192, 0.0f, TOP_LEFT, Corner.BOTTOM_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(192, 32, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(elasticity));

        add((new TrianglePlacement(256, 0.0f, TOP_LEFT, Corner.BOTTOM_RIGHT)).setElasticity(elasticity));
        add((new TrianglePlacement(256, 32, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(448, 0.0f, TOP_LEFT, Corner.BOTTOM_LEFT)).setElasticity(elasticity));
        add((new TrianglePlacement(448, 32, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(elasticity));

        // This box fills x = 224, between the left bracket's triangles at 192 and the next bracket
        // at 256 (192 + 32 = 224, 224 + 32 = 256).
        add((new BoxPlacement(224, 32, TOP_LEFT)).setElasticity(elasticity));

        Elasticity low = Elasticity.LOW;

        // These grids take counts 5, 1 where the top grids took 1, 5. Their x values step by 80
        // (64, 144, 224, 304, 384), and y falls by 32 per step toward the centre and rises again:
        // 192, 160, 128, 160, 192.
        addSquareGrid(64, 192, anchor, 5, 1, low);
        addSquareGrid(144, 160, anchor, 5, 1, low);
        addSquareGrid(224, 128, anchor, 5, 1, low);
        addSquareGrid(304, 160, anchor, 5, 1, low);
        addSquareGrid(384, 192, anchor, 5, 1, low);

        // Each arch column is capped 160 below its grid's y, e.g. 192 + 160 = 352. The two outer
        // caps make no setElasticity call.
        add((new TrianglePlacement(64, 352, TOP_LEFT, Corner.TOP_LEFT)));
        add((new TrianglePlacement(144, 320, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(elasticity));
        // The centre column is capped with a ball instead of a triangle, at 128 + 160 = 288.
        add((new BallPlacement(224, 288, TOP_LEFT)).setElasticity(elasticity));
        // The right-hand caps use Corner.TOP_RIGHT, mirroring the TOP_LEFT caps at 64 and 144.
        add((new TrianglePlacement(304, 320, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(elasticity));
        add((new TrianglePlacement(384, 352, TOP_LEFT, Corner.TOP_RIGHT)));

        // These faces sit 32 above the outer and centre grids: 192 - 32 = 160 and 128 - 32 = 96.
        add((new BoxFacePlacement(64, 160, TOP_LEFT)));
        add((new BoxFacePlacement(224, 96, TOP_LEFT)));
        add((new BoxFacePlacement(384, 160, TOP_LEFT)));

        Unit unitf = Unit.FACTOR;

        // The rockets at 0.25 and 0.75 pair about 0.5, as do the faces at 0.2 and 0.8 and the
        // circle faces at 0.4 and 0.6.
        add((new RocketPlacement(0.25f, 0.73f)).setUnit(unitf));
        add((new RocketPlacement(0.75f, 0.73f)).setUnit(unitf));
        add((new StoluxFacePlacement(0.2f, 0.9f)).setUnit(unitf));
        add((new CircleFacePlacement(0.4f, 0.8f)).setUnit(unitf));
        add((new CircleFacePlacement(0.6f, 0.8f)).setUnit(unitf));
        add((new DummyFacePlacement(0.8f, 0.9f)).setUnit(unitf));
    }
}
