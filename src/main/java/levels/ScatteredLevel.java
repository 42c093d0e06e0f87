package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.FacePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import engine.tint.PhysicsObject.Elasticity;

/**
 * Each factor x on the left has a twin at 1 - x on the right (0.15/0.85, 0.4/0.6, 0.35/0.65,
 * 0.3/0.7). Keep the pairs matched. The two upper blocks use pixels instead, one
 * FacePlacement.defaultHeight above y = 174.
 */
public class ScatteredLevel extends levels.Level {
	@Override
    public void buildLevel() {
		// --- Upper/Middle Elements ---

		// Left large blocks
		add(new RocketPlacement(0.15f, 0.35f, Alignment.MIDDLE_LEFT).setUnit(Unit.FACTOR));
		// 0.025 and 0.975 mirror each other, with MIDDLE_LEFT and MIDDLE_RIGHT anchors facing
		// outward.
		add(new RocketPlacement(0.025f, 0.65f, Alignment.MIDDLE_LEFT).setUnit(Unit.FACTOR));

		// Right large blocks
		add(new RocketPlacement(0.85f, 0.35f, Alignment.MIDDLE_RIGHT).setUnit(Unit.FACTOR));
		add(new RocketPlacement(0.975f, 0.65f, Alignment.MIDDLE_RIGHT).setUnit(Unit.FACTOR));

		// Wide blocks near the top
		add(new BallPlacement(0.12f, 0.2f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		add(new BallPlacement(0.88f, 0.2f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));

		// Upper block
		add(new BoxFacePlacement(192, 174 - FacePlacement.defaultHeight).setUnit(Unit.PIXELS));
		// Low elasticity tall block
		add(new BoxPlacement(0.4f, 0.3f).setElasticity(Elasticity.LOW).setUnit(Unit.FACTOR));
		// Block Row 1
		add(new BallPlacement(0.4f, 0.4f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 2
		add(new BallPlacement(0.4f, 0.5f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 3
		add(new BallPlacement(0.35f, 0.65f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 4
		add(new BallPlacement(0.3f, 0.75f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));	

		// Upper block
		add(new BoxFacePlacement(288, 174 - FacePlacement.defaultHeight).setUnit(Unit.PIXELS));
		// Low elasticity tall block
		add(new BoxPlacement(0.6f, 0.3f).setElasticity(Elasticity.LOW).setUnit(Unit.FACTOR));
		// Block Row 1
		add(new BallPlacement(0.6f, 0.4f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 2
		add(new BallPlacement(0.6f, 0.5f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 3
		add(new BallPlacement(0.65f, 0.65f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));
		// Block Row 4
		add(new BallPlacement(0.7f, 0.75f).setElasticity(Elasticity.HIGH).setUnit(Unit.FACTOR));

		// --- Lower Elements (Mixed Medium/Scalable) ---
		// Left blocks
		add(new CircleFacePlacement(0.2f, 0.85f).setUnit(Unit.FACTOR));
		// The four circle faces are evenly spaced 0.2 apart across the width.
		add(new CircleFacePlacement(0.4f, 0.85f).setUnit(Unit.FACTOR));
		
		// Right blocks
		add(new CircleFacePlacement(0.6f, 0.85f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.8f, 0.85f).setUnit(Unit.FACTOR));
		
		// Dummy faces
		add(new DummyFacePlacement(0.3f, 0.95f).setUnit(Unit.FACTOR));
		// 0.3 and 0.7 mirror each other about the centre.
		add(new DummyFacePlacement(0.7f, 0.95f).setUnit(Unit.FACTOR));
	}
}
