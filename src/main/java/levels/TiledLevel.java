/*
 * Builds a tiled level in pixels, mostly whole or half multiples of ColoredPlacement.defaultWidth
 * and defaultHeight. Columns 0 to 3 form a left structure from row 2 down, and two triangles sit
 * at the top. Grids near the bottom hold the faces. Grid calls pass LOW elasticity except the
 * column-7 bottom grid, which gets MEDIUM like the two top triangles.
 */
package levels;

import app.level.Placement.Alignment;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class TiledLevel extends levels.Level {
	@Override
    public void buildLevel() {
		// Column 0 stacks a triangle at row 2, a grid from row 3 and a triangle at row 13. That
		// leaves rows 3 to 12, ten rows, matching the grid's count of 10.
		add(new TrianglePlacement(0, ColoredPlacement.defaultHeight * 2, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(0, ColoredPlacement.defaultHeight * 3, Anchor.TOP_LEFT, 10, 1, Elasticity.LOW);
		add(new TrianglePlacement(0, ColoredPlacement.defaultHeight * 13, Alignment.TOP_LEFT, Corner.TOP_LEFT));

		// Columns 1 and 2 get jelly grids from row 2, one row above where the square grids beside
		// them start.
		addJellyGrid(ColoredPlacement.defaultWidth, ColoredPlacement.defaultHeight * 2, Anchor.TOP_LEFT, 11, 1);
		addJellyGrid(ColoredPlacement.defaultWidth * 2, ColoredPlacement.defaultHeight * 2, Anchor.TOP_LEFT, 11, 1);
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 2, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		// Column 3 repeats the column-0 pattern one row shorter, with a grid from row 3 of count 9
		// and a closing triangle at row 12.
		addSquareGrid(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 3, Anchor.TOP_LEFT, 9, 1, Elasticity.LOW);
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 3, ColoredPlacement.defaultHeight * 12, Alignment.TOP_LEFT, Corner.TOP_LEFT));
		
		// The outer rockets are 18 and 12 pixels in from the 0 and 480 edges, and 574 is 6 pixels
		// above the 580 line.
		add(new RocketPlacement(18, 574, Alignment.BOTTOM_LEFT));
		add(new RocketPlacement(ColoredPlacement.defaultWidth * 4 + 12, ColoredPlacement.defaultHeight * 2, Alignment.TOP_LEFT));
		add(new RocketPlacement(468, ColoredPlacement.defaultHeight * 2, Alignment.TOP_RIGHT));
		
		// The top triangles sit one column apart at 8.5 and 9.5 widths, half a column off the
		// column-8 grid.
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 8.5f, 0, Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 9.5f, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
		
		addSquareGrid(ColoredPlacement.defaultWidth*8, ColoredPlacement.defaultHeight*8, Anchor.TOP_LEFT, 1, 3, Elasticity.LOW);

		// This grid at column 6 is capped by a triangle six rows up from 580, matching the grid's
		// count of 6.
		addSquareGrid(ColoredPlacement.defaultWidth * 6, 580, Anchor.BOTTOM_LEFT, 6, 1, Elasticity.LOW);
		add(new TrianglePlacement(ColoredPlacement.defaultWidth * 6, 580 - ColoredPlacement.defaultHeight * 6, Alignment.BOTTOM_LEFT, Corner.BOTTOM_RIGHT)); 
		
		add(new BoxPlacement(ColoredPlacement.defaultWidth * 7, 580 - ColoredPlacement.defaultHeight * 6, Alignment.BOTTOM_LEFT));

		// Four cells fill columns 11 to 14 at the same height as the box in column 7.
		addSquareGrid(ColoredPlacement.defaultWidth * 11, 580 - ColoredPlacement.defaultHeight * 6, Anchor.BOTTOM_LEFT, 1, 4, Elasticity.LOW);				

		addSquareGrid(ColoredPlacement.defaultWidth * 7, 580, Anchor.BOTTOM_LEFT, 1, 8, Elasticity.MEDIUM);

		// Dummy faces
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 7.5f, 580 - ColoredPlacement.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		// The middle dummy face sits lower than the outer two, level with the box and
		// the four-cell row. All three are three columns apart.
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 10.5f, 580 - ColoredPlacement.defaultHeight * 6, Alignment.TOP_LEFT));
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 13.5f, 580 - ColoredPlacement.defaultHeight * 2.5f, Alignment.TOP_LEFT));

		// Circle faces
		add(new CircleFacePlacement(ColoredPlacement.defaultWidth * 9, 580 - ColoredPlacement.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		// The circle faces are 1.5 columns apart, at 9, 10.5 and 12.
		add(new CircleFacePlacement(ColoredPlacement.defaultWidth * 10.5f, 580 - ColoredPlacement.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		add(new CircleFacePlacement(ColoredPlacement.defaultWidth * 12, 580 - ColoredPlacement.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		
		// Box faces
		add(new BoxFacePlacement(ColoredPlacement.defaultWidth * 9.5f, 580 - ColoredPlacement.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		// These box faces at 9.5 and 11 columns share the 2.5-row height of the outer dummy faces.
		add(new BoxFacePlacement(ColoredPlacement.defaultWidth * 11, 580 - ColoredPlacement.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		// The last box face is at row 1 over columns 1.5 to 2.5, just above the jelly grids that
		// start at row 2.
		add(new BoxFacePlacement(ColoredPlacement.defaultWidth * 1.5f, ColoredPlacement.defaultHeight, Alignment.TOP_LEFT));
    }
}
