/*
 * Builds a level on a grid of default cell sizes, working down from row 0. A peak of two triangles
 * sits at column 8, and ledges pair triangles with square and jelly grids. Column 3 holds a stack
 * of faces, boxes and jellies, and a floor runs along row 15. Pieces on the right wall use x 480
 * with TOP_RIGHT alignment. Faces and rockets come last, and only the two circle faces use factor
 * units.
 */
package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.JellyPlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

/**
 * Pixel positions are whole multiples of ColoredPlacement.defaultWidth and defaultHeight, so each
 * piece sits on a grid of columns and rows. Grid counts are rows then columns.
 */
public class TopRowLevel extends levels.Level {
	@Override
	public void buildLevel() {
		// Both triangles share x at column 8 but align right and left, forming a peak meeting on
		// that line.
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 8, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 8, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.MEDIUM));

		// Row 3 puts a triangle at column 4 before two squares at columns 5 and 6, then a box at 9
		// and a triangle at 10.
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 3, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(ColoredPlacement.defaultWidth * 5, ColoredPlacement.defaultHeight * 3, Anchor.TOP_LEFT, 1, 2, Elasticity.LOW);

		add(new BoxPlacement(ColoredPlacement.defaultWidth * 9, ColoredPlacement.defaultHeight * 3, Alignment.TOP_LEFT));
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 10, ColoredPlacement.defaultHeight * 3, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 4, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.MEDIUM));

		// Rows 6 and 12 hold the same ledge: a triangle at 6, three squares at 7 to 9, two jellies
		// at 10 and 11, and three squares at 12 to 14.
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 6, ColoredPlacement.defaultHeight * 6, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(ColoredPlacement.defaultWidth * 7, ColoredPlacement.defaultHeight * 6, Anchor.TOP_LEFT, 1, 3, Elasticity.LOW);
		addJellyGrid(ColoredPlacement.defaultWidth * 10, ColoredPlacement.defaultHeight * 6, Anchor.TOP_LEFT, 1, 2);
		addSquareGrid(ColoredPlacement.defaultWidth * 12, ColoredPlacement.defaultHeight * 6, Anchor.TOP_LEFT, 1, 3, Elasticity.LOW);

		// The in-between triangles sit on the right wall at rows 7, 11 and 13 and at column 4 at
		// rows 4, 8, 10 and 14. Only rows 8, 11 and 14 get HIGH elasticity.
		add(new TrianglePlacement(480, ColoredPlacement.defaultHeight * 7, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 8, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));

		// Row 9 holds nine squares from column 3 to 11, ending where the triangle at column 12
		// starts.
		addSquareGrid(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 9, Anchor.TOP_LEFT, 1, 9, Elasticity.LOW);
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 12, ColoredPlacement.defaultHeight * 9, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 10, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.MEDIUM));

		add(new TrianglePlacement(480, ColoredPlacement.defaultHeight * 11, Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setElasticity(Elasticity.HIGH));

		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 6, ColoredPlacement.defaultHeight * 12, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(ColoredPlacement.defaultWidth * 7, ColoredPlacement.defaultHeight * 12, Anchor.TOP_LEFT, 1, 3, Elasticity.LOW);
		addJellyGrid(ColoredPlacement.defaultWidth * 10, ColoredPlacement.defaultHeight * 12, Anchor.TOP_LEFT, 1, 2);
		addSquareGrid(ColoredPlacement.defaultWidth * 12, ColoredPlacement.defaultHeight * 12, Anchor.TOP_LEFT, 1, 3, Elasticity.LOW);

		add(new TrianglePlacement(480, ColoredPlacement.defaultHeight * 13, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 14, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));

		// The floor at row 15 fills columns 4 to 11 between triangles at 3 and 12.
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 15, Alignment.TOP_LEFT, Corner.TOP_RIGHT));
		addSquareGrid(ColoredPlacement.defaultWidth * 4, ColoredPlacement.defaultHeight * 15, Anchor.TOP_LEFT, 1, 8, Elasticity.LOW);
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 12, ColoredPlacement.defaultHeight * 15, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		// Column 3 stacks a box face at row 4, a box at 5 and jellies at 6 to 8, then a grid of
		// six rows from row 9.
		add(new BoxFacePlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 4, Alignment.TOP_LEFT));
		add(new BoxPlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 5, Alignment.TOP_LEFT));
		add(new JellyPlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 6, Alignment.TOP_LEFT));
		add(new JellyPlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 7, Alignment.TOP_LEFT));
		add(new JellyPlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 8, Alignment.TOP_LEFT));
		add(new BoxFacePlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 8, Alignment.TOP_LEFT));
		addSquareGrid(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 9, Anchor.TOP_LEFT, 6, 1, Elasticity.LOW);

		add(new CircleFacePlacement(0.3f, 0.92f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.7f, 0.92f).setUnit(Unit.FACTOR));

		// Three dummy faces in column 9, spaced three rows apart (rows 5, 8 and 11).
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 9, ColoredPlacement.defaultHeight * 5, Alignment.BOTTOM_LEFT));
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 9, ColoredPlacement.defaultHeight * 8, Alignment.BOTTOM_LEFT));
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 9, ColoredPlacement.defaultHeight * 11, Alignment.BOTTOM_LEFT));

		// The first rocket sits 12 pixels in from the left and 6 above the 580 line. The second is
		// BOTTOM_RIGHT at x 468, 12 pixels in from 480, with its bottom on row 6.
		add(new RocketPlacement(12, 574, Alignment.BOTTOM_LEFT));
		add(new RocketPlacement(468, ColoredPlacement.defaultHeight * 6, Alignment.BOTTOM_RIGHT));
	}
}
