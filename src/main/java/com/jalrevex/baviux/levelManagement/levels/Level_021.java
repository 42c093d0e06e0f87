/*
 * Lays out a level wholly in FACTOR units, mirrored about x 0.5: four rockets in a cross, two
 * HIGH-bounce balls beside the upper rocket, and three rows of faces lower down. Bad faces at y
 * 0.7 and dummy faces at y 0.9 share x values 0.25, 0.5 and 0.75, while the four good faces at y
 * 0.8 run from 0.2 to 0.8 in steps of 0.2, so the middle row is offset from the rows around it.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle.Elasticity;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionUnits;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_021 extends Level {
	@Override
	public void onCreateLevel() {
		// Two rockets on the centre line at y 0.2 and 0.45, and two more at x 0.2 and 0.8 at y
		// 0.55.
		addEntity(new RocketLevelEntity(0.5f, 0.2f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.5f, 0.45f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.2f, 0.55f).setUnits(PositionUnits.FACTOR));
		addEntity(new RocketLevelEntity(0.8f, 0.55f).setUnits(PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.2f, 0.35f).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.FACTOR));
		addEntity(new ObstacleBallLevelEntity(0.8f, 0.35f).setElasticity(Elasticity.HIGH).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.2f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.4f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.6f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new GoodFaceLevelEntity(0.8f, 0.8f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.25f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.5f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new DummyFaceLevelEntity(0.75f, 0.9f).setUnits(PositionUnits.FACTOR));
		addEntity(new BadFaceLevelEntity(0.25f, 0.7f).setUnits(PositionUnits.FACTOR));
		addEntity(new BadFaceLevelEntity(0.5f, 0.7f).setUnits(PositionUnits.FACTOR));
		addEntity(new BadFaceLevelEntity(0.75f, 0.7f).setUnits(PositionUnits.FACTOR));
	}
}
