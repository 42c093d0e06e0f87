/*
 * Places two rockets and a row of four faces on top 0.8, all in FACTOR units; against the third
 * layout the rocket heights swap sides (0.7 at top 0.2, 0.3 at top 0.4) and a BadFace joins the
 * row.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_004 extends Level {
    @Override
    public void onCreateLevel() {
        addEntity(new RocketLevelEntity(0.7f, 0.2f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new RocketLevelEntity(0.3f, 0.4f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Left to right the row reads GoodFace, Dummy, BadFace, GoodFace at 0.3, 0.4, 0.6 and 0.7,
        // leaving a 0.2 gap in the middle.
        addEntity(new DummyFaceLevelEntity(0.4f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new BadFaceLevelEntity(0.6f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
