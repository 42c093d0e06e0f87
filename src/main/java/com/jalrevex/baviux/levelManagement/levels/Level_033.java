/*
 * Lays out one level by overriding onCreateLevel and registering every piece through the inherited
 * addEntity and group helpers. The pieces are sloped and box obstacles with an elasticity, bad,
 * good, dummy and Stolux faces, and two rockets. Each entity gets a coordinate plus the corner or
 * edge that coordinate refers to. setElasticity is chained on the new entity, so its result is
 * what addEntity receives.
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
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_033 extends Level {

    public void onCreateLevel() {

        // Upper-left structure: a triangle at x 64 and one at x 192 with mirrored right-angle
        // corners (BOTTOM_RIGHT, BOTTOM_LEFT), with a LOW rectangle group between them starting at
        // x 96.
        addEntity(new ObstacleTriangleLevelEntity(64, 64, LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity
                .LOW));

        addRectangleObstacles(96, 64, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3,
                Obstacle.Elasticity.LOW);

        addEntity(new ObstacleTriangleLevelEntity(192, 64, LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT).setElasticity(Obstacle.Elasticity
                .LOW));

        // Both bad faces sit at y 32, less than the y 64 of the structure below them, at x 96 and
        // 160 inside its span.
        addEntity(new BadFaceLevelEntity(96, 32, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new BadFaceLevelEntity(160, 32, LevelEntity.PositionOrigin.TOP_LEFT));

        // Right-hand column, all anchored TOP_RIGHT at x 416: a triangle at y 64, a rectangle
        // group from y 96, and a closing triangle at y 320 whose right angle is on top instead of
        // the bottom.
        addEntity(new ObstacleTriangleLevelEntity(416, 64, LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity
                .LOW));

        addRectangleObstacles(416, 96, ObstacleGroupPositionOrigin.TOP_RIGHT, 7, 1,
                Obstacle.Elasticity.LOW);

        addEntity(new ObstacleTriangleLevelEntity(416, 320, LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.LOW));

        // The jelly helper takes no elasticity argument, unlike the rectangle and pyramid helpers
        // used here.
        addJellyObstacles(480, 64, ObstacleGroupPositionOrigin.TOP_RIGHT, 6, 2);


        addHalfPyramidObstacles(0, 352, ObstacleGroupPositionOrigin.BOTTOM_LEFT, 3, 3,
                Obstacle.Elasticity.HIGH);

        // Bottom-right staircase of single HIGH pieces, all anchored BOTTOM_RIGHT: boxes at
        // (480,580), (448,580) and (480,548). Each triangle sits at a y 32 less than a box on the
        // same x: (480,516) over (480,548) and (448,548) over (448,580).
        addEntity(new ObstacleBoxLevelEntity(480, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(448, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(480, 548, LevelEntity.PositionOrigin.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(480, 516, LevelEntity.PositionOrigin.BOTTOM_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity
                .HIGH));
        addEntity(new ObstacleTriangleLevelEntity(448, 548, LevelEntity.PositionOrigin.BOTTOM_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity
                .HIGH));
        // The MEDIUM rectangle group carries the y 580 row leftward from x 416, next to the box at
        // 448, and the MEDIUM triangle at x 128 shares that y.
        addRectangleObstacles(416, 580, ObstacleGroupPositionOrigin.BOTTOM_RIGHT, 1, 9,
                Obstacle.Elasticity.MEDIUM);
        addEntity(new ObstacleTriangleLevelEntity(128, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity
                .MEDIUM));

        addEntity(new RocketLevelEntity(12, 572, LevelEntity.PositionOrigin.BOTTOM_LEFT));

        addEntity(new RocketLevelEntity(384, 160, LevelEntity.PositionOrigin.TOP_RIGHT));

        // Both dummy faces use the constructor without an origin argument, unlike every other
        // entity in this level.
        addEntity(new DummyFaceLevelEntity(160, 288));
        addEntity(new DummyFaceLevelEntity(224, 160));

        // A vertical line of faces centred on x 462, alternating good and Stolux, with y stepping
        // by 48 from 64 to 208.
        addEntity(new GoodFaceLevelEntity(462, 64, LevelEntity.PositionOrigin.TOP_CENTER));
        addEntity(new StoluxFaceLevelEntity(462, 112, LevelEntity.PositionOrigin.TOP_CENTER));
        addEntity(new GoodFaceLevelEntity(462, 160, LevelEntity.PositionOrigin.TOP_CENTER));
        addEntity(new StoluxFaceLevelEntity(462, 208, LevelEntity.PositionOrigin.TOP_CENTER));
    }
}
