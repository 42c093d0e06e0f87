package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class GridLevel extends levels.Level {
	@Override
	public void buildLevel() {
		// Fifteen rows step 32 pixels up from y = 580, so the last row sits at 580 - 14 * 32 =
		// 132. Corners alternate with row parity.
		for (int i = 0; i < 15; i++) {
			add(new BehaviorShape(0, 580 - i * 32, Alignment.BOTTOM_LEFT, i % 2 == 0 ? Corner.BOTTOM_LEFT : Corner.TOP_LEFT).setQuality(Level.HIGH));
			add(new BehaviorShape(480, 580 - i * 32, Alignment.BOTTOM_RIGHT, i % 2 == 0 ? Corner.BOTTOM_RIGHT : Corner.TOP_RIGHT).setQuality(Level.HIGH));
		}
		// 212 and 268 sit 28 pixels on either side of x = 240, with anchors facing outward.
		add(new LargeShape(212,319, Alignment.MIDDLE_RIGHT));
		add(new LargeShape(268,319, Alignment.MIDDLE_LEFT));

		add(new LargeShape(0.5f, 0.3f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.5f, 0.7f).setUnit(Unit.FACTOR));
		add(new ScalableShape(0.2f, 0.9f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.35f, 0.8f).setUnit(Unit.FACTOR));
		add(new DefaultSizeShape(0.5f, 0.8f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.65f, 0.8f).setUnit(Unit.FACTOR));
		add(new OutlineShape(0.8f, 0.9f).setUnit(Unit.FACTOR));

		// The wide shapes form two pixel-placed staircases that mirror about x = 240. Each left x
		// plus its right twin makes 480 (32/448, 80/400, 128/352).
		add(new WideShape(240, 24).setQuality(Level.HIGH));
		add(new WideShape(32, 88).setQuality(Level.HIGH));
		add(new WideShape(80, 56).setQuality(Level.HIGH));
		add(new WideShape(128, 24).setQuality(Level.HIGH));
		
		add(new WideShape(448, 88).setQuality(Level.HIGH));
		add(new WideShape(400, 56).setQuality(Level.HIGH));
		add(new WideShape(352, 24).setQuality(Level.HIGH));
	}
}
