/*
 * Builds a level that is mirrored around the horizontal centre x 240. Each left-side entity has a
 * right-side twin placed at 480 minus its x and given the opposite horizontal origin, for example
 * 96 and 384, 128 and 352, 140 and 340. A ball, a centred face and the factor-positioned faces
 * complete the layout, and the factor pairs also sum to 1.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_038 extends Level {

	@Override
	public void onCreateLevel() {
		// Lower slopes
		for (int i=0; i<3; i++) {
			// For i = 0, 1, 2 this adds HIGH triangles at (32i, 356+32i) and (32i, 388+32i),
			// ending at (64,420) and (64,452).
			this.addEntity(new ObstacleTriangleLevelEntity(32 * i, 32 * i + 356, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));
			this.addEntity(new ObstacleTriangleLevelEntity(32 * i, 32 * i + 388, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.HIGH));
		}
		this.addRectangleObstacles(96f, 580f, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 4, 1, Elasticity.HIGH);
		this.addEntity(new ObstacleTriangleLevelEntity(128f, 452f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT).setElasticity(Elasticity.HIGH));
		this.addEntity(new RocketLevelEntity(140f, 572f, PositionOrigin.BOTTOM_LEFT));
		// Counting i down from 2 only reverses the order in which entities are added. With x =
		// 480-32i and TOP_RIGHT origins, i=0 gives (480,356) and (480,388), mirroring the left
		// loop's first pair at x 0.
		for (int i=2; i>=0; i--) {
			this.addEntity(new ObstacleTriangleLevelEntity(480 - 32 * i, 32 * i + 356, PositionOrigin.TOP_RIGHT, RightAnglePosition.BOTTOM_RIGHT).setElasticity(Elasticity.HIGH));
			this.addEntity(new ObstacleTriangleLevelEntity(480 - 32 * i, 32 * i + 388, PositionOrigin.TOP_RIGHT, RightAnglePosition.TOP_LEFT).setElasticity(Elasticity.HIGH));
		}
		this.addRectangleObstacles(384f, 580f, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 4, 1, Elasticity.HIGH);
		this.addEntity(new ObstacleTriangleLevelEntity(352f, 452f, PositionOrigin.TOP_RIGHT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.HIGH));
		this.addEntity(new RocketLevelEntity(340f, 572f, PositionOrigin.BOTTOM_RIGHT));
		
		// Ball
		this.addEntity(new ObstacleBallLevelEntity(240f, 468f).setElasticity(Elasticity.HIGH));
		
		// Bad faces behind the top walls
		this.addRectangleObstacles(64f, 64f, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Elasticity.LOW);
		this.addEntity(new BadFaceLevelEntity(96f, 32f, PositionOrigin.TOP_LEFT));
		this.addRectangleObstacles(416f, 64f, ObstacleGroupPositionOrigin.TOP_RIGHT, 1, 3, Elasticity.LOW);
		this.addEntity(new BadFaceLevelEntity(384f, 32f, PositionOrigin.TOP_RIGHT));
		// TOP_CENTER at x 240 puts this face on the mirror axis.
		this.addEntity(new StoluxFaceLevelEntity(240f, 64f, PositionOrigin.TOP_CENTER));
		
		// The faces
		this.addEntity(new GoodFaceLevelEntity(0.15f, 0.3f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.85f, 0.3f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.3f, 0.4f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.7f, 0.4f).setUnits(PositionUnits.FACTOR));
		
	}

}
