/*
 * Builds a level from three rockets in a triangle, two side columns of bad faces each capped by a
 * box, and a block of faces below. The rockets and lower faces use FACTOR units, and the side
 * columns use absolute coordinates with TOP_LEFT and TOP_RIGHT origins.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionOrigin;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionUnits;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_039 extends Level {

	@Override
	public void onCreateLevel() {
		// The rockets sit at (0.5,0.3), (0.3,0.5) and (0.7,0.5), symmetric about x 0.5.
		this.addEntity(new RocketLevelEntity(0.5f, 0.3f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new RocketLevelEntity(0.3f, 0.5f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new RocketLevelEntity(0.7f, 0.5f).setUnits(PositionUnits.FACTOR));
		
		// yPos is declared outside the loop so its final value can place the boxes after the loop
		// ends.
		int yPos = 0;
		for (int i=0; i<10; i++) {
			// With i from 0 to 9, yPos runs 32, 64, … 320, so each side gets ten bad faces at x 0
			// and x 480.
			yPos = 32 * i + 32;
			this.addEntity(new BadFaceLevelEntity(0, yPos, PositionOrigin.TOP_LEFT));
			this.addEntity(new BadFaceLevelEntity(480f, yPos, PositionOrigin.TOP_RIGHT));
		}
		
		// After the loop yPos is 320, so both boxes land at y 352, directly below each column.
		// Changing the loop count moves them too.
		this.addEntity(new ObstacleBoxLevelEntity(0, yPos + 32, PositionOrigin.TOP_LEFT));
		this.addEntity(new ObstacleBoxLevelEntity(480f, yPos + 32, PositionOrigin.TOP_RIGHT));
		
		// The factor rows at y 0.75, 0.8, 0.85 and 0.9 hold 4, 3, 2 and 1 faces, each row centred
		// on x 0.5.
		this.addEntity(new StoluxFaceLevelEntity(0.2f, 0.75f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.4f, 0.75f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.6f, 0.75f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new StoluxFaceLevelEntity(0.8f, 0.75f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.3f, 0.8f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.5f, 0.8f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.7f, 0.8f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new StoluxFaceLevelEntity(0.4f, 0.85f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new StoluxFaceLevelEntity(0.6f, 0.85f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.5f, 0.9f).setUnits(PositionUnits.FACTOR));
	}

}
