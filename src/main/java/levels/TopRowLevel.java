package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.FilledShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

/**
 * Pixel positions are whole multiples of QualityShape.defaultWidth and defaultHeight, so each
 * piece sits on a grid of columns and rows. Grid counts are rows then columns.
 */
public class TopRowLevel extends levels.Level {
	@Override
	public void buildLevel() {
		// Both pieces sit at column 8 on the top row, one taking its right corner and the other
		// its left, so they meet at that column line.
		add(new BehaviorShape(QualityShape.defaultWidth * 8, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.MEDIUM));
		add(new BehaviorShape(QualityShape.defaultWidth * 8, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.MEDIUM));

		add(new BehaviorShape(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 3, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(QualityShape.defaultWidth * 5, QualityShape.defaultHeight * 3, Anchor.TOP_LEFT, 1, 2, Level.LOW);

		add(new TallShape(QualityShape.defaultWidth * 9, QualityShape.defaultHeight * 3, Alignment.TOP_LEFT));
		add(new BehaviorShape(QualityShape.defaultWidth * 10, QualityShape.defaultHeight * 3, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		add(new BehaviorShape(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 4, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.MEDIUM));

		add(new BehaviorShape(QualityShape.defaultWidth * 6, QualityShape.defaultHeight * 6, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		// One row of three square cells fills columns 7 to 9. The two jelly cells then take
		// columns 10 and 11, and the last grid covers columns 12 to 14, after the piece at column
		// 6.
		addSquareGrid(QualityShape.defaultWidth * 7, QualityShape.defaultHeight * 6, Anchor.TOP_LEFT, 1, 3, Level.LOW);
		addJellyGrid(QualityShape.defaultWidth * 10, QualityShape.defaultHeight * 6, Anchor.TOP_LEFT, 1, 2);
		addSquareGrid(QualityShape.defaultWidth * 12, QualityShape.defaultHeight * 6, Anchor.TOP_LEFT, 1, 3, Level.LOW);

		// An x of 480 with a TOP_RIGHT anchor matches how the other levels place their right-hand
		// pieces.
		add(new BehaviorShape(480, QualityShape.defaultHeight * 7, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.MEDIUM));
		add(new BehaviorShape(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 8, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(Level.HIGH));

		// One row of nine cells covers columns 3 to 11, which is why the piece after it starts at
		// column 12.
		addSquareGrid(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 9, Anchor.TOP_LEFT, 1, 9, Level.LOW);
		add(new BehaviorShape(QualityShape.defaultWidth * 12, QualityShape.defaultHeight * 9, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		add(new BehaviorShape(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 10, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.MEDIUM));

		add(new BehaviorShape(480, QualityShape.defaultHeight * 11, Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setQuality(Level.HIGH));

		// Rows 12 to 14 repeat the layout of rows 6 to 8 six rows lower. Change both blocks
		// together to keep them alike.
		add(new BehaviorShape(QualityShape.defaultWidth * 6, QualityShape.defaultHeight * 12, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
		addSquareGrid(QualityShape.defaultWidth * 7, QualityShape.defaultHeight * 12, Anchor.TOP_LEFT, 1, 3, Level.LOW);
		addJellyGrid(QualityShape.defaultWidth * 10, QualityShape.defaultHeight * 12, Anchor.TOP_LEFT, 1, 2);
		addSquareGrid(QualityShape.defaultWidth * 12, QualityShape.defaultHeight * 12, Anchor.TOP_LEFT, 1, 3, Level.LOW);

		add(new BehaviorShape(480, QualityShape.defaultHeight * 13, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.MEDIUM));
		add(new BehaviorShape(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 14, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(Level.HIGH));

		add(new BehaviorShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 15, Alignment.TOP_LEFT, Corner.TOP_RIGHT));
		// Eight cells cover columns 4 to 11, between the pieces at columns 3 and 12.
		addSquareGrid(QualityShape.defaultWidth * 4, QualityShape.defaultHeight * 15, Anchor.TOP_LEFT, 1, 8, Level.LOW);
		add(new BehaviorShape(QualityShape.defaultWidth * 12, QualityShape.defaultHeight * 15, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));

		add(new DefaultSizeShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 4, Alignment.TOP_LEFT));
		add(new TallShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 5, Alignment.TOP_LEFT));
		add(new FilledShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 6, Alignment.TOP_LEFT));
		add(new FilledShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 7, Alignment.TOP_LEFT));
		add(new FilledShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 8, Alignment.TOP_LEFT));
		add(new DefaultSizeShape(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 8, Alignment.TOP_LEFT));
		addSquareGrid(QualityShape.defaultWidth * 3, QualityShape.defaultHeight * 9, Anchor.TOP_LEFT, 6, 1, Level.LOW);

		// These are fractions of the area rather than pixels. 0.3 and 0.7 are mirrored about the
		// centre.
		add(new MediumShape(0.3f, 0.92f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.7f, 0.92f).setUnit(Unit.FACTOR));

		// Three scalable shapes in column 9, spaced three rows apart (rows 5, 8 and 11).
		add(new ScalableShape(QualityShape.defaultWidth * 9, QualityShape.defaultHeight * 5, Alignment.BOTTOM_LEFT));
		add(new ScalableShape(QualityShape.defaultWidth * 9, QualityShape.defaultHeight * 8, Alignment.BOTTOM_LEFT));
		add(new ScalableShape(QualityShape.defaultWidth * 9, QualityShape.defaultHeight * 11, Alignment.BOTTOM_LEFT));

		add(new LargeShape(12, 574, Alignment.BOTTOM_LEFT));
		// 468 is 480 - 12, which mirrors the 12-pixel inset of the shape placed before it.
		add(new LargeShape(468, QualityShape.defaultHeight * 6, Alignment.BOTTOM_RIGHT));
	}
}
