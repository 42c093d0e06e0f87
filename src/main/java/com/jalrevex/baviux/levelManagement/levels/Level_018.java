/*
 * Builds a mirrored level: two tall low-elasticity columns placed from x 96 and 384, a rocket
 * beside each, triangles in both top corners, a bad face on each column and one on a bouncy box at
 * x 240, a jelly group, and faces along the bottom.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_018 extends Level {
    @Override
    public void onCreateLevel() {
        // The left column starts at 96 - W/2, so one box width later is 96 + W/2; the left rocket
        // starts 12 px past that. The right rocket mirrors this against 384 with a MIDDLE_RIGHT
        // origin.
        addEntity(new RocketLevelEntity(96 + ObstacleBoxLevelEntity.WIDTH / 2 + 12f, 200f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new RocketLevelEntity(384 - ObstacleBoxLevelEntity.WIDTH / 2 - 12f, 400f, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));

        addRectangleObstacles(96 - ObstacleBoxLevelEntity.WIDTH / 2, 580f - ObstacleBoxLevelEntity.HEIGHT * 2, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 12, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(384 - ObstacleBoxLevelEntity.WIDTH / 2, 580f - ObstacleBoxLevelEntity.HEIGHT * 2, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 12, 1, Obstacle.Elasticity.LOW);

        addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleTriangleLevelEntity(480f, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.MEDIUM));

        // Each face's bottom is at 580 - 14 * HEIGHT, twelve box heights above the columns' base
        // at 580 - 2 * HEIGHT, matching the 12 passed to addRectangleObstacles.
        addEntity(new BadFaceLevelEntity(96 - ObstacleBoxLevelEntity.WIDTH / 2, 580f - ObstacleBoxLevelEntity.HEIGHT * 14, LevelEntity.PositionOrigin.BOTTOM_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new BadFaceLevelEntity(384 - ObstacleBoxLevelEntity.WIDTH / 2, 580f - ObstacleBoxLevelEntity.HEIGHT * 14, LevelEntity.PositionOrigin.BOTTOM_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));

        // The face's y is the box's y minus one box height, putting it one box above the box at
        // the same x.
        addEntity(new BadFaceLevelEntity(240, 319 - ObstacleBoxLevelEntity.HEIGHT));
        addEntity(new ObstacleBoxLevelEntity(240, 319).setElasticity(Obstacle.Elasticity.HIGH));

        // The jelly group starts at x 96 + W/2, one box width right of the left column's start,
        // with its top one box height above the columns' base.
        addJellyObstacles(96 + ObstacleBoxLevelEntity.WIDTH / 2, 580f - ObstacleBoxLevelEntity.HEIGHT * 3, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 8);

        addEntity(new GoodFaceLevelEntity(0.2f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.8f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.1f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.9f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
