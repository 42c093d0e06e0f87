/*
 * Builds a level by handing placements to the inherited add and addSquareGrid calls. Each top
 * corner gets a box and two triangles, two rockets sit in the middle, three grids run along the
 * bottom, and a row of faces steps down across the width. Units are set per placement, mixing
 * blocks, factors and raw pixels.
 */
package levels;

import app.level.Placement;
import app.level.Placement.Alignment;
import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class BlockLevel extends levels.Level {
	@Override
    public void buildLevel() {
		add(new BoxPlacement(0, 0, Alignment.TOP_LEFT).setElasticity(Elasticity.HIGH));
		add(new TrianglePlacement(1, 0, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.HIGH).setUnit(Unit.BLOCKS));
		add(new TrianglePlacement(0, 1, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.HIGH).setUnit(Unit.BLOCKS));

		// The right corner uses Placement.referenceScale as its x with TOP_RIGHT alignment. Its
		// triangles at referenceScale - 1 in row 0 and referenceScale in row 1 mirror the left
		// ones at 1 and 0.
		add(new BoxPlacement(Placement.referenceScale, 0, Alignment.TOP_RIGHT).setElasticity(Elasticity.HIGH).setUnit(Unit.BLOCKS));
		add(new TrianglePlacement(Placement.referenceScale - 1, 0, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.HIGH).setUnit(Unit.BLOCKS));
		add(new TrianglePlacement(Placement.referenceScale, 1, Alignment.TOP_RIGHT, Corner.TOP_RIGHT).setElasticity(Elasticity.HIGH).setUnit(Unit.BLOCKS));

		add(new RocketPlacement(0.35f, 0.35f).setUnit(Unit.FACTOR));
		add(new RocketPlacement(0.65f, 0.45f).setUnit(Unit.FACTOR));

		// The three grids start at 0, 5 and 10 times ColoredPlacement.defaultWidth and all get
		// counts 1 and 5. The middle one is MEDIUM between two HIGH ones.
		addSquareGrid(0, 580, Anchor.BOTTOM_LEFT, 1, 5, Elasticity.HIGH);
		addSquareGrid(5 * ColoredPlacement.defaultWidth, 580, Anchor.BOTTOM_LEFT, 1, 5, Elasticity.MEDIUM);
		addSquareGrid(ColoredPlacement.defaultWidth * 10, 580, Anchor.BOTTOM_LEFT, 1, 5, Elasticity.HIGH);

		// The faces drop 0.05 of the height per step, from 0.6 to 0.85, while x runs from 0.1 to
		// 0.9 with a wider 0.2 gap between 0.4 and 0.6.
		add(new StoluxFacePlacement(0.1f, 0.6f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.25f, 0.65f).setUnit(Unit.FACTOR));
		add(new DummyFacePlacement(0.4f, 0.7f).setUnit(Unit.FACTOR));
		add(new CircleFacePlacement(0.6f, 0.75f).setUnit(Unit.FACTOR));
		add(new DummyFacePlacement(0.75f, 0.8f).setUnit(Unit.FACTOR));
		add(new BoxFacePlacement(0.9f, 0.85f).setUnit(Unit.FACTOR));
	}
}
