/*
 * Builds another level in onCreateLevel from addEntity and the inherited group helpers, in bands.
 * HIGH pieces lie along y 0 to 32, then come a row of LOW rectangle platforms, then sloped and
 * round pieces further down, and finally the faces and rockets. The obstacles and bad faces use
 * integer coordinates. The rockets and the good, dummy and Stolux faces are placed by factor
 * instead, set through setUnits(FACTOR) on each new entity before it is added.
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
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_034 extends Level {

    public void onCreateLevel() {

        // Two HIGH rectangle groups start at y 0, at x 32 and x 288, with the triangle pairs and
        // the box at 224 around them.
        addRectangleObstacles(32, 0, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 5, Obstacle.Elasticity.HIGH);
        addRectangleObstacles(288, 0, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 5, Obstacle.Elasticity.HIGH);
        // Triangles come in stacked pairs at y 0 and y 32 on the same x (0, 192, 256, 448). In
        // each pair the lower one takes the corner diagonally opposite the upper one: TOP_LEFT
        // under BOTTOM_RIGHT, and TOP_RIGHT under BOTTOM_LEFT.
        addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(0, 32, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(192, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(192, 32, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(256, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(256, 32, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(448, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(448, 32, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));

        // A single HIGH box at (224, 32), between the pairs at x 192 and 256.
        addEntity(new ObstacleBoxLevelEntity(224, 32, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));

        // Five LOW rectangle groups form a symmetric arch. Their x steps by 80 from 64 to 384,
        // while y goes 192, 160, 128, 160, 192, so the middle group at x 224 has the smallest y.
        addRectangleObstacles(64, 192, ObstacleGroupPositionOrigin.TOP_LEFT, 5, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(144, 160, ObstacleGroupPositionOrigin.TOP_LEFT, 5, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(224, 128, ObstacleGroupPositionOrigin.TOP_LEFT, 5, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(304, 160, ObstacleGroupPositionOrigin.TOP_LEFT, 5, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(384, 192, ObstacleGroupPositionOrigin.TOP_LEFT, 5, 1, Obstacle.Elasticity.LOW);

        // This band reuses the x values 64 to 384 with y 352, 320, 288, 320, 352. Left triangles
        // keep the right angle TOP_LEFT, right ones TOP_RIGHT, and a ball takes the middle. The
        // outer two have no setElasticity call, so they keep the entity's default, while the inner
        // three are HIGH.
        addEntity(new ObstacleTriangleLevelEntity(64, 352, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT));
        addEntity(new ObstacleTriangleLevelEntity(144, 320, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBallLevelEntity(224, 288, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(304, 320, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(384, 352, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT));


        // Each bad face sits at a y 32 less than the platform at its x: 160 against 192 at x 64,
        // 96 against 128 at x 224, and 160 against 192 at x 384.
        addEntity(new BadFaceLevelEntity(64, 160, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new BadFaceLevelEntity(224, 96, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new BadFaceLevelEntity(384, 160, LevelEntity.PositionOrigin.TOP_LEFT));

        // Rockets are placed symmetrically by factor, at .25 and .75 across with the same second
        // factor .73.
        addEntity(new RocketLevelEntity(.25f, .73f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(.75f, .73f).setUnits(LevelEntity.PositionUnits.FACTOR));

        // These faces mirror around factor .5: Stolux at .2 and dummy at .8 share .9, and the good
        // faces at .4 and .6 share .8.
        addEntity(new StoluxFaceLevelEntity(.2f, .9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(.4f, .8f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(.6f, .8f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(.8f, .9f).setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
