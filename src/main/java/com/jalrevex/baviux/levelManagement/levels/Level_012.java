/*
 * Builds level 12 from three rockets, one high-elasticity ball and seven faces, all in factor
 * units, then adds two runs of medium-elasticity boxes through addRectangleObstacles. The box runs
 * are registered after every other entity, and both are sized from ObstacleBoxLevelEntity.WIDTH.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

/**
 * Level 12
 */
public class Level_012 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the rockets
        addEntity(new RocketLevelEntity(0.3f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The rockets at (0.3, 0.25), (0.5, 0.5) and (0.7, 0.25) are symmetric about x 0.5. The
        // ball added next at (0.5, 0.35) shares the middle rocket's x, with a y between the outer
        // rockets' 0.25 and the middle rocket's 0.5.
        addEntity(new RocketLevelEntity(0.5f, 0.5f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.7f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the ball
        addEntity(new ObstacleBallLevelEntity(0.5f, 0.35f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.5f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The dummy faces on y 0.9 and the bad faces on y 0.7 use x 0.4 and 0.6, between the good
        // faces at 0.3, 0.5 and 0.7 on the 0.8 row.
        addEntity(new DummyFaceLevelEntity(0.4f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.6f, 0.7f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.4f, 0.7f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the obstacles
        addRectangleObstacles(0, 0, ObstacleGroupPositionOrigin.TOP_LEFT, 1, (int)(480 / ObstacleBoxLevelEntity.WIDTH), Obstacle.Elasticity.MEDIUM);
        // Both runs pass how many ObstacleBoxLevelEntity.WIDTH fit into 480, and the int cast
        // drops any fraction; for example, a width of 50 would give 9.6, truncated to 9. One run
        // is anchored top-left at (0, 0), and this one bottom-left on y 580.
        addRectangleObstacles(0, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, (int)(480 / ObstacleBoxLevelEntity.WIDTH), Obstacle.Elasticity.MEDIUM);
    }
}
