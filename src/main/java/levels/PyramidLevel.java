package levels;

import app.level.Placement.Unit;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;

/**
 * The rockets are staggered at heights 0.2 and 0.4, above a bottom row at 0.3, 0.5 and 0.7 of
 * the width.
 */
public class PyramidLevel extends Level {
	@Override
    public void buildLevel() {
		add(new RocketPlacement(0.3f, 0.2f).setUnit(Unit.FACTOR));
		add(new RocketPlacement(0.7f, 0.4f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.7f, 0.8f).setUnit(Unit.FACTOR));
		add(new DummyFacePlacement(0.5f, 0.8f).setUnit(Unit.FACTOR));
	}
}
