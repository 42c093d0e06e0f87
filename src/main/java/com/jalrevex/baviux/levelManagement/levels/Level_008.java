/*
 * Builds level 8 in one onCreateLevel pass by registering obstacles, two rockets and four faces
 * through the inherited addEntity and addHalfPyramidObstacles calls. Obstacles are placed in
 * pixels against a chosen corner or edge, while the balls, rockets and faces are switched to
 * factor units by setUnits. Every obstacle gets an elasticity: medium for the fixed shapes and the
 * pyramid, high for the balls.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

/**
 * Level 8
 */
public class Level_008 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the obstacles
        addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        // Pinned by its top-right corner at x 480, while the single triangle before it is pinned
        // top-left at x 0, so the two pieces sit at opposite ends of a span whose midpoint, 240,
        // the bottom group is built around.
        addHalfPyramidObstacles(480, 0, ObstacleGroupPositionOrigin.TOP_RIGHT, 4, 4, Obstacle.Elasticity.MEDIUM);
        // The three bottom pieces share y 580 and are placed around x 240. The box is centred
        // there, and each triangle is shifted by half of ObstacleBoxLevelEntity.WIDTH so that its
        // anchoring corner lands on a box edge; this triangle's bottom-right corner sits at 240 -
        // WIDTH/2.
        addEntity(new ObstacleTriangleLevelEntity(240 - ObstacleBoxLevelEntity.WIDTH * 0.5f, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleBoxLevelEntity(240, 580, LevelEntity.PositionOrigin.BOTTOM_CENTER)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        // Mirrors the left triangle: its bottom-left corner is at 240 + WIDTH/2, and its right
        // angle is flipped to BOTTOM_LEFT to match.
        addEntity(new ObstacleTriangleLevelEntity(240 + ObstacleBoxLevelEntity.WIDTH * 0.5f, 580, LevelEntity.PositionOrigin.BOTTOM_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        // The two balls share x 0.5 and differ only in y, 0.1 and 0.325. setUnits is chained after
        // the constructor, so these numbers are tagged as factors rather than pixels.
        addEntity(new ObstacleBallLevelEntity(0.5f, 0.1f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.5f, 0.325f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the rockets
        addEntity(new RocketLevelEntity(0.35f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // Offset from the first rocket on both axes, from 0.35 to 0.65 in x and from 0.25 to 0.4
        // in y, with no origin argument given.
        addEntity(new RocketLevelEntity(0.65f, 0.4f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.25f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // All faces share y 0.8. The good faces take the outer positions 0.25 and 0.75, and the
        // dummy and bad faces sit between them at 0.45 and 0.55.
        addEntity(new GoodFaceLevelEntity(0.75f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.45f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.55f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
