package levels;

import app.level.Placement.Unit;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;

/**
 * The large shapes are staggered at heights 0.2 and 0.4, above a bottom row at 0.3, 0.5 and 0.7 of
 * the width.
 */
public class PyramidLevel extends Level {
	@Override
    public void buildLevel() {
		add(new LargeShape(0.3f, 0.2f).setUnit(Unit.FACTOR));
		add(new LargeShape(0.7f, 0.4f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.7f, 0.8f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.5f, 0.8f).setUnit(Unit.FACTOR));
	}
}
