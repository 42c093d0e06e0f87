/*
 * Builds one level by registering rockets, ball and box obstacles and faces through addEntity.
 * Everything is placed in FACTOR units except the two bad faces, which use PIXELS. The layout is
 * mirrored left to right: each FACTOR x on the left has a partner at one minus that x on the
 * right, and the two pixel x values 192 and 288 sum to 480. Every ball is HIGH elasticity and both
 * boxes are LOW.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_029 extends Level {
	@Override
	public void onCreateLevel() {
		// Cohetes
		addEntity(new RocketLevelEntity(0.15f, 0.35f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.025f, 0.65f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.85f, 0.35f, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.975f, 0.65f, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Azulejos
		addEntity(new ObstacleBallLevelEntity(0.12f, 0.2f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.88f, 0.2f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Pollos
		addEntity(new BadFaceLevelEntity(192, 174-BadFaceLevelEntity.HEIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));
		// The left face's column is a LOW box at 0.3 and then HIGH balls at y 0.4 to 0.75. The
		// last two balls drift from x 0.4 out to 0.35 and 0.3.
		addEntity(new ObstacleBoxLevelEntity(0.4f, 0.3f).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.4f, 0.4f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.4f, 0.5f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.35f, 0.65f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.3f, 0.75f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));

		// This is the right-hand twin of the left face, since x 288 mirrors 192 about 240. Its
		// column repeats the left one at one minus each x: 0.6, 0.65 and 0.7.
		addEntity(new BadFaceLevelEntity(288, 174-BadFaceLevelEntity.HEIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));
		addEntity(new ObstacleBoxLevelEntity(0.6f, 0.3f).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.6f, 0.4f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.6f, 0.5f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.65f, 0.65f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.7f, 0.75f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Destino
		addEntity(new GoodFaceLevelEntity(0.2f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.4f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.6f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.8f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));

		addEntity(new DummyFaceLevelEntity(0.3f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.7f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
	}
}
