package levels;

import app.level.Placement.Unit;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;

/**
 * Same bottom row as ShortArcLevel. The large shapes are PyramidLevel's with left and right
 * swapped.
 */
public class ArcLevel extends Level {
	@Override
    public void buildLevel() {
		add(new LargeShape(0.7f, 0.2f).setUnit(Unit.FACTOR));
		add(new LargeShape(0.3f, 0.4f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.7f, 0.8f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.4f, 0.8f).setUnit(Unit.FACTOR));
		add(new DefaultSizeShape(0.6f, 0.8f).setUnit(Unit.FACTOR));
	}
}
