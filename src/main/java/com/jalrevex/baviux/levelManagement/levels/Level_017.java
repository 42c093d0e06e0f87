/*
 * Builds a level with three rockets side by side along the bottom left, box groups from the
 * addHalfPyramidObstacles and addRectangleObstacles helpers, faces at the lower right and two bad
 * faces resting on bouncy boxes.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_017 extends Level {

    @Override
    public void onCreateLevel() {
        // Each rocket starts one RocketLevelEntity.WIDTH after the last: x = 12, 12 + W, 12 + 2W,
        // with bottom-left corners on y 574.
        for (int i = 0; i < 3; i++) {
            addEntity(new RocketLevelEntity(12f + i * RocketLevelEntity.WIDTH, 574f, LevelEntity.PositionOrigin.BOTTOM_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        }

        addHalfPyramidObstacles(480f, 0, ObstacleGroupPositionOrigin.TOP_RIGHT, 2, 2, Obstacle.Elasticity.MEDIUM);
        // x = 3W + 24 lies 12 px past the third rocket's right edge at 12 + 3W; the next group
        // starts one box width further right, with its top five box heights above y 580.
        addRectangleObstacles(RocketLevelEntity.WIDTH * 3 + 12 * 2, 580f, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 14, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(RocketLevelEntity.WIDTH * 3 + 12 * 2 + ObstacleBoxLevelEntity.WIDTH, 580f - ObstacleBoxLevelEntity.HEIGHT * 5, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 2, Obstacle.Elasticity.LOW);

        addEntity(new GoodFaceLevelEntity(0.95f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.85f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.75f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.8f, 0.8f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.9f, 0.8f).setUnits(LevelEntity.PositionUnits.FACTOR));

        // Each bad face is placed 32 px above its HIGH box using literal y values, so these pairs
        // do not follow changes to the HEIGHT constants.
        addEntity(new ObstacleBoxLevelEntity(100, 300).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new BadFaceLevelEntity(100, 268).setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new ObstacleBoxLevelEntity(200, 380).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new BadFaceLevelEntity(200, 348).setUnits(LevelEntity.PositionUnits.PIXELS));
    }
}
