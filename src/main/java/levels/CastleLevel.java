/*
 * Lays out a castle in pixels between x 0 and 480, with heights counted up from the line y 580 in
 * multiples of ColoredPlacement.defaultHeight. Square and jelly grids form the walls, and five
 * loops add rows of balls above them. Rockets, circle faces and dummy faces fill the lower part.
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
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class CastleLevel extends levels.Level {
	@Override
	public void buildLevel() {
		add(new BoxPlacement(1, 580, Alignment.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));

		// The corner triangles use x 0 with TOP_LEFT and x 480 with TOP_RIGHT, so each sits
		// against its own side.
		add(new TrianglePlacement(0, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.HIGH));
		add(new TrianglePlacement(480, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.HIGH));

		add(new BoxFacePlacement(ColoredPlacement.defaultWidth + 2, 580 - ColoredPlacement.defaultHeight * 14, Alignment.BOTTOM_LEFT));
		addSquareGrid(ColoredPlacement.defaultWidth + 2, 580 - ColoredPlacement.defaultHeight * 3, Anchor.BOTTOM_LEFT, 11, 1, Elasticity.LOW);

		addJellyGrid(ColoredPlacement.defaultWidth * 2 + 2, 580 - ColoredPlacement.defaultHeight, Anchor.BOTTOM_LEFT, 2, 1);
		addJellyGrid(ColoredPlacement.defaultWidth * 2 + 2, 580 - ColoredPlacement.defaultHeight * 3, Anchor.BOTTOM_LEFT, 1, 13);

		addSquareGrid(ColoredPlacement.defaultWidth + 2, 580, Anchor.BOTTOM_LEFT, 1, 14, Elasticity.LOW);

		// spikeX, two default widths in, is the left edge every ball row counts from in 96-pixel
		// steps.
		float spikeX = ColoredPlacement.defaultWidth * 2;
		for (int i = 0; i < 4; i++) {
			// Rows alternate between a 48-pixel offset (four shapes) and no offset (five slots),
			// staggering the balls by half of their 96-pixel step.
			add(new BallPlacement(48 + spikeX + i * 96, 580 - ColoredPlacement.defaultHeight * 16, Alignment.TOP_LEFT).setElasticity(Elasticity.HIGH));
		}
		for (int i = 0; i < 5; i++) {
			// The fifth slot holds a box face on top of a box instead of a ball.
			if (i != 4) {
				// Only i 0 gets the extra 2 pixels, giving spikeX + 2 like the MEDIUM row below,
				// while i 1 to 3 land at spikeX + 96, 192 and 288.
				add(new BallPlacement(i * 96 + spikeX + (i == 0 ? 2 : 0), 580 - ColoredPlacement.defaultHeight * 14, Alignment.TOP_LEFT).setElasticity(Elasticity.LOW));
			} else {
				// The box face sits one row above the box, both at spikeX + 384, and the pair
				// takes the fifth slot.
				add(new BoxFacePlacement(i * 96 + spikeX, 580 - ColoredPlacement.defaultHeight * 15, Alignment.TOP_LEFT));
				add(new BoxPlacement(i * 96 + spikeX, 580 - ColoredPlacement.defaultHeight * 14, Alignment.TOP_LEFT).setElasticity(Elasticity.HIGH));
			}
		}
		// Elasticity goes from HIGH in the row 16 heights up to LOW for rows 14 and 12, then
		// MEDIUM for rows 10 and 8.
		for (int i = 0; i < 4; i++) {
			add(new BallPlacement(96*i + 48 + spikeX, 580 - ColoredPlacement.defaultHeight * 12, Alignment.TOP_LEFT).setElasticity(Elasticity.LOW));
		}
		
		for (int i = 0; i < 5; i++) {
			add(new BallPlacement(96*i + spikeX + 2, 580 - ColoredPlacement.defaultHeight * 10, Alignment.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
		}
		for (int i = 0; i < 4; i++) {
			add(new BallPlacement(96*i + 48 + spikeX, 580 - ColoredPlacement.defaultHeight * 8, Alignment.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
		}
		
		// 480 - 2 columns with BOTTOM_RIGHT mirrors the left shape about x 272, each over one of
		// the shapes at 5 and 11 columns below. The extra 12 pixels lift both shapes equally.
		add(new RocketPlacement(ColoredPlacement.defaultWidth * 4, 580 - ColoredPlacement.defaultHeight*4 - 12, Alignment.BOTTOM_LEFT));
		add(new RocketPlacement(480 - ColoredPlacement.defaultWidth * 2, 580 - ColoredPlacement.defaultHeight*4 - 12, Alignment.BOTTOM_RIGHT));

		// The first circle face sits at x 0 with its bottom four rows above 580. The other faces
		// use MIDDLE_LEFT at two rows above 580.
		add(new CircleFacePlacement(0,	580 - ColoredPlacement.defaultHeight*4, Alignment.BOTTOM_LEFT));
		add(new CircleFacePlacement(ColoredPlacement.defaultWidth*8, 580 - ColoredPlacement.defaultHeight*2, Alignment.MIDDLE_LEFT));

		// The dummy faces are six columns apart, at 5 and 11 default widths.
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 5, 580 - ColoredPlacement.defaultHeight*2, Alignment.MIDDLE_LEFT));
		add(new DummyFacePlacement(ColoredPlacement.defaultWidth * 11, 580 - ColoredPlacement.defaultHeight*2, Alignment.MIDDLE_LEFT));
	}
}
