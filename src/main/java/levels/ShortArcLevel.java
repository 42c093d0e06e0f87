package levels;

import app.level.Placement.Unit;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;

/**
 * Both large shapes share x = 0.5, stacked at 0.2 and 0.5. The bottom row matches ArcLevel.
 */
public class ShortArcLevel extends Level {
	@Override
    public void buildLevel() {
		add(new LargeShape(0.5f, 0.2f).setUnit(Unit.FACTOR));
		add(new LargeShape(0.5f, 0.5f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.3f, 0.8f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.7f, 0.8f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.4f, 0.8f).setUnit(Unit.FACTOR));
		add(new DefaultSizeShape(0.6f, 0.8f).setUnit(Unit.FACTOR));
	}
}
