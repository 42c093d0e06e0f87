package levels;

import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.BaseShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import app.shape.WideShape;
import engine.tint.PhysicsObject.Level;

/**
 * Each factor x on the left has a twin at 1 - x on the right (0.15/0.85, 0.4/0.6, 0.35/0.65,
 * 0.3/0.7). Keep the pairs matched. The two upper blocks use pixels instead, one
 * BaseShape.defaultHeight above y = 174.
 */
public class ScatteredLevel extends levels.Level {
	@Override
    public void buildLevel() {
		// --- Upper/Middle Elements ---

		// Left large blocks
		add(new LargeShape(0.15f, 0.35f, Alignment.MIDDLE_LEFT).setUnit(Unit.FACTOR));
		// 0.025 and 0.975 mirror each other, with MIDDLE_LEFT and MIDDLE_RIGHT anchors facing
		// outward.
		add(new LargeShape(0.025f, 0.65f, Alignment.MIDDLE_LEFT).setUnit(Unit.FACTOR));

		// Right large blocks
		add(new LargeShape(0.85f, 0.35f, Alignment.MIDDLE_RIGHT).setUnit(Unit.FACTOR));
		add(new LargeShape(0.975f, 0.65f, Alignment.MIDDLE_RIGHT).setUnit(Unit.FACTOR));

		// Wide blocks near the top
		add(new WideShape(0.12f, 0.2f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		add(new WideShape(0.88f, 0.2f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));

		// Upper block
		add(new DefaultSizeShape(192, 174 - BaseShape.defaultHeight).setUnit(Unit.PIXELS));
		// Low quality tall block
		add(new TallShape(0.4f, 0.3f).setQuality(Level.LOW).setUnit(Unit.FACTOR));
		// Block Row 1
		add(new WideShape(0.4f, 0.4f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 2
		add(new WideShape(0.4f, 0.5f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 3
		add(new WideShape(0.35f, 0.65f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 4
		add(new WideShape(0.3f, 0.75f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));	

		// Upper block
		add(new DefaultSizeShape(288, 174 - BaseShape.defaultHeight).setUnit(Unit.PIXELS));
		// Low quality tall block
		add(new TallShape(0.6f, 0.3f).setQuality(Level.LOW).setUnit(Unit.FACTOR));
		// Block Row 1
		add(new WideShape(0.6f, 0.4f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 2
		add(new WideShape(0.6f, 0.5f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 3
		add(new WideShape(0.65f, 0.65f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));
		// Block Row 4
		add(new WideShape(0.7f, 0.75f).setQuality(Level.HIGH).setUnit(Unit.FACTOR));

		// --- Lower Elements (Mixed Medium/Scalable) ---
		// Left blocks
		add(new MediumShape(0.2f, 0.85f).setUnit(Unit.FACTOR));
		// The four medium shapes are evenly spaced 0.2 apart across the width.
		add(new MediumShape(0.4f, 0.85f).setUnit(Unit.FACTOR));
		
		// Right blocks
		add(new MediumShape(0.6f, 0.85f).setUnit(Unit.FACTOR));
		add(new MediumShape(0.8f, 0.85f).setUnit(Unit.FACTOR));
		
		// Scalable shapes
		add(new ScalableShape(0.3f, 0.95f).setUnit(Unit.FACTOR));
		// 0.3 and 0.7 mirror each other about the centre.
		add(new ScalableShape(0.7f, 0.95f).setUnit(Unit.FACTOR));
	}
}
