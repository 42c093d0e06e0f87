package levels;

import app.level.Placement.Unit;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;

/**
 * Same bottom row as ShortArcLevel. The rockets are PyramidLevel's with left and right
 * swapped.
 */
public class ArcLevel extends Level {
	@Override
    public void buildLevel() {
		add(new RocketPlacement(0.7f, 0.2f).setUnit(Unit.FACTOR));
		add(new RocketPlacement(0.3f, 0.4f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.7f, 0.8f).setUnit(Unit.FACTOR));
		add(new DummyFacePlacement(0.4f, 0.8f).setUnit(Unit.FACTOR));
		add(new BoxFacePlacement(0.6f, 0.8f).setUnit(Unit.FACTOR));
	}
}
