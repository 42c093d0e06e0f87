/*
 * Mirrors its whole layout about x 240: the top triangles meet at (240, 0), the bottom ones anchor
 * at x 0 and 480 on y 580, and every pixel-placed entry has a partner at 480 minus its x. Rockets
 * and GoodFace entries use PIXELS, balls, the DummyFace and the BadFace use FACTOR, and the
 * triangles carry no unit setting.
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

public class Level_007 extends Level {
    @Override
    public void onCreateLevel() {
        // Both top triangles anchor at (240, 0), one with a TOP_RIGHT and one with a TOP_LEFT
        // origin, each matching its right-angle corner; the sixth layout had its top triangles at
        // x 0 and 480 instead.
        addEntity(new ObstacleTriangleLevelEntity(240, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(240, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(0, 580, LevelEntity.PositionOrigin.BOTTOM_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(480, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        // Two HIGH-elasticity balls at 0.3 and 0.7, mirrored about 0.5, take the place of the
        // sixth layout's single ball at 0.5.
        addEntity(new ObstacleBallLevelEntity(0.3f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new ObstacleBallLevelEntity(0.7f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Pixel rockets mirror each other: x 12 with a MIDDLE_LEFT origin and 480 - 12 = 468 with
        // a MIDDLE_RIGHT origin, both at y 174.
        addEntity(new RocketLevelEntity(12, 174, LevelEntity.PositionOrigin.MIDDLE_LEFT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new RocketLevelEntity(468, 174, LevelEntity.PositionOrigin.MIDDLE_RIGHT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        // The GoodFace pair follows the same rule with a 2-pixel offset: 2 and 480 - 2 = 478, on y
        // 464 like the sixth layout's faces.
        addEntity(new GoodFaceLevelEntity(2, 464, LevelEntity.PositionOrigin.MIDDLE_LEFT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new GoodFaceLevelEntity(478, 464, LevelEntity.PositionOrigin.MIDDLE_RIGHT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        // Dummy and BadFace keep the sixth layout's FACTOR row, at 0.3 and 0.7 on top 0.8.
        addEntity(new DummyFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new BadFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
