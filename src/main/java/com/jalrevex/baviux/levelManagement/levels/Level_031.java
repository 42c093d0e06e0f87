/*
 * Builds a level of mirrored corner pieces, two rockets, three columns of box obstacles and a
 * diagonal line of faces. The right corner pieces use BLOCKS units and LevelEntity.BLOCKS_H to
 * mirror the left ones. The rockets and faces use FACTOR units, and the box columns are placed at
 * multiples of ObstacleLevelEntity.WIDTH.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_031 extends Level {
	@Override
	public void onCreateLevel() {
		// Esquinas positivo
		addEntity(new ObstacleBoxLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleTriangleLevelEntity(1, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
			.setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.BLOCKS));
		addEntity(new ObstacleTriangleLevelEntity(0, 1, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
			.setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.BLOCKS));

		// Esquinas negativo
		addEntity(new ObstacleBoxLevelEntity(LevelEntity.BLOCKS_H, 0, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.BLOCKS));
		addEntity(new ObstacleTriangleLevelEntity(LevelEntity.BLOCKS_H-1, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT)
			.setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.BLOCKS));
		addEntity(new ObstacleTriangleLevelEntity(LevelEntity.BLOCKS_H, 1, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT)
			.setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.BLOCKS));

		// Cohetes
		addEntity(new RocketLevelEntity(0.350f, 0.35f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.650f, 0.45f).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Cubos
		addRectangleObstacles(0, 580, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 5, Obstacle.Elasticity.HIGH);
		addRectangleObstacles(ObstacleLevelEntity.WIDTH*5, 580, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 5, Obstacle.Elasticity.MEDIUM);
		addRectangleObstacles(ObstacleLevelEntity.WIDTH*10, 580, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 5, Obstacle.Elasticity.HIGH);

		// Each face is 0.15 further in x and 0.05 further in y than the last, running from (0.1,
		// 0.60) to (0.9, 0.85). Good and dummy faces alternate between the Stolux face at one end
		// and the bad face at the other.
		addEntity(new StoluxFaceLevelEntity(0.1f, 0.60f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.25f, 0.65f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.4f, 0.70f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.6f, 0.75f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.75f, 0.80f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new BadFaceLevelEntity(0.9f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
	}
}
