/*
 * Adds a DummyFace between the two GoodFace entries of the second layout and staggers the rockets,
 * the left one at top 0.2 and the right at 0.4, all in FACTOR units.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_003 extends Level {
    @Override
    public void onCreateLevel() {
        addEntity(new RocketLevelEntity(0.3f, 0.2f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new RocketLevelEntity(0.7f, 0.4f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // At 0.5 the dummy sits midway between the faces at 0.3 and 0.7, all three on top 0.8.
        addEntity(new DummyFaceLevelEntity(0.5f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
