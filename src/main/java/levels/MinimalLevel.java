/*
 * Adds one rocket above one circle face, both at half the width in factor units.
 */
package levels;

import app.level.Placement.Unit;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;

public class MinimalLevel extends Level {
	@Override
	public void buildLevel() {
		add(new RocketPlacement(0.5f, 0.3f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.5f, 0.8f).setUnit(Unit.FACTOR));
	}
}
