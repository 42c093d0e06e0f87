package levels;

import app.level.Placement.Unit;
import app.shape.LargeShape;
import app.shape.MediumShape;

/**
 * Two large shapes above two medium ones, mirrored at 0.3 and 0.7 of the width.
 */
public class FourPointLevel extends Level {
	@Override
    public void buildLevel() {
		add(new LargeShape(0.3f, 0.3f).setUnit(Unit.FACTOR));
		add(new LargeShape(0.7f, 0.3f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.7f, 0.8f).setUnit(Unit.FACTOR));
    }
}
