package levels;

import app.level.Placement.Alignment;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

/**
 * Grid counts are rows then columns. Ten rows from row 3 fill rows 3 to 12, so the capping pieces
 * sit at rows 2 and 13.
 */
public class TiledLevel extends levels.Level {
	@Override
    public void buildLevel() {
		add(new BehaviorShape(0, QualityShape.defaultHeight * 2, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(0, QualityShape.defaultHeight * 3, Anchor.TOP_LEFT, 10, 1, Level.LOW);
		add(new BehaviorShape(0, QualityShape.defaultHeight * 13, Alignment.TOP_LEFT, Corner.TOP_LEFT));

		// Two jelly columns, 1 and 2, each run eleven rows from row 2 to row 12.
		addJellyGrid(QualityShape.defaultWidth, QualityShape.defaultHeight * 2, Anchor.TOP_LEFT, 11, 1);
		addJellyGrid(QualityShape.defaultWidth * 2, QualityShape.defaultHeight * 2, Anchor.TOP_LEFT, 11, 1);
		add(new BehaviorShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 2, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		// Nine rows from row 3 end at row 11, and the cap below sits at row 12.
		addSquareGrid(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 3, Anchor.TOP_LEFT, 9, 1, Level.LOW);
		add(new BehaviorShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 12, Alignment.TOP_LEFT, Corner.TOP_LEFT));
		
		add(new LargeShape(18, 574, Alignment.BOTTOM_LEFT));
		add(new LargeShape(QualityShape.defaultWidth * 4 + 12, QualityShape.defaultHeight * 2, Alignment.TOP_LEFT));
		// 468 is 480 - 12, the right-hand mirror of a 12-pixel inset.
		add(new LargeShape(468, QualityShape.defaultHeight * 2, Alignment.TOP_RIGHT));
		
		// Half-column x values leave one column between these two top pieces.
		add(new BehaviorShape(QualityShape.defaultWidth * 8.5f, 0, Alignment.TOP_LEFT, Corner.TOP_RIGHT).setQuality(Level.MEDIUM));
		add(new BehaviorShape(QualityShape.defaultWidth * 9.5f, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.MEDIUM));
		
		addSquareGrid(QualityShape.defaultWidth*8, QualityShape.defaultHeight*8, Anchor.TOP_LEFT, 1, 3, Level.LOW);

		addSquareGrid(QualityShape.defaultWidth * 6, 580, Anchor.BOTTOM_LEFT, 6, 1, Level.LOW);
		// Six rows stacked up from y = 580 reach 580 - 6 rows. That is where this piece's bottom
		// edge sits, on top of the stack.
		add(new BehaviorShape(QualityShape.defaultWidth * 6, 580 - QualityShape.defaultHeight * 6, Alignment.BOTTOM_LEFT, Corner.BOTTOM_RIGHT)); 
		
		add(new TallShape(QualityShape.defaultWidth * 7, 580 - QualityShape.defaultHeight * 6, Alignment.BOTTOM_LEFT));

		// Four cells fill columns 11 to 14 at the same height as the tall shape in column 7.
		addSquareGrid(QualityShape.defaultWidth * 11, 580 - QualityShape.defaultHeight * 6, Anchor.BOTTOM_LEFT, 1, 4, Level.LOW);				

		// Eight cells along the bottom fill columns 7 to 14.
		addSquareGrid(QualityShape.defaultWidth * 7, 580, Anchor.BOTTOM_LEFT, 1, 8, Level.MEDIUM);

		// Scalable shapes
		add(new ScalableShape(QualityShape.defaultWidth * 7.5f, 580 - QualityShape.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		// The middle scalable shape sits lower than the outer two, level with the tall shape and
		// the four-cell row. All three are three columns apart.
		add(new ScalableShape(QualityShape.defaultWidth * 10.5f, 580 - QualityShape.defaultHeight * 6, Alignment.TOP_LEFT));
		add(new ScalableShape(QualityShape.defaultWidth * 13.5f, 580 - QualityShape.defaultHeight * 2.5f, Alignment.TOP_LEFT));

		// Medium shapes
		add(new MediumShape(QualityShape.defaultWidth * 9, 580 - QualityShape.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		// The medium shapes are 1.5 columns apart, at 9, 10.5 and 12.
		add(new MediumShape(QualityShape.defaultWidth * 10.5f, 580 - QualityShape.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		add(new MediumShape(QualityShape.defaultWidth * 12, 580 - QualityShape.defaultHeight * 4.5f, Alignment.TOP_LEFT));
		
		// Default-size shapes
		add(new DefaultSizeShape(QualityShape.defaultWidth * 9.5f, 580 - QualityShape.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		add(new DefaultSizeShape(QualityShape.defaultWidth * 11, 580 - QualityShape.defaultHeight * 2.5f, Alignment.TOP_LEFT));
		// Starts half a column into the jelly columns, one row above where they begin at row 2.
		add(new DefaultSizeShape(QualityShape.defaultWidth * 1.5f, QualityShape.defaultHeight, Alignment.TOP_LEFT));
    }
}
