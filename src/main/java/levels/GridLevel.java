/*
 * Builds a level framed by two walls of 15 triangles, one every 32 pixels up from y 580 on each
 * side. Rockets and faces inside are placed in factor units, and mirrored balls in pixels.
 */
package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class GridLevel extends levels.Level {
	@Override
	public void buildLevel() {
		for (int i = 0; i < 15; i++) {
			// i % 2 flips the corner each row, so even rows get BOTTOM corners and odd rows TOP
			// ones. For example, i 1 at y 548 gets TOP_LEFT and TOP_RIGHT.
			add(new TrianglePlacement(0, 580 - i * 32, Alignment.BOTTOM_LEFT, i % 2 == 0 ? Corner.BOTTOM_LEFT : Corner.TOP_LEFT).setElasticity(Elasticity.HIGH));
			add(new TrianglePlacement(480, 580 - i * 32, Alignment.BOTTOM_RIGHT, i % 2 == 0 ? Corner.BOTTOM_RIGHT : Corner.TOP_RIGHT).setElasticity(Elasticity.HIGH));
		}
		// These rockets flank x 240, one right-aligned at 212 and one left-aligned at 268, each 28
		// pixels from the centre.
		add(new RocketPlacement(212,319, Alignment.MIDDLE_RIGHT));
		add(new RocketPlacement(268,319, Alignment.MIDDLE_LEFT));

		add(new RocketPlacement(0.5f, 0.3f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.5f, 0.7f).setUnit(Unit.FACTOR));
		add(new DummyFacePlacement(0.2f, 0.9f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.35f, 0.8f).setUnit(Unit.FACTOR));
		add(new BoxFacePlacement(0.5f, 0.8f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.65f, 0.8f).setUnit(Unit.FACTOR));
		add(new StoluxFacePlacement(0.8f, 0.9f).setUnit(Unit.FACTOR));

		// The balls form two pixel-placed staircases that mirror about x = 240. Each left x
		// plus its right twin makes 480 (32/448, 80/400, 128/352).
		add(new BallPlacement(240, 24).setElasticity(Elasticity.HIGH));
		add(new BallPlacement(32, 88).setElasticity(Elasticity.HIGH));
		add(new BallPlacement(80, 56).setElasticity(Elasticity.HIGH));
		add(new BallPlacement(128, 24).setElasticity(Elasticity.HIGH));
		
		add(new BallPlacement(448, 88).setElasticity(Elasticity.HIGH));
		add(new BallPlacement(400, 56).setElasticity(Elasticity.HIGH));
		add(new BallPlacement(352, 24).setElasticity(Elasticity.HIGH));
	}
}
