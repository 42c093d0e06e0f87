package levels;

import app.level.Placement.Unit;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;

/**
 * Two rockets above two medium ones, mirrored at 0.3 and 0.7 of the width.
 */
public class FourPointLevel extends Level {
	@Override
    public void buildLevel() {
		add(new RocketPlacement(0.3f, 0.3f).setUnit(Unit.FACTOR));
		add(new RocketPlacement(0.7f, 0.3f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.7f, 0.8f).setUnit(Unit.FACTOR));
    }
}
