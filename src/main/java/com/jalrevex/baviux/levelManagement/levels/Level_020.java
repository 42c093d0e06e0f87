/*
 * Builds a mirrored level inside a 480 by 580 pixel frame, where 480 is the right edge, 580 is the
 * line the bottom-anchored pieces stand on and 240 is the centre line. It places tall LOW-bounce
 * walls, ledges higher up that carry dummy faces, a HIGH-bounce row with three bouncy stacks
 * standing on 580, two rockets near the floor, and bad and good faces. Most right-hand pieces
 * mirror a left-hand one as 480 minus the left offset with the opposite origin. The columnLeft and
 * columnRight counters step x by one box WIDTH and are reset before reuse, so the order of their
 * updates fixes each x.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory.RightAnglePosition;
import com.jalrevex.baviux.entities.obstacles.Obstacle.Elasticity;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionOrigin;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionUnits;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_020 extends Level {
	@Override
	public void onCreateLevel() {
		// OUTER WALLS
		int columnLeft = 1;
		int columnRight = 1;
		// With columnLeft at 1 this wall's left edge is one box WIDTH plus 2 pixels in, so the
		// MEDIUM box placed at x 1 spans up to 1 + WIDTH, one pixel short of it; the right wall
		// mirrors this.
		addRectangleObstacles(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 16, 1, Elasticity.LOW);
		addRectangleObstacles(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 16, 1, Elasticity.LOW);
		addEntity(new ObstacleBoxLevelEntity(1, 580, PositionOrigin.BOTTOM_LEFT).setElasticity(Elasticity.MEDIUM).setUnits(PositionUnits.PIXELS));
		addEntity(new ObstacleBoxLevelEntity(480 - 1, 580, PositionOrigin.BOTTOM_RIGHT).setElasticity(Elasticity.MEDIUM).setUnits(PositionUnits.PIXELS));
		
		// LEFT
		columnLeft += 1;
		// Each increment moves one box WIDTH inward, so the boxes at columns 2 and 3 continue from
		// the wall's inner edge at 2 WIDTH + 2 and form a ledge whose top is 13 box heights above
		// 580.
		addEntity(new ObstacleBoxLevelEntity(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 13, PositionOrigin.TOP_LEFT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));
		columnLeft += 1;
		addEntity(new ObstacleBoxLevelEntity(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 13, PositionOrigin.TOP_LEFT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));
		// The triangle keeps columnLeft at 3, but its top is one box HEIGHT higher at 580 minus 14
		// heights, so it sits above the column-3 box.
		addEntity(new ObstacleTriangleLevelEntity(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 14, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_RIGHT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));
		
		// RIGHT
		columnRight += 1;
		addEntity(new ObstacleBoxLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 13, PositionOrigin.TOP_RIGHT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));
		columnRight += 1;
		addEntity(new ObstacleBoxLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 13, PositionOrigin.TOP_RIGHT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));
		addEntity(new ObstacleTriangleLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 14, PositionOrigin.TOP_RIGHT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.LOW).setUnits(PositionUnits.PIXELS));

		// The only box here placed with FACTOR units, by the fractions 0.5, 0.5 instead of pixels.
		addEntity(new ObstacleBoxLevelEntity(0.5f, 0.5f).setElasticity(Elasticity.LOW).setUnits(PositionUnits.FACTOR));

		// Both counters restart at 2, so the HIGH row at 580 minus 4 box heights begins at the
		// same inner column as the ledges.
		columnLeft = 2;
		addEntity(new ObstacleBoxLevelEntity(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_LEFT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		columnLeft += 1;
		addEntity(new ObstacleTriangleLevelEntity(ObstacleBoxLevelEntity.WIDTH * columnLeft + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		// The middle box is centred on 242, so its edges are at 242 minus and plus half a WIDTH;
		// this triangle's right edge and the next one's left edge are placed exactly there, one on
		// each side of it.
		addEntity(new ObstacleTriangleLevelEntity(240 - ObstacleBoxLevelEntity.WIDTH * 0.5f + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_RIGHT, RightAnglePosition.BOTTOM_RIGHT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		addEntity(new ObstacleBoxLevelEntity(240 + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_CENTER).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		addEntity(new ObstacleTriangleLevelEntity(240 + ObstacleBoxLevelEntity.WIDTH * 0.5f + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		columnRight = 2;
		addEntity(new ObstacleBoxLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_RIGHT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));
		columnRight += 1;
		addEntity(new ObstacleTriangleLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * columnRight - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 4, PositionOrigin.TOP_RIGHT, RightAnglePosition.BOTTOM_RIGHT).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.PIXELS));

		// Three HIGH stacks anchored at 580 with left edges near 2, 7 and 12 box widths, under the
		// bouncy row.
		addRectangleObstacles(ObstacleBoxLevelEntity.WIDTH * 2 + 2, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 3, 1, Elasticity.HIGH);
		addRectangleObstacles(ObstacleBoxLevelEntity.WIDTH * 7 + 2, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 3, 1, Elasticity.HIGH);
		addRectangleObstacles(ObstacleBoxLevelEntity.WIDTH * 12 - 2, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 3, 1, Elasticity.HIGH);

		// Rockets stand 6 pixels above the 580 line, centred 5 box widths in from each side.
		addEntity(new RocketLevelEntity(ObstacleBoxLevelEntity.WIDTH * 5, 574, PositionOrigin.BOTTOM_CENTER).setUnits(PositionUnits.PIXELS));
		addEntity(new RocketLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * 5, 574, PositionOrigin.BOTTOM_CENTER).setUnits(PositionUnits.PIXELS));

		// These corner triangles have no setUnits call, so they keep whatever units the entity
		// uses by default.
		addEntity(new ObstacleTriangleLevelEntity(0, 0, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
		addEntity(new ObstacleTriangleLevelEntity(480, 0, PositionOrigin.TOP_RIGHT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));


		// 290 is half of 580, so this face's top is one and a half face heights above the vertical
		// middle; the next face's top is one box height above the top of the bouncy row.
		addEntity(new BadFaceLevelEntity(240, 290 - BadFaceLevelEntity.HEIGHT * 1.5f, PositionOrigin.TOP_CENTER).setUnits(PositionUnits.PIXELS));
		addEntity(new BadFaceLevelEntity(240, 580 - ObstacleBoxLevelEntity.HEIGHT * 5, PositionOrigin.TOP_CENTER).setUnits(PositionUnits.PIXELS));
		addEntity(new GoodFaceLevelEntity(0, ObstacleBoxLevelEntity.HEIGHT * 2, PositionOrigin.TOP_LEFT).setUnits(PositionUnits.PIXELS));
		addEntity(new GoodFaceLevelEntity(480, ObstacleBoxLevelEntity.HEIGHT * 2, PositionOrigin.TOP_RIGHT).setUnits(PositionUnits.PIXELS));
		
		// Dummy faces share the triangles' top at 580 minus 14 box heights, at column 2, one box
		// height above the first ledge box.
		addEntity(new DummyFaceLevelEntity(ObstacleBoxLevelEntity.WIDTH * 2 + 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 14, PositionOrigin.TOP_LEFT).setUnits(PositionUnits.PIXELS));
		addEntity(new DummyFaceLevelEntity(480 - ObstacleBoxLevelEntity.WIDTH * 2 - 2, 580 - ObstacleBoxLevelEntity.HEIGHT * 14, PositionOrigin.TOP_RIGHT).setUnits(PositionUnits.PIXELS));
		
	}
}
