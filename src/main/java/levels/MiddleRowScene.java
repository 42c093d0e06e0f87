/*
 * Builds a level from cell offsets taken from the top-left: a mirrored triangle pair at the top, a
 * row of grids on row 3, a tall square grid from row 4, a filled row 15, a stair on the left, two
 * rockets and three faces. Grid calls take x, y, an anchor and two counts, plus an elasticity for
 * square grids.
 */
package levels;

import app.level.Placement;
import app.shape.FacePlacement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Offsets are in ColoredPlacement cells from the top-left corner, except for the pixel margins of 12
 * and the FACTOR shapes at the end.
 */
public class MiddleRowScene extends Level {
    @Override
    public void buildLevel() {
        // Columns 4 and 5 on the top edge use TOP_RIGHT then TOP_LEFT corners, so the pair is
        // mirrored about x = 5 cells.
        add(new TrianglePlacement(4.0F * ColoredPlacement.defaultWidth, 0.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.MEDIUM));

        add(new TrianglePlacement(5.0F * ColoredPlacement.defaultWidth, 0.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        // These three lines use FacePlacement dimensions instead of ColoredPlacement. Changing either
        // constant moves this group separately from the rest.
        add(new BoxFacePlacement(6.0F * FacePlacement.defaultWidth, 2.0F * FacePlacement.defaultHeight, Placement.Alignment.TOP_LEFT));
        add(new DummyFacePlacement(10.0F * FacePlacement.defaultWidth, 2.0F * FacePlacement.defaultHeight, Placement.Alignment.TOP_LEFT));
        add(new BoxFacePlacement(480.0F, 2.0F * FacePlacement.defaultHeight, Placement.Alignment.TOP_RIGHT));

        // Grids on row 3 run end to end: each second count equals the gap to the next x, 6 from
        // column 6 to 12 and 2 from 12 to 14.
        addSquareGrid(6.0F * ColoredPlacement.defaultWidth, 3.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 6, PhysicsObject.Elasticity.LOW);
        addJellyGrid(12.0F * ColoredPlacement.defaultWidth, 3.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(14.0F * ColoredPlacement.defaultWidth, 3.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 1, PhysicsObject.Elasticity.LOW);

        // This is row 4. The square grid starts one column right of the TrianglePlacement, at 8 + 1 =
        // 9.
        add(new TrianglePlacement(8.0F * ColoredPlacement.defaultWidth, 4.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        addSquareGrid(9.0F * ColoredPlacement.defaultWidth, 4.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 11, 1, PhysicsObject.Elasticity.LOW);

        // Column 8, row 14 is left of the grid in column 9; with that grid's 11 rows counted from
        // row 4, it is level with its last row.
        add(new BoxPlacement(8.0F * ColoredPlacement.defaultWidth, 14.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
        // Row 15 is filled from column 4 to 14: a triangle, then grids of 5, 2 and 3 cells at
        // columns 5, 10 and 12.
        add(new TrianglePlacement(4.0F * ColoredPlacement.defaultWidth, 15.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.LOW));

        addSquareGrid(5.0F * ColoredPlacement.defaultWidth, 15.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 5, PhysicsObject.Elasticity.LOW);
        addJellyGrid(10.0F * ColoredPlacement.defaultWidth, 15.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(12.0F * ColoredPlacement.defaultWidth, 15.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 3, PhysicsObject.Elasticity.LOW);

        // The bottom-right corner is 12 px in from the right edge at 480 and 12 px above the top
        // of row 15.
        add(new RocketPlacement(468.0F, 15.0F * ColoredPlacement.defaultHeight - 12.0F, Placement.Alignment.BOTTOM_RIGHT));
        addSquareGrid(4.0F * ColoredPlacement.defaultWidth, 7.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Elasticity.HIGH);
        // Six squares fill row 8 from column 0, and the triangle takes column 6 right after them.
        addSquareGrid(0.0F, 8.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 6, PhysicsObject.Elasticity.LOW);
        add(new TrianglePlacement(6.0F * ColoredPlacement.defaultWidth, 8.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));

        // Triangles and boxes step one column left going down. A triangle is at column 2 with
        // boxes at column 1 in rows 9 and 10, then a triangle at column 1 with a box at column 0
        // in row 11.
        add(new TrianglePlacement(2.0F * ColoredPlacement.defaultWidth, 9.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        add(new BoxPlacement(1.0F * ColoredPlacement.defaultWidth, 9.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
        add(new BoxPlacement(1.0F * ColoredPlacement.defaultWidth, 10.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));

        add(new TrianglePlacement(1.0F * ColoredPlacement.defaultWidth, 11.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
        add(new BoxPlacement(0.0F, 11.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW));
        // The bottom-left corner is 12 px from the left edge and 12 px above row 8, the same
        // margins as the other rocket.
        add(new RocketPlacement(12.0F, 8.0F * ColoredPlacement.defaultHeight - 12.0F, Placement.Alignment.BOTTOM_LEFT));

        // Subtracting half of RocketPlacement.defaultHeight from the rocket's bottom at 8 cells -
        // 12 puts y at that rocket's vertical middle, if the rocket uses the default height.
        add(new DummyFacePlacement(5.0F * ColoredPlacement.defaultWidth, 8.0F * ColoredPlacement.defaultHeight - 12.0F - 0.5F * RocketPlacement.defaultHeight).setUnit(Placement.Unit.PIXELS));
        // With FACTOR, 0.4 and 0.6 are fractions of the width, spaced evenly about the middle.
        add(new CircleFacePlacement(0.4F, 0.95F).setUnit(Placement.Unit.FACTOR));
        add(new CircleFacePlacement(0.6F, 0.95F).setUnit(Placement.Unit.FACTOR));
    }
}
