package levels;

import app.level.Placement;
import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

/**
 * The two top corners mirror each other. The right side counts blocks back from
 * Placement.referenceScale, as the left side counts from 0.
 */
public class BlockLevel extends levels.Level {
	@Override
    public void buildLevel() {
		add(new TallShape(0, 0, Alignment.TOP_LEFT).setQuality(Level.HIGH));
		// In BLOCKS units, these pieces sit one block right of the corner and one block below it.
		add(new BehaviorShape(1, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.HIGH).setUnit(Unit.BLOCKS));
		add(new BehaviorShape(0, 1, Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(Level.HIGH).setUnit(Unit.BLOCKS));

		add(new TallShape(Placement.referenceScale, 0, Alignment.TOP_RIGHT).setQuality(Level.HIGH).setUnit(Unit.BLOCKS));
		add(new BehaviorShape(Placement.referenceScale - 1, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.HIGH).setUnit(Unit.BLOCKS));
		add(new BehaviorShape(Placement.referenceScale, 1, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setQuality(Level.HIGH).setUnit(Unit.BLOCKS));

		add(new LargeShape(0.35f, 0.35f).setUnit(Unit.FACTOR));
		add(new LargeShape(0.65f, 0.45f).setUnit(Unit.FACTOR));

		// Three grids of five columns start at columns 0, 5 and 10, giving an unbroken bottom row
		// of fifteen cells.
		addSquareGrid(0, 580, Anchor.BOTTOM_LEFT, 1, 5, Level.HIGH);
		addSquareGrid(5 * QualityShape.defaultWidth, 580, Anchor.BOTTOM_LEFT, 1, 5, Level.MEDIUM);
		addSquareGrid(QualityShape.defaultWidth * 10, 580, Anchor.BOTTOM_LEFT, 1, 5, Level.HIGH);

		// A rising staircase: y drops 0.05 each step, and x grows by 0.15 except across the centre
		// gap from 0.4 to 0.6.
		add(new OutlineShape(0.1f, 0.6f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.25f, 0.65f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.4f, 0.7f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.6f, 0.75f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.75f, 0.8f).setUnit(Unit.FACTOR));
		add(new DefaultSizeShape(0.9f, 0.85f).setUnit(Unit.FACTOR));
	}
}
