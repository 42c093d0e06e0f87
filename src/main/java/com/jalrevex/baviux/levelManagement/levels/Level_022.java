/*
 * Uses the same four rockets and rows of faces as the previous level, but closes the top and the
 * 580 line with rows of MEDIUM boxes and adds two LOW boxes, each with a bad face above it and one
 * bad face in the middle row. Pixel and FACTOR placements are mixed, so the pixel numbers are
 * picked to line up with the fractions.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle.Elasticity;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionUnits;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_022 extends Level {
	@Override
	public void onCreateLevel() {
		addEntity(new RocketLevelEntity(0.5f, 0.2f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.5f, 0.45f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.2f, 0.55f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.8f, 0.55f).setUnits(PositionUnits.FACTOR));
		// The cast truncates 480 divided by box WIDTH, so the row holds only whole boxes and stops
		// short of 480 when WIDTH does not divide it; the second row repeats this anchored at 580.
		addRectangleObstacles(0, 0, ObstacleGroupPositionOrigin.TOP_LEFT, 1, (int)(480f / ObstacleBoxLevelEntity.WIDTH), Elasticity.MEDIUM);
		addRectangleObstacles(0, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, (int)(480f / ObstacleBoxLevelEntity.WIDTH), Elasticity.MEDIUM);
		addEntity(new ObstacleBoxLevelEntity(0.2f, 0.3f).setElasticity(Elasticity.LOW).setUnits(PositionUnits.FACTOR));
		addEntity(new ObstacleBoxLevelEntity(0.8f, 0.3f).setElasticity(Elasticity.LOW).setUnits(PositionUnits.FACTOR));
		// 96 and 384 are 0.2 and 0.8 of 480 and 174 is 0.3 of 580, the fractions the two LOW boxes
		// use, with each face moved up by its own HEIGHT.
		addEntity(new BadFaceLevelEntity(96, 174 - BadFaceLevelEntity.HEIGHT).setUnits(PositionUnits.PIXELS));
		addEntity(new BadFaceLevelEntity(384, 174 - BadFaceLevelEntity.HEIGHT).setUnits(PositionUnits.PIXELS));
		addEntity(new GoodFaceLevelEntity(0.2f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.4f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.6f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.8f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.25f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.5f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.75f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new BadFaceLevelEntity(0.5f, 0.7f).setUnits(PositionUnits.FACTOR));
	}
}
