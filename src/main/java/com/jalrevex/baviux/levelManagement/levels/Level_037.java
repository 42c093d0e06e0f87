/*
 * Builds a level from rockets on the right edge, obstacle groups hanging from y 48 at the top,
 * slopes, and a staircase of faces in the lower left. Single pieces go through addEntity, and
 * repeated blocks go through addRectangleObstacles, which takes an anchor, a group origin, two
 * counts and one elasticity for the whole group. Many x values are measured from 456 minus
 * RocketLevelEntity.WIDTH, so the right-hand blocks follow the rocket width.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory.RightAnglePosition;
import com.jalrevex.baviux.entities.obstacles.Obstacle.Elasticity;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionOrigin;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_037 extends Level {

	@Override
	public void onCreateLevel() {
		// Rockets
		this.addEntity(new RocketLevelEntity(468f, 176f, PositionOrigin.MIDDLE_RIGHT));
		this.addEntity(new RocketLevelEntity(468f, 336f, PositionOrigin.MIDDLE_RIGHT));
		this.addEntity(new RocketLevelEntity(468f, 496f, PositionOrigin.MIDDLE_RIGHT));
		
		// Upper hole
		this.addEntity(new ObstacleTriangleLevelEntity(288f, 48f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT));
		// The three groups hang from the same top edge y 48 at x 64, 96 and 128. Their count
		// arguments differ (13,1 / 14,1 / 1,5), so each group has a different extent.
		this.addRectangleObstacles(64f, 48f, ObstacleGroupPositionOrigin.TOP_LEFT, 13, 1, Elasticity.LOW);
		this.addRectangleObstacles(96f, 48f, ObstacleGroupPositionOrigin.TOP_LEFT, 14, 1, Elasticity.LOW);
		this.addRectangleObstacles(128f, 48f, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 5, Elasticity.LOW);
		
		// Slopes
		this.addEntity(new ObstacleTriangleLevelEntity(64f, 464f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT));
		this.addEntity(new ObstacleTriangleLevelEntity(96f, 496f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT));
		// This HIGH triangle at y 80 sits 32 below the top edge of the group anchored at (128,48).
		this.addEntity(new ObstacleTriangleLevelEntity(128f, 80f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT).setElasticity(Elasticity.HIGH));
		
		// 3 slope triangles and lines
		for (int i=0; i<3; i++) {
			// For i = 0, 1, 2 this adds BOTTOM_LEFT triangles at (0,516), (32,548) and (64,580).
			// The i<2 guard adds TOP_RIGHT triangles at (0,548) and (32,580) only. Without it a
			// third would sit at y 612, below the 580 line used by the other bottom-anchored
			// entities.
			this.addEntity(new ObstacleTriangleLevelEntity(32 * i, 32 * i + 516, PositionOrigin.BOTTOM_LEFT, RightAnglePosition.BOTTOM_LEFT));
			if (i < 2)
				this.addEntity(new ObstacleTriangleLevelEntity(32 * i, 32 * i + 548, PositionOrigin.BOTTOM_LEFT, RightAnglePosition.TOP_RIGHT));
		}
		// All three groups are BOTTOM_RIGHT anchored relative to 456 minus the rocket width,
		// offset by 0, 32 and 160. The middle group ends at y 484 and uses HIGH elasticity.
		this.addRectangleObstacles(456f - RocketLevelEntity.WIDTH, 580f, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 4, 1, Elasticity.LOW);
		this.addRectangleObstacles(456f - RocketLevelEntity.WIDTH - 32f, 484f, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 1, 4, Elasticity.HIGH);
		this.addRectangleObstacles(456f - RocketLevelEntity.WIDTH - 160f, 580f, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 4, 1, Elasticity.LOW);
		// This triangle shares its x with the group placed just before it. It is anchored at y
		// 452.
		this.addEntity(new ObstacleTriangleLevelEntity(456f - RocketLevelEntity.WIDTH - 160f, 452f, PositionOrigin.BOTTOM_RIGHT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));
		
		// Smiley drop and mistakes
		this.addEntity(new DummyFaceLevelEntity(128, 580f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new GoodFaceLevelEntity(96, 580f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new StoluxFaceLevelEntity(64, 548f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new GoodFaceLevelEntity(32, 516f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new DummyFaceLevelEntity(0f, 484f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new GoodFaceLevelEntity(0f, 452f, PositionOrigin.BOTTOM_LEFT));
		this.addEntity(new DummyFaceLevelEntity(0f, 420f, PositionOrigin.BOTTOM_LEFT));
		// These three bad faces sit at y 32, just above the obstacles hanging from y 48, with x
		// values 96 apart.
		this.addEntity(new BadFaceLevelEntity(64, 32, PositionOrigin.TOP_LEFT));
		this.addEntity(new BadFaceLevelEntity(160, 32, PositionOrigin.TOP_LEFT));
		this.addEntity(new BadFaceLevelEntity(256, 32, PositionOrigin.TOP_LEFT));
		
	}

}
