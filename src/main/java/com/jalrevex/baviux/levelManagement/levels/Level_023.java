/*
 * Places four triangles across the upper part in two back-to-back pairs, each with a bad face set
 * one face height above it using the same x and anchor. Below them are one HIGH-bounce ball, three
 * rockets in a triangle and a shallow V of good and dummy faces, all in FACTOR units. Every
 * placement is mirrored about the centre, 240 pixels or 0.5.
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

public class Level_023 extends Level {
	@Override
	public void onCreateLevel() {
		// 127.6 is 0.22 of 580 and 96 is 0.2 of 480; the triangles have no setUnits call and keep
		// the entity's default units, while the faces set PIXELS.
		addEntity(new ObstacleTriangleLevelEntity(96, 127.6f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT));
		addEntity(new BadFaceLevelEntity(96, 127.6f - BadFaceLevelEntity.HEIGHT, PositionOrigin.TOP_LEFT).setUnits(PositionUnits.PIXELS));
		
		// At 240 one triangle is anchored TOP_RIGHT and the next TOP_LEFT, each with its right
		// angle on the anchored side, so both right-angle corners meet on the centre line.
		addEntity(new ObstacleTriangleLevelEntity(240, 127.6f, PositionOrigin.TOP_RIGHT, RightAnglePosition.TOP_RIGHT));
		addEntity(new BadFaceLevelEntity(240, 127.6f - BadFaceLevelEntity.HEIGHT, PositionOrigin.TOP_RIGHT).setUnits(PositionUnits.PIXELS));
		
		addEntity(new ObstacleTriangleLevelEntity(240, 127.6f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT));
		addEntity(new BadFaceLevelEntity(240, 127.6f - BadFaceLevelEntity.HEIGHT, PositionOrigin.TOP_LEFT).setUnits(PositionUnits.PIXELS));
		
		addEntity(new ObstacleTriangleLevelEntity(384, 127.6f, PositionOrigin.TOP_RIGHT, RightAnglePosition.TOP_RIGHT));
		addEntity(new BadFaceLevelEntity(384, 127.6f - BadFaceLevelEntity.HEIGHT, PositionOrigin.TOP_RIGHT).setUnits(PositionUnits.PIXELS));
		
		addEntity(new ObstacleBallLevelEntity(0.5f, 0.4f).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.FACTOR));
		
		addEntity(new RocketLevelEntity(0.35f, 0.3f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.65f, 0.3f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.5f, 0.55f).setUnits(PositionUnits.FACTOR));
		// The faces form a symmetric V: y goes 0.8, 0.85, 0.9, 0.9, 0.85, 0.8 as x steps by 0.1,
		// and good and dummy faces alternate.
		addEntity(new GoodFaceLevelEntity(0.25f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.35f, 0.85f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.45f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.55f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.65f, 0.85f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.75f, 0.8f).setUnits(PositionUnits.FACTOR));
	}
}
