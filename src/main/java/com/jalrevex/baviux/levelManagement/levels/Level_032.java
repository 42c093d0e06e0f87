/*
 * Builds a level with triangle walls down both sides, three rockets, a central group of faces and
 * a V of balls. All positions are mirrored about x 240 in plain coordinates or 0.5 in FACTOR
 * units, though the faces at 0.2 and 0.8 are of different types.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_032 extends Level {
	@Override
	public void onCreateLevel() {
		// Hueco
		for (int i=0; i<15; ++i) {
			addEntity(new ObstacleTriangleLevelEntity(0,580-i*32, LevelEntity.PositionOrigin.BOTTOM_LEFT, i%2==0?BodyFactory.RightAnglePosition.BOTTOM_LEFT:BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
			addEntity(new ObstacleTriangleLevelEntity(480,580-i*32, LevelEntity.PositionOrigin.BOTTOM_RIGHT, i%2==0?BodyFactory.RightAnglePosition.BOTTOM_RIGHT:BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
		}
		// These two rockets sit 28 either side of 240, at 212 and 268, both at y 319. They are
		// anchored MIDDLE_RIGHT and MIDDLE_LEFT, the sides that face each other.
		addEntity(new RocketLevelEntity(212, 160*2-1, LevelEntity.PositionOrigin.MIDDLE_RIGHT));
		addEntity(new RocketLevelEntity(268, 160*2-1, LevelEntity.PositionOrigin.MIDDLE_LEFT));

		addEntity(new RocketLevelEntity(0.5f, 0.30f).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Buenos y malos
		addEntity(new GoodFaceLevelEntity(0.5f, 0.70f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.2f, 0.90f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.35f, 0.80f).setUnits(LevelEntity.PositionUnits.FACTOR));

		// The bad face is in line with the two good faces at y 0.80 and shares x 0.5 with the good
		// face at 0.70.
		addEntity(new BadFaceLevelEntity(0.5f, 0.80f).setUnits(LevelEntity.PositionUnits.FACTOR));

		addEntity(new GoodFaceLevelEntity(0.65f, 0.80f).setUnits(LevelEntity.PositionUnits.FACTOR));
		addEntity(new StoluxFaceLevelEntity(0.8f, 0.90f).setUnits(LevelEntity.PositionUnits.FACTOR));

		// Pelotas
		addEntity(new ObstacleBallLevelEntity(240, 24).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(32, 88).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(80, 56).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(128, 24).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(448, 88).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(400, 56).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleBallLevelEntity(352, 24).setElasticity(Obstacle.Elasticity.HIGH));
	}
}
