/*
 * Adds shapes in one pass of buildLevel: two stepped lines of triangles from the left edge, three
 * rockets, a jelly grid and a square grid meeting x = 480 - 8 cells, a row of faces resting on the
 * floor, and boxes topped with box faces on the right.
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
 * Positions here are in pixels against a 480-wide, 580-high frame, and most are counted in
 * ColoredPlacement cells.
 */
public class BottomRowScene extends Level {
    @Override
    public void buildLevel() {
        // Bottom-left corners step up one cell per column: (0, 3 cells), (1 cell, 2 cells), (2
        // cells, 1 cell).
        for (int col = 0; col < 3; col++) {
            add(new TrianglePlacement(col * ColoredPlacement.defaultWidth, 3 * ColoredPlacement.defaultHeight - col * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_LEFT, Corner.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        }
        // Same steps one cell lower with a fourth column. In columns 0 to 2, each TOP_LEFT
        // triangle's bottom is one cell below the BOTTOM_RIGHT one above it.
        for (int col = 0; col < 4; col++) {
            add(new TrianglePlacement(col * ColoredPlacement.defaultWidth, 4 * ColoredPlacement.defaultHeight - col * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_LEFT, Corner.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.MEDIUM));
        }
        // The right edge is 12 px left of x = 480 - 8 cells, where the square grid and the first
        // box face start. y 290 is half of 580.
        add(new RocketPlacement(480.0F - 8.0F * ColoredPlacement.defaultWidth - 12.0F, 290.0F, Placement.Alignment.MIDDLE_RIGHT));
        add(new RocketPlacement(0.75F, 0.35F).setUnit(Placement.Unit.FACTOR));
        add(new RocketPlacement(360.0F, 580.0F - 3.0F * ColoredPlacement.defaultHeight - 6.0F, Placement.Alignment.BOTTOM_CENTER));
        addJellyGrid(480.0F, 580.0F - 2.0F * ColoredPlacement.defaultHeight, Anchor.BOTTOM_RIGHT, 1, 8);
        // If 11 and 1 are rows and columns, as MiddleRowScene spaces its grids, this grid's top is
        // at 580 - 14 cells, where the first BoxFacePlacement's bottom sits.
        addSquareGrid(480.0F - 8.0F * ColoredPlacement.defaultWidth, 580.0F - 3.0F * ColoredPlacement.defaultHeight, Anchor.BOTTOM_LEFT, 11, 1, PhysicsObject.Elasticity.LOW);
        // The x values are k·480/7 for k = 1..6 (480/7 ≈ 68.57). Circle and dummy faces
        // alternate, with their bottoms resting on y = 580.
        add(new CircleFacePlacement(68.571434F, 580.0F - FacePlacement.defaultHeight));
        add(new DummyFacePlacement(137.14287F, 580.0F - FacePlacement.defaultHeight));
        add(new CircleFacePlacement(205.7143F, 580.0F - FacePlacement.defaultHeight));
        add(new DummyFacePlacement(274.28574F, 580.0F - FacePlacement.defaultHeight));
        add(new CircleFacePlacement(342.85715F, 580.0F - FacePlacement.defaultHeight));
        add(new DummyFacePlacement(411.4286F, 580.0F - FacePlacement.defaultHeight));
        add(new BoxFacePlacement(480.0F - 8.0F * ColoredPlacement.defaultWidth, 580.0F - 14.0F * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_LEFT));
        // Each BoxPlacement is followed by a BoxFacePlacement at the same x with its bottom one
        // cell higher. Here that is 580 - 15 cells, and on the right edge 580 - 8 cells.
        add(new BoxPlacement(480.0F - 7.0F * ColoredPlacement.defaultWidth, 580.0F - 14.0F * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH));
        add(new BoxFacePlacement(480.0F - 7.0F * ColoredPlacement.defaultWidth, 580.0F - 15.0F * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_LEFT));
        add(new BoxPlacement(480.0F, 580.0F - 7.0F * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH));
        add(new BoxFacePlacement(480.0F, 580.0F - 8.0F * ColoredPlacement.defaultHeight, Placement.Alignment.BOTTOM_RIGHT));
    }
}
