/*
 * Builds level 13 with three rockets on a diagonal, one high-elasticity ball to their right and
 * seven faces, all in factor units. Two runs of medium-elasticity boxes are added last through
 * addRectangleObstacles, one anchored at y 0 and one at y 580.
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
 * Level 13
 */
public class Level_013 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the rockets
        addEntity(new RocketLevelEntity(0.3f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // Each rocket is 0.2 further in x and 0.15 further in y than the one before, from (0.3,
        // 0.25) to (0.7, 0.55). The ball added next at (0.9, 0.55) continues the 0.2 x step at the
        // last rocket's height.
        addEntity(new RocketLevelEntity(0.5f, 0.4f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.7f, 0.55f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the ball
        addEntity(new ObstacleBallLevelEntity(0.9f, 0.55f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.5f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The dummy faces on y 0.9 and the bad faces on y 0.7 share x 0.4 and 0.6, placing them
        // between the good faces at 0.3, 0.5 and 0.7 on the 0.8 row.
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
        // The box count is 480 divided by ObstacleBoxLevelEntity.WIDTH, truncated by the int cast,
        // so a width that does not divide 480 evenly leaves part of that span uncovered. This run
        // is pinned bottom-left on y 580, the other top-left at (0, 0).
        addRectangleObstacles(0, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, (int)(480 / ObstacleBoxLevelEntity.WIDTH), Obstacle.Elasticity.MEDIUM);
    }
}
