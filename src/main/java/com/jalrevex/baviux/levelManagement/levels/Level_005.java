/*
 * Keeps the face row of the fourth layout and stacks both rockets on the centre value 0.5, at top
 * 0.2 and 0.5, all in FACTOR units.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_005 extends Level {
    @Override
    public void onCreateLevel() {
        // The two rockets share a horizontal factor and differ only in top, so one stands over the
        // other rather than side by side.
        addEntity(new RocketLevelEntity(0.5f, 0.2f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new RocketLevelEntity(0.5f, 0.5f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Same row as the fourth layout: GoodFace, Dummy, BadFace, GoodFace at 0.3, 0.4, 0.6 and
        // 0.7 on top 0.8.
        addEntity(new DummyFaceLevelEntity(0.4f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new BadFaceLevelEntity(0.6f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
