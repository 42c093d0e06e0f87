/*
 * Builds a layout mixing pixel and FACTOR positions: four MEDIUM-elasticity triangles, one
 * HIGH-elasticity ball, two rockets and four faces. Each triangle takes the same corner for its
 * position origin and its right angle; two anchor at the top at x 0 and 480, and two share the
 * point (240, 580).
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

public class Level_006 extends Level {
    @Override
    public void onCreateLevel() {
        // The triangles call no setUnits, so their numbers are read in the units LevelEntity uses
        // by default; values such as 480 and 580 lie far outside the 0-to-1 range of the FACTOR
        // entries.
        addEntity(new ObstacleTriangleLevelEntity(0, 0, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(480, 0, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.TOP_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        // Both lower triangles share (240, 580), one through a BOTTOM_RIGHT and one through a
        // BOTTOM_LEFT origin, so one point anchors opposite corners of the two.
        addEntity(new ObstacleTriangleLevelEntity(240, 580, LevelEntity.PositionOrigin.BOTTOM_RIGHT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(240, 580, LevelEntity.PositionOrigin.BOTTOM_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT)
                .setElasticity(Obstacle.Elasticity.MEDIUM));

        // HIGH replaces the LOW default from ObstacleLevelEntity; the ball is the only obstacle
        // here placed in FACTOR units, at horizontal 0.5.
        addEntity(new ObstacleBallLevelEntity(0.5f, 0.15f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Rockets at 0.35 and 0.65 are mirrored about 0.5, the ball's horizontal factor.
        addEntity(new RocketLevelEntity(0.35f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new RocketLevelEntity(0.65f, 0.3f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // The GoodFace pair uses explicit PIXELS units and shares (240, 464) with opposite bottom
        // origins, the same pairing as the lower triangles at (240, 580); 464 is 116 less than
        // 580.
        addEntity(new GoodFaceLevelEntity(240, 464, LevelEntity.PositionOrigin.BOTTOM_RIGHT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new GoodFaceLevelEntity(240, 464, LevelEntity.PositionOrigin.BOTTOM_LEFT)
                .setUnits(LevelEntity.PositionUnits.PIXELS));

        // Dummy and BadFace return to FACTOR units, mirrored at 0.3 and 0.7 on top 0.8.
        addEntity(new DummyFaceLevelEntity(0.3f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new BadFaceLevelEntity(0.7f, 0.8f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
