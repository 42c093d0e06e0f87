/*
 * Builds level 10 by laying two diagonal runs of triangles in loops, then adding five
 * high-elasticity balls, two rockets and four faces. The triangle positions are computed from
 * ObstacleTriangleLevelEntity.WIDTH and HEIGHT, so changing either constant moves every triangle.
 * The remaining entities use factor units through setUnits.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

/**
 * Level 10
 */
public class Level_010 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the obstacles
        for (int i=0; i<4; ++i) {
            // Each step moves one WIDTH along x and one HEIGHT back in y, with the triangle
            // anchored by its bottom-left corner. For example, i = 0 gives (0, 4·HEIGHT) and i = 3
            // gives (3·WIDTH, HEIGHT), a four-step staircase ending one HEIGHT from y 0.
            addEntity(new ObstacleTriangleLevelEntity(
                            i * ObstacleTriangleLevelEntity.WIDTH,
                            ObstacleTriangleLevelEntity.HEIGHT * 4 - i * ObstacleTriangleLevelEntity.HEIGHT,
                            LevelEntity.PositionOrigin.BOTTOM_LEFT,
                            BodyFactory.RightAnglePosition.BOTTOM_RIGHT)
                            .setElasticity(Obstacle.Elasticity.MEDIUM)
            );
        }
        // Starts at 5·HEIGHT instead of 4·HEIGHT, so for i from 0 to 3 each triangle's bottom lies
        // exactly one HEIGHT beyond the first loop's triangle in the same column, with its right
        // angle at TOP_LEFT instead of BOTTOM_RIGHT. The extra pass, i = 4, adds a last triangle
        // at (4·WIDTH, HEIGHT).
        for (int i=0; i<5; ++i) {
            addEntity(new ObstacleTriangleLevelEntity(
                            i * ObstacleTriangleLevelEntity.WIDTH,
                            ObstacleTriangleLevelEntity.HEIGHT * 5 - i * ObstacleTriangleLevelEntity.HEIGHT,
                            LevelEntity.PositionOrigin.BOTTOM_LEFT,
                            BodyFactory.RightAnglePosition.TOP_LEFT)
                            .setElasticity(Obstacle.Elasticity.MEDIUM)
            );
        }

        // Create some balls
        addEntity(new ObstacleBallLevelEntity(0.33f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The balls form two groups: a column at x 0.33 with y 0.3 and 0.6, and a row at y 0.3
        // spaced 0.13 apart from 0.67 to 0.93. The values 0.33 and 0.67 are symmetric about 0.5.
        addEntity(new ObstacleBallLevelEntity(0.33f, 0.6f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.67f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.8f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.93f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the rockets
        addEntity(new RocketLevelEntity(0.5f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // Both rockets share x 0.5, midway between the 0.33 and 0.67 balls, and reuse the left
        // ball column's heights, 0.3 and 0.6.
        addEntity(new RocketLevelEntity(0.5f, 0.6f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // On y 0.8, the good faces at 0.3 and 0.7 are symmetric about 0.5, with the dummy at 0.4
        // and the bad face at 0.6 between them.
        addEntity(new GoodFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.4f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.6f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
