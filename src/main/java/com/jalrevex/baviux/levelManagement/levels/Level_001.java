/*
 * Builds the first layout when onCreateLevel runs: one rocket and one GoodFace, both in FACTOR
 * units on the same horizontal value 0.5, the rocket at top 0.3 and the face at top 0.8.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_001 extends Level {
    @Override
    public void onCreateLevel() {
        // Both entries use the two-argument constructor, so the position origin is whatever
        // LevelEntity picks when none is given.
        addEntity(new RocketLevelEntity(0.5f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.5f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
