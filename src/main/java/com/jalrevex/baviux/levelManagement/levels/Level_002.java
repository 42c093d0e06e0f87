/*
 * Doubles the first layout into two rockets and two GoodFace entries, each pair mirrored about 0.5
 * at 0.3 and 0.7, all in FACTOR units.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_002 extends Level {
    @Override
    public void onCreateLevel() {
        // Each rocket shares its horizontal factor with one face, 0.3 with 0.3 and 0.7 with 0.7,
        // the rocket at top 0.3 and the face at the larger top 0.8.
        addEntity(new RocketLevelEntity(0.3f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new RocketLevelEntity(0.7f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
