/*
 * Builds a level on a grid measured from the top-left corner in box widths and box heights, with
 * the right edge at 480. Shelves of boxes and jellies cross the level at rows 3, 8 and 15, and a
 * one-column box stack runs down from row 4. A slanted left wall fills rows 9 to 11. Faces and
 * rockets are placed relative to these shelves, and two good faces sit near the bottom by
 * fraction. Each x offset in a shelf follows from the column counts of the groups before it, so
 * the counts and offsets must be edited together.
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

public class Level_026 extends Level {

    @Override
    public void onCreateLevel() {

        // Two medium-elasticity triangles at the top edge, four and five triangle widths in. Their
        // right angles at TOP_RIGHT then TOP_LEFT make them mirror each other about five triangle
        // widths.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleTriangleLevelEntity.WIDTH * 4,
                0,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_RIGHT
            ).setElasticity(Obstacle.Elasticity.MEDIUM)
        );
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleTriangleLevelEntity.WIDTH * 5,
                0,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.MEDIUM)
        );
        // These three faces have their top at two face heights and are placed with their own WIDTH
        // and HEIGHT rather than box sizes. The right one is anchored by TOP_RIGHT at 480, so it
        // touches the right edge whatever its width.
        this.addEntity(
            new BadFaceLevelEntity(
                BadFaceLevelEntity.WIDTH * 6,
                BadFaceLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_LEFT
            )
        );
        this.addEntity(
            new DummyFaceLevelEntity(
                DummyFaceLevelEntity.WIDTH * 10,
                DummyFaceLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_LEFT
            )
        );
        this.addEntity(
            new BadFaceLevelEntity(
                480,
                BadFaceLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_RIGHT
            )
        );
        // The row-3 shelf chains end to end: 6 box columns from column 6 reach column 12, where
        // two jelly columns start, and the final single box goes at 14. This matches the fourth
        // argument being rows and the fifth columns.
        this.addRectangleObstacles(
            6 * ObstacleBoxLevelEntity.WIDTH,
            3 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            6,
            Obstacle.Elasticity.LOW
        );
        // The jelly position is counted in box widths, so it lines up only while a jelly is as
        // wide as a box.
        this.addJellyObstacles(
            12 * ObstacleBoxLevelEntity.WIDTH,
            3 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2
        );
        this.addRectangleObstacles(
            14 * ObstacleBoxLevelEntity.WIDTH,
            3 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            1,
            Obstacle.Elasticity.LOW
        );
        // Triangle at column 8 of row 4 with its right angle at TOP_RIGHT, directly left of the
        // stack that starts at column 9.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                8 * ObstacleBoxLevelEntity.WIDTH,
                4 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_RIGHT
            ).setElasticity(Obstacle.Elasticity.MEDIUM)
        );
        // An 11-row, one-column stack from row 4 fills rows 4 to 14 and ends right above the
        // row-15 shelf. The high-elasticity box at column 8, row 14 sits beside its lowest cell.
        this.addRectangleObstacles(
            9 * ObstacleBoxLevelEntity.WIDTH,
            4 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            11,
            1,
            Obstacle.Elasticity.LOW
        );
        this.addEntity(
            new ObstacleBoxLevelEntity(
                8 * ObstacleBoxLevelEntity.WIDTH,
                14 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.HIGH)
        );

        // The row-15 shelf runs: a triangle at column 4, 5 box columns (5 to 9), 2 jelly columns
        // (10 and 11) and 3 box columns (12 to 14). Each start is the previous start plus its
        // count.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                4 * ObstacleBoxLevelEntity.WIDTH,
                15 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        this.addRectangleObstacles(
            5 * ObstacleBoxLevelEntity.WIDTH,
            15 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            5,
            Obstacle.Elasticity.LOW
        );
        this.addJellyObstacles(
            10 * ObstacleBoxLevelEntity.WIDTH,
            15 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2
        );
        this.addRectangleObstacles(
            12 * ObstacleBoxLevelEntity.WIDTH,
            15 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            3,
            Obstacle.Elasticity.LOW
        );

        // The rocket's right edge is 12 px in from 480 and its bottom 12 px above the top of the
        // row-15 shelf, so it stands clear of both.
        this.addEntity(
            new RocketLevelEntity(
                468,
                15 * ObstacleBoxLevelEntity.HEIGHT - 12,
                LevelEntity.PositionOrigin.BOTTOM_RIGHT
            )
        );

        // Two high-elasticity boxes at row 7, columns 4 and 5, sit on the last two cells of the
        // six-column row-8 shelf added next.
        this.addRectangleObstacles(
            4 * ObstacleBoxLevelEntity.WIDTH,
            7 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2,
            Obstacle.Elasticity.HIGH
        );
        this.addRectangleObstacles(
            0,
            8 * ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            6,
            Obstacle.Elasticity.LOW
        );



        // This triangle goes right after the six-column row-8 shelf (columns 0 to 5) and closes
        // its right end at column 6.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                6 * ObstacleBoxLevelEntity.WIDTH,
                8 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        // Rows 9 to 11 build a slanted left wall: a triangle at (2, 9), boxes at (1, 9) and (1,
        // 10), a triangle at (1, 11) and a box at (0, 11). Only the first triangle is medium
        // elasticity; the rest are low.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                2 * ObstacleBoxLevelEntity.WIDTH,
                9 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.MEDIUM)
        );
        this.addEntity(
            new ObstacleBoxLevelEntity(
                ObstacleBoxLevelEntity.WIDTH,
                9 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        this.addEntity(
            new ObstacleBoxLevelEntity(
                ObstacleBoxLevelEntity.WIDTH,
                10 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleBoxLevelEntity.WIDTH,
                11 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        this.addEntity(
            new ObstacleBoxLevelEntity(
                0,
                11 * ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT
            ).setElasticity(Obstacle.Elasticity.LOW)
        );
        // Like the right rocket, this one is 12 px in from its edge, here the left, and its bottom
        // is 12 px above the top of the row-8 shelf.
        this.addEntity(
            new RocketLevelEntity(
                12,
                8 * ObstacleBoxLevelEntity.HEIGHT - 12,
                LevelEntity.PositionOrigin.BOTTOM_LEFT
            )
        );
        // y is the rocket's bottom (8 heights minus 12) raised by half of
        // RocketLevelEntity.HEIGHT, which gives the rocket's vertical midpoint. PIXELS is set
        // because the value is in pixels.
        this.addEntity(
            new DummyFaceLevelEntity(
                5 * ObstacleBoxLevelEntity.WIDTH,
                8 * ObstacleBoxLevelEntity.HEIGHT - 12 - RocketLevelEntity.HEIGHT * 0.5f
            ).setUnits(LevelEntity.PositionUnits.PIXELS)
        );

        // The two good faces sit at x factors 0.4 and 0.6, symmetric about the centre, at a y
        // factor of 0.95.
        this.addEntity(
            new GoodFaceLevelEntity(0.4f, 0.95f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );

        this.addEntity(
            new GoodFaceLevelEntity(0.6f, 0.95f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );


    }
}
