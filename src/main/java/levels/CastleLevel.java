package levels;

import app.level.Placement.Alignment;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

/**
 * The wall columns sit 2 pixels right of a column line (defaultWidth + 2), and the first wide
 * shape in a row gets the same +2.
 */
public class CastleLevel extends levels.Level {
	@Override
	public void buildLevel() {
		add(new TallShape(1, 580, Alignment.BOTTOM_LEFT).setQuality(Level.HIGH));

		add(new BehaviorShape(0, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.HIGH));
		add(new BehaviorShape(480, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.HIGH));

		add(new DefaultSizeShape(QualityShape.defaultWidth + 2, 580 - QualityShape.defaultHeight * 14, Alignment.BOTTOM_LEFT));
		// Eleven rows stacked from 580 - 3 rows reach 580 - 14 rows, where the block on the line
		// above rests.
		addSquareGrid(QualityShape.defaultWidth + 2, 580 - QualityShape.defaultHeight * 3, Anchor.BOTTOM_LEFT, 11, 1, Level.LOW);

		addJellyGrid(QualityShape.defaultWidth * 2 + 2, 580 - QualityShape.defaultHeight, Anchor.BOTTOM_LEFT, 2, 1);
		addJellyGrid(QualityShape.defaultWidth * 2 + 2, 580 - QualityShape.defaultHeight * 3, Anchor.BOTTOM_LEFT, 1, 13);

		// Bottom row of fourteen cells starting at the wall column.
		addSquareGrid(QualityShape.defaultWidth + 2, 580, Anchor.BOTTOM_LEFT, 1, 14, Level.LOW);

		float spikeX = QualityShape.defaultWidth * 2;
		for (int i = 0; i < 4; i++) {
			// Rows alternate between a 48-pixel offset (four shapes) and no offset (five slots),
			// staggering the wide shapes by half of their 96-pixel step.
			add(new WideShape(48 + spikeX + i * 96, 580 - QualityShape.defaultHeight * 16, Alignment.TOP_LEFT).setQuality(Level.HIGH));
		}
		for (int i = 0; i < 5; i++) {
			// The fifth slot holds a default-size block on top of a tall shape instead of a wide
			// one.
			if (i != 4) {
				add(new WideShape(i * 96 + spikeX + (i == 0 ? 2 : 0), 580 - QualityShape.defaultHeight * 14, Alignment.TOP_LEFT).setQuality(Level.LOW));
			} else {
				add(new DefaultSizeShape(i * 96 + spikeX, 580 - QualityShape.defaultHeight * 15, Alignment.TOP_LEFT));
				add(new TallShape(i * 96 + spikeX, 580 - QualityShape.defaultHeight * 14, Alignment.TOP_LEFT).setQuality(Level.HIGH));
			}
		}
		for (int i = 0; i < 4; i++) {
			add(new WideShape(96*i + 48 + spikeX, 580 - QualityShape.defaultHeight * 12, Alignment.TOP_LEFT).setQuality(Level.LOW));
		}
		
		for (int i = 0; i < 5; i++) {
			add(new WideShape(96*i + spikeX + 2, 580 - QualityShape.defaultHeight * 10, Alignment.TOP_LEFT).setQuality(Level.MEDIUM));
		}
		for (int i = 0; i < 4; i++) {
			add(new WideShape(96*i + 48 + spikeX, 580 - QualityShape.defaultHeight * 8, Alignment.TOP_LEFT).setQuality(Level.MEDIUM));
		}
		
		// 480 - 2 columns with BOTTOM_RIGHT mirrors the left shape about x 272, each over one of
		// the shapes at 5 and 11 columns below. The extra 12 pixels lift both shapes equally.
		add(new LargeShape(QualityShape.defaultWidth * 4, 580 - QualityShape.defaultHeight*4 - 12, Alignment.BOTTOM_LEFT));
		add(new LargeShape(480 - QualityShape.defaultWidth * 2, 580 - QualityShape.defaultHeight*4 - 12, Alignment.BOTTOM_RIGHT));

		add(new MediumShape(0,	580 - QualityShape.defaultHeight*4, Alignment.BOTTOM_LEFT));
		add(new MediumShape(QualityShape.defaultWidth*8, 580 - QualityShape.defaultHeight*2, Alignment.MIDDLE_LEFT));

		add(new ScalableShape(QualityShape.defaultWidth * 5, 580 - QualityShape.defaultHeight*2, Alignment.MIDDLE_LEFT));
		add(new ScalableShape(QualityShape.defaultWidth * 11, 580 - QualityShape.defaultHeight*2, Alignment.MIDDLE_LEFT));
	}
}
