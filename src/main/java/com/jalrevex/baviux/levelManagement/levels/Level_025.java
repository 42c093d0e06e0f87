/*
 * Builds a level with a staircase of triangles on the left, a tall column of boxes capped by bad
 * faces on the right, and six alternating good and dummy faces along the line y = 580. Positions
 * are in pixels, measured against a right edge of 480 and the 580 line. Heights above that line
 * come from subtracting multiples of entity heights. Two loops place the triangles; the rockets,
 * jellies, box column and faces then follow as single addEntity or group helper calls.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleJellyLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_025 extends Level {

    @Override
    public void onCreateLevel() {

        // x is shared by both loops and is reset to 0 by each for header.
        int x;
        // Each pass moves one triangle width right and raises the bottom edge by one triangle
        // height: x = 0 puts the bottom at 3·H, x = 1 at 2·H and x = 2 at H. The result is a stair
        // with right angles at BOTTOM_RIGHT.
        for (x = 0; x < 3; x ++) {
            this.addEntity(
                new ObstacleTriangleLevelEntity(
                    x * ObstacleTriangleLevelEntity.WIDTH,
                    ( ObstacleTriangleLevelEntity.HEIGHT * 3 ) - (x * ObstacleTriangleLevelEntity.HEIGHT),
                    LevelEntity.PositionOrigin.BOTTOM_LEFT,
                    BodyFactory.RightAnglePosition.BOTTOM_RIGHT
                ).setElasticity(Obstacle.Elasticity.MEDIUM)
            );
        }

        // This stair has four steps and starts one height lower. For x = 0 to 2 each triangle sits
        // directly beneath the first loop's triangle in the same column (bottom 4·H against 3·H at
        // x = 0). x = 3 adds a step with its bottom at H and nothing above it.
        for (x = 0; x < 4; x ++) {
            this.addEntity(
                new ObstacleTriangleLevelEntity(
                    x * ObstacleTriangleLevelEntity.WIDTH,
                    ( ObstacleTriangleLevelEntity.HEIGHT * 4 ) - (x * ObstacleTriangleLevelEntity.HEIGHT),
                    LevelEntity.PositionOrigin.BOTTOM_LEFT,
                    BodyFactory.RightAnglePosition.TOP_LEFT
                ).setElasticity(Obstacle.Elasticity.MEDIUM)
            );
        }
        // The rocket's right middle point sits 12 px left of 480 minus 8 box widths, the x where
        // the box column and the first bad face start. This keeps a fixed gap from that wall.
        this.addEntity(
            new RocketLevelEntity(
                480 - ObstacleBoxLevelEntity.WIDTH * 8 - 12,
                290,
                LevelEntity.PositionOrigin.MIDDLE_RIGHT
            )
        );

        // right rocket -------------------------------------------------------
        this.addEntity(
            new RocketLevelEntity(0.75f, 0.35f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );

        // bottom rocket ------------------------------------------------------
        this.addEntity(
            new RocketLevelEntity(
                360,
                580 - ObstacleBoxLevelEntity.HEIGHT * 3 - 6,
                LevelEntity.PositionOrigin.BOTTOM_CENTER
            )
        );

        // jellies ------------------------------------------------------------
        this.addJellyObstacles(
            480,
            580 - (ObstacleJellyLevelEntity.HEIGHT * 2),
            ObstacleGroupPositionOrigin.BOTTOM_RIGHT,
            1,
            8
        );

        // obstacles ----------------------------------------------------------
        this.addRectangleObstacles(
            480 - ObstacleBoxLevelEntity.WIDTH * 8,
            580 - (ObstacleBoxLevelEntity.HEIGHT * 3),
            ObstacleGroupPositionOrigin.BOTTOM_LEFT,
            11,
            1,
            Obstacle.Elasticity.LOW
        );

        // sacrifices ---------------------------------------------------------
        this.addEntity(
            new GoodFaceLevelEntity(
                68.571434f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );
        // The x values are k × 480 / 7 for k = 1 to 6 (68.571434 is 480 / 7 and 137.14287 twice
        // that), so the six faces split the 480 width into sevenths and alternate good and dummy.
        // The dummies reuse GoodFaceLevelEntity.HEIGHT, so all six share one y.
        this.addEntity(
            new DummyFaceLevelEntity(
                137.14287f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );
        this.addEntity(
            new GoodFaceLevelEntity(
                205.7143f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );
        this.addEntity(
            new DummyFaceLevelEntity(
                274.28574f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );
        this.addEntity(
            new GoodFaceLevelEntity(
                342.85715f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );
        this.addEntity(
            new DummyFaceLevelEntity(
                411.4286f,
                580 - GoodFaceLevelEntity.HEIGHT
            )
        );

        // With BOTTOM_LEFT at 580 minus 14 box heights and x at 480 minus 8 widths, this face sits
        // on top of the box column placed from 580 minus 3 heights. That matches 3 + 11 = 14 when
        // 11 is the row count, so the column's size and this y must change together.
        this.addEntity(
            new BadFaceLevelEntity(
                480 - ObstacleBoxLevelEntity.WIDTH * 8,
                580 - ObstacleBoxLevelEntity.HEIGHT * 14,
                LevelEntity.PositionOrigin.BOTTOM_LEFT
            )
        );

        // A high-elasticity box one column to the right at the same height as the top of the
        // column. The second bad face sits on it one box height higher, at 580 minus 15 heights.
        this.addEntity(
            new ObstacleBoxLevelEntity(
                480 - ObstacleBoxLevelEntity.WIDTH * 7,
                580 - ObstacleBoxLevelEntity.HEIGHT * 14,
                LevelEntity.PositionOrigin.BOTTOM_LEFT
            ).setElasticity(Obstacle.Elasticity.HIGH)
        );

        this.addEntity(
            new BadFaceLevelEntity(
                480 - ObstacleBoxLevelEntity.WIDTH * 7,
                580 - ObstacleBoxLevelEntity.HEIGHT * 15,
                LevelEntity.PositionOrigin.BOTTOM_LEFT
            )
        );

        // A high-elasticity box pinned to the right edge, with its bottom 7 box heights above the
        // 580 line. The third bad face sits one height above it, at 580 minus 8 heights.
        this.addEntity(
            new ObstacleBoxLevelEntity(
                480,
                580 - (ObstacleBoxLevelEntity.HEIGHT * 7),
                LevelEntity.PositionOrigin.BOTTOM_RIGHT
            ).setElasticity(Obstacle.Elasticity.HIGH)
        );

        this.addEntity(
            new BadFaceLevelEntity(
                480,
                580 - (ObstacleBoxLevelEntity.HEIGHT * 8),
                LevelEntity.PositionOrigin.BOTTOM_RIGHT
            )
        );


    }
}
