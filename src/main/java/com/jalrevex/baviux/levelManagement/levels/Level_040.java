/*
 * Builds one level layout by overriding onCreateLevel, which registers every obstacle, face and
 * rocket through the inherited addEntity and addRectangleObstacles helpers. Each piece is given a
 * point in level units plus an origin naming which corner or edge that point refers to, and many
 * pieces also set an elasticity. The layout runs top to bottom: a mirrored triangle pair and
 * rectangle groups near the top, a row of nine faces at y 96, three rows of boxes, and a floor of
 * rectangle groups and triangles around three rockets, mirrored about x 240.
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

/**
 * Declares no fields of its own, so every position, origin and elasticity below is either a
 * literal or derived from RocketLevelEntity.WIDTH.
 */
public class Level_040 extends Level {

    /**
     * Only the floor section reads RocketLevelEntity.WIDTH (called W in the comments below), so
     * changing that constant shifts the floor groups and their triangles but nothing higher up.
     */
    @Override
    public void onCreateLevel() {

        // --- OBSTACLES ---
        // ----------------------------------------------------------------------

        addEntity(new ObstacleTriangleLevelEntity(
                160f,
                0f,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.TOP_RIGHT
        ).setElasticity(Obstacle.Elasticity.HIGH));
        // Shares the anchor (160, 0) with the previous triangle but uses the opposite origin and
        // right-angle corner, so the two form a mirrored pair about x 160; both are HIGH.
        addEntity(new ObstacleTriangleLevelEntity(
                160f,
                0f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT
        ).setElasticity(Obstacle.Elasticity.HIGH));

        // ----------------------------------------------------------------------
        addRectangleObstacles(
                480f,
                128f,
                Level.ObstacleGroupPositionOrigin.TOP_RIGHT,
                1,
                10,
                Obstacle.Elasticity.LOW
        );
        // Same y 128 and TOP_RIGHT origin as the group above, but anchored at x 160, the same x as
        // the top triangle pair, with counts 1 and 2 instead of 1 and 10, and HIGH instead of LOW.
        addRectangleObstacles(
                160f,
                128f,
                Level.ObstacleGroupPositionOrigin.TOP_RIGHT,
                1,
                2,
                Obstacle.Elasticity.HIGH
        );

        // ----------------------------------------------------------------------
        addRectangleObstacles(
                64f,
                96f,
                Level.ObstacleGroupPositionOrigin.TOP_LEFT,
                2,
                1,
                Obstacle.Elasticity.LOW
        );
        // Neither this triangle nor the next calls setElasticity, so both keep the entity's
        // default elasticity, unlike the HIGH pair at the top.
        addEntity(new ObstacleTriangleLevelEntity(
                64f,
                64f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
        ));
        // Same origin and right-angle corner as the previous triangle, placed 96 further right and
        // 32 lower.
        addEntity(new ObstacleTriangleLevelEntity(
                160f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
        ));

        // ----------------------------------------------------------------------
        float boxesY;

        // boxesY is reassigned before each row, so changing this one value moves all nine boxes of
        // the row together. This row has three runs of three boxes starting at x 0, 160 and 320,
        // spaced 32 apart within a run, and the last box of each run (64, 224, 384) is HIGH.
        boxesY = 208f;
        addEntity(new ObstacleBoxLevelEntity(0f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(32f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(64f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(160f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(192f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(224f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(320f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(352f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(384f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));

        // The middle row is shifted 64 right of the first: runs start at 64, 224 and 384. Here the
        // middle box of each run (96, 256, 416) is HIGH and its neighbours are LOW.
        boxesY = 288f;
        addEntity(new ObstacleBoxLevelEntity(64f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(96f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(128f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(224f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(256f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(288f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(384f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(416f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(448f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));

        // Repeats the first row's x positions and elasticities exactly. At y 368 it sits 80 below
        // the middle row, as the middle row sits 80 below the first.
        boxesY = 368f;
        addEntity(new ObstacleBoxLevelEntity(0f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(32f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(64f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(160f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(192f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(224f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleBoxLevelEntity(320f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(352f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.LOW));
        addEntity(new ObstacleBoxLevelEntity(384f, boxesY, LevelEntity.PositionOrigin.TOP_LEFT)
                .setElasticity(Obstacle.Elasticity.HIGH));

        // ----------------------------------------------------------------------
        addRectangleObstacles(
                0f,
                580f,
                Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT,
                4,
                1,
                Obstacle.Elasticity.LOW
        );
        // The four floor groups at y 580 form mirror pairs under x -> 480 - x, with BOTTOM_LEFT
        // swapped for BOTTOM_RIGHT. This one is anchored at W + 56. The left rocket is anchored at
        // x 44, so with width W it reaches 44 + W, 12 short of this anchor.
        addRectangleObstacles(
                RocketLevelEntity.WIDTH + 56f,
                580f,
                Level.ObstacleGroupPositionOrigin.BOTTOM_LEFT,
                4,
                1,
                Obstacle.Elasticity.LOW
        );
        // Mirror of the previous group: 480 - (56 + W) with BOTTOM_RIGHT matches W + 56 with
        // BOTTOM_LEFT, giving the right rocket at 436 = 480 - 44 the same 12-unit gap.
        addRectangleObstacles(
                480f - (56f + RocketLevelEntity.WIDTH),
                580f,
                Level.ObstacleGroupPositionOrigin.BOTTOM_RIGHT,
                4,
                1,
                Obstacle.Elasticity.LOW
        );
        // Mirrors the group at x 0. All four floor groups use counts 4 and 1 and LOW elasticity,
        // so only the x and origin tell them apart.
        addRectangleObstacles(
                480f,
                580f,
                Level.ObstacleGroupPositionOrigin.BOTTOM_RIGHT,
                4,
                1,
                Obstacle.Elasticity.LOW
        );
        // The six triangles at y 452 pair up under x -> 480 - x, with origin and right-angle
        // corner both swapped: 32 with 448, 56 + W with 480 - (56 + W), and 56 + W + 32 with 480 -
        // (56 + W + 32).
        addEntity(new ObstacleTriangleLevelEntity(
                32f,
                452f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
        ));
        // Uses the same x, 56 + W, as the second floor group's anchor, but with a TOP_RIGHT
        // origin.
        addEntity(new ObstacleTriangleLevelEntity(
                56f + RocketLevelEntity.WIDTH,
                452f,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT
        ));
        // Placed 32 further right than the previous triangle and turned to a left origin and left
        // right-angle corner.
        addEntity(new ObstacleTriangleLevelEntity(
                56f + RocketLevelEntity.WIDTH + 32f,
                452f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
        ));
        // Mirror of the triangle at x 32: 480 - 32 = 448, with right origin and corner.
        addEntity(new ObstacleTriangleLevelEntity(
                448f,
                452f,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT
        ));
        // Mirror of the triangle at 56 + W, so it shares its x with the third floor group's
        // anchor.
        addEntity(new ObstacleTriangleLevelEntity(
                480f - (56f + RocketLevelEntity.WIDTH),
                452f,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
        ));
        // Mirror of the triangle at 56 + W + 32, so it sits 32 left of the previous one.
        addEntity(new ObstacleTriangleLevelEntity(
                480f - (56f + RocketLevelEntity.WIDTH + 32f),
                452f,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT
        ));


        // --- ENTITIES ---
        // ----------------------------------------------------------------------

        addEntity(new BadFaceLevelEntity(
                448f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        // The faces fill y 96 from x 448 down to 192 in steps of 32. Their types read Bad, Dummy,
        // Good, Stolux, Good, Stolux, Good, Dummy, Bad, the same from either end, with the middle
        // Good face at x 320.
        addEntity(new DummyFaceLevelEntity(
                416f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new GoodFaceLevelEntity(
                384f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new StoluxFaceLevelEntity(
                352f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new GoodFaceLevelEntity(
                320f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new StoluxFaceLevelEntity(
                288f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new GoodFaceLevelEntity(
                256f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        addEntity(new DummyFaceLevelEntity(
                224f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));

        // Its x of 192 mirrors the first face's 448 about x 320, so a Bad face sits at each end of
        // the row.
        addEntity(new BadFaceLevelEntity(
                192f,
                96f,
                LevelEntity.PositionOrigin.TOP_LEFT
        ));


        // --- ROCKETS ---
        // ----------------------------------------------------------------------

        addEntity(new RocketLevelEntity(
                44f,
                572f,
                LevelEntity.PositionOrigin.BOTTOM_LEFT
        ));

        // The centre rocket uses BOTTOM_CENTER at x 240, midway between the outer rockets, which
        // sit 44 in from 0 and from 480. All three share y 572, 8 above the y of 580 used by the
        // floor groups.
        addEntity(new RocketLevelEntity(
                240f,
                572f,
                LevelEntity.PositionOrigin.BOTTOM_CENTER
        ));

        // BOTTOM_RIGHT at 436 mirrors the first rocket's BOTTOM_LEFT at 44 under x -> 480 - x.
        addEntity(new RocketLevelEntity(
                436f,
                572f,
                LevelEntity.PositionOrigin.BOTTOM_RIGHT
        ));
    }
}
