/*
 * Builds a level mirrored left to right. Each entity anchored TOP_LEFT has a partner anchored
 * TOP_RIGHT, and their x values add to 480: 148 and 332 for two rockets, and 96 and 384 for the
 * faces at y 224. Entities placed by factor mirror around .5 in the same way. A change on one side
 * therefore needs the matching change on the other to keep the symmetry.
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

public class Level_035 extends Level {

    public void onCreateLevel() {

        addEntity(new RocketLevelEntity(148, 96, LevelEntity.PositionOrigin.TOP_RIGHT));
        addEntity(new RocketLevelEntity(332, 96, LevelEntity.PositionOrigin.TOP_LEFT));
        // The third rocket sits on the axis itself at factor .5 and has no partner.
        addEntity(new RocketLevelEntity(.5f, .85f).setUnits(LevelEntity.PositionUnits.FACTOR));

        // Two rows of six boxes at y 256 step 32 inward from each side: left from x 0 to 160,
        // right from 480 down to 320. In both rows the two outermost boxes are HIGH and the four
        // inner ones LOW.
        addEntity(new ObstacleBoxLevelEntity(0, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(32, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(64, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(96, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(128, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(160, 256, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));

        addEntity(new ObstacleBoxLevelEntity(480, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(448, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(416, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(384, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(352, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(320, 256, LevelEntity.PositionOrigin.TOP_RIGHT).setElasticity(Obstacle.Elasticity.LOW));

        // The rectangle groups start at y 0 on x 160 and x 320, the same x values as the innermost
        // box of each row.
        addRectangleObstacles(160, 0, ObstacleGroupPositionOrigin.TOP_LEFT, 6, 1, Obstacle.Elasticity.LOW);
        addRectangleObstacles(320, 0, ObstacleGroupPositionOrigin.TOP_RIGHT, 6, 1, Obstacle.Elasticity.LOW);

        // Good and dummy faces pair around .5 (.15 with .85, .35 with .65), while the good face at
        // (.5, .2) sits on the axis.
        addEntity(new GoodFaceLevelEntity(.15f, .8f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(.35f, .9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(.65f, .9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(.85f, .8f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(.5f, .2f).setUnits(LevelEntity.PositionUnits.FACTOR));

        // The bad face on the left and the Stolux face on the right both use y 224, 32 less than
        // the box rows at y 256.
        addEntity(new BadFaceLevelEntity(96, 224, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new StoluxFaceLevelEntity(384, 224, LevelEntity.PositionOrigin.TOP_RIGHT));

        // MEDIUM triangles at y 0 from x 0 and x 480, with mirrored origins and right-angle
        // corners.
        addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleTriangleLevelEntity(480, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT).setElasticity(Obstacle.Elasticity.MEDIUM));
    }
}
