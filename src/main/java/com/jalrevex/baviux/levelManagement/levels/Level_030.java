/*
 * Builds a level from wall obstacles, a walled-in bad face, a staggered grid of balls, two rockets
 * and good and dummy faces, with no setUnits call anywhere. Most y values are 580 minus a multiple
 * of ObstacleLevelEntity.HEIGHT, so rows are counted in obstacle heights from y 580, and most x
 * values are multiples of ObstacleLevelEntity.WIDTH. The ball grid is laid down row by row in
 * loops that share X_SPACING and X_MARGIN and reassign Y_POS before each row.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_030 extends Level {
	@Override
	public void onCreateLevel() {
		// Muros
		addEntity(new ObstacleBoxLevelEntity(1, 580, LevelEntity.PositionOrigin.BOTTOM_LEFT).setElasticity(Obstacle.Elasticity.HIGH));

		// The two triangles mirror each other, one at x 0 with TOP_LEFT origin and right angle and
		// the other at x 480 with TOP_RIGHT for both.
		addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
		addEntity(new ObstacleTriangleLevelEntity(480, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));

		// Pollo
		addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH+2, 580-ObstacleLevelEntity.HEIGHT*14, LevelEntity.PositionOrigin.BOTTOM_LEFT));
		addRectangleObstacles(ObstacleLevelEntity.WIDTH+2, 580-ObstacleLevelEntity.HEIGHT*3, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 11, 1,
			Obstacle.Elasticity.LOW);
		addJellyObstacles(ObstacleLevelEntity.WIDTH*2+2, 580-ObstacleLevelEntity.HEIGHT, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 2, 1);
		addJellyObstacles(ObstacleLevelEntity.WIDTH*2+2, 580-ObstacleLevelEntity.HEIGHT*3, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 13);
		addRectangleObstacles(ObstacleLevelEntity.WIDTH+2, 580, Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 14,
			Obstacle.Elasticity.LOW);

		// Pinbolkel
		float X_SPACING = 96;
		float X_MARGIN = ObstacleLevelEntity.WIDTH*2;
		float Y_POS = 580-ObstacleLevelEntity.HEIGHT*16;
		for (int i=0; i<4; ++i) {
			addEntity(new ObstacleBallLevelEntity(0.5f*X_SPACING+X_MARGIN+i*X_SPACING, Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
		}

		Y_POS = 580-ObstacleLevelEntity.HEIGHT*14;
		// Index 4 gets no ball: a HIGH box takes its spot and a bad face goes at the same x with y
		// one obstacle height less. Index 0 is shifted 2 units right, like the +2 x offsets of the
		// walled face.
		for (int i=0; i<5; ++i) {
			if (i != 4)
				addEntity(new ObstacleBallLevelEntity(i*X_SPACING+X_MARGIN+(i == 0 ? 2 : 0), Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
			else {
				addEntity(new BadFaceLevelEntity(i*X_SPACING+X_MARGIN, 580-ObstacleLevelEntity.HEIGHT*15, LevelEntity.PositionOrigin.TOP_LEFT));
				addEntity(new ObstacleBoxLevelEntity(i*X_SPACING+X_MARGIN, Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
			}
		}

		// Elasticity changes by row: HIGH at 16 heights, LOW at 14 and 12, and MEDIUM at 10 and 8.
		Y_POS = 580-ObstacleLevelEntity.HEIGHT*12;
		for (int i=0; i<4; ++i) {
			addEntity(new ObstacleBallLevelEntity(0.5f*X_SPACING+X_MARGIN+i*X_SPACING, Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
		}

		// Every ball of this 5-wide row gets the +2 shift, not just the first.
		Y_POS = 580-ObstacleLevelEntity.HEIGHT*10;
		for (int i=0; i<5; ++i) {
			addEntity(new ObstacleBallLevelEntity(i*X_SPACING+X_MARGIN+2, Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
		}

		Y_POS = 580-ObstacleLevelEntity.HEIGHT*8;
		for (int i=0; i<4; ++i) {
			addEntity(new ObstacleBallLevelEntity(0.5f*X_SPACING+X_MARGIN+i*X_SPACING, Y_POS, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
		}

		// Cohetes
		addEntity(new RocketLevelEntity(ObstacleLevelEntity.WIDTH*4, 580-ObstacleLevelEntity.HEIGHT*4-12, LevelEntity.PositionOrigin.BOTTOM_LEFT));
		addEntity(new RocketLevelEntity(480-ObstacleLevelEntity.WIDTH*2, 580-ObstacleLevelEntity.HEIGHT*4-12, LevelEntity.PositionOrigin.BOTTOM_RIGHT));

		// Objetivo
		addEntity(new GoodFaceLevelEntity(0, 580-ObstacleLevelEntity.HEIGHT*4, LevelEntity.PositionOrigin.BOTTOM_LEFT));

		// Elementos de terror...
		addEntity(new GoodFaceLevelEntity(ObstacleLevelEntity.WIDTH*8, 580-ObstacleLevelEntity.HEIGHT*2, LevelEntity.PositionOrigin.MIDDLE_LEFT));
		addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH*5, 580-ObstacleLevelEntity.HEIGHT*2, LevelEntity.PositionOrigin.MIDDLE_LEFT));
		addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH*11, 580-ObstacleLevelEntity.HEIGHT*2, LevelEntity.PositionOrigin.MIDDLE_LEFT));
	}
}
