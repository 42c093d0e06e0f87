/*
 * Builds level 11 with no obstacles: three rockets and seven faces, all placed in factor units
 * through addEntity in a single onCreateLevel call.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

/**
 * Level 11
 */
public class Level_011 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the rockets
        addEntity(new RocketLevelEntity(0.3f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The middle rocket sits 0.25 further along y than the outer pair at x 0.3 and 0.7, so the
        // three are symmetric about x 0.5.
        addEntity(new RocketLevelEntity(0.5f, 0.5f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.7f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.5f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The dummy faces at y 0.9 and the bad faces at y 0.7 share x 0.4 and 0.6, which fall in
        // the gaps between the good faces at 0.3, 0.5 and 0.7 on the 0.8 row.
        addEntity(new DummyFaceLevelEntity(0.4f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.6f, 0.7f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.4f, 0.7f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
