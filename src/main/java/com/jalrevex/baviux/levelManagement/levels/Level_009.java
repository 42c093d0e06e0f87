/*
 * Builds level 9 in one onCreateLevel pass: a box flanked by two triangles at y 0, two
 * three-by-three half pyramids at y 580, three high-elasticity balls, two rockets and four faces.
 * Obstacles are positioned in pixels against anchored corners, the balls and faces use factor
 * units, and the rockets use pixels with side anchors via setUnits(PIXELS).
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
 * Level 9
 */
public class Level_009 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the obstacles
        addEntity(new ObstacleTriangleLevelEntity(240 - ObstacleBoxLevelEntity.WIDTH * 0.5f, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        // The box hangs from y 0 with its top edge centred on x 240. The triangles on either side
        // are offset by half of ObstacleBoxLevelEntity.WIDTH and anchored top-right and top-left,
        // so they meet the box at 240 - WIDTH/2 and 240 + WIDTH/2.
        addEntity(new ObstacleBoxLevelEntity(240, 0, LevelEntity.PositionOrigin.TOP_CENTER)
                .setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleTriangleLevelEntity(240 + ObstacleBoxLevelEntity.WIDTH * 0.5f, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        // Both half pyramids rest on y 580. One is pinned by its bottom-left corner at x 0, the
        // other by its bottom-right corner at x 480, which gives a mirrored pair with the same
        // three-by-three counts.
        addHalfPyramidObstacles(0, 580, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 3, 3, Obstacle.Elasticity.MEDIUM);
        addHalfPyramidObstacles(480, 580, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 3, 3, Obstacle.Elasticity.MEDIUM);

        // Create some balls
        addEntity(new ObstacleBallLevelEntity(0.3f, 0.25f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // Together with the balls before and after it, this forms an even diagonal: each step adds
        // 0.2 in x and 0.1 in y, from (0.3, 0.25) through (0.5, 0.35) to (0.7, 0.45).
        addEntity(new ObstacleBallLevelEntity(0.5f, 0.35f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.7f, 0.45f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the rockets
        addEntity(new RocketLevelEntity(12, 290, LevelEntity.PositionOrigin.MIDDLE_LEFT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));
        // The rockets use pixel units with side anchors. The first one's left edge is 12 from x 0,
        // and this one's right edge at 468 is 12 short of 480, so both keep a 12-pixel margin;
        // their y values are 290 and 145.
        addEntity(new RocketLevelEntity(468, 145, LevelEntity.PositionOrigin.MIDDLE_RIGHT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.2f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The four faces sit on y 0.8, spaced 0.2 apart: two good faces at 0.2 and 0.4, then the
        // dummy at 0.6 and the bad face at 0.8.
        addEntity(new GoodFaceLevelEntity(0.4f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.8f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
