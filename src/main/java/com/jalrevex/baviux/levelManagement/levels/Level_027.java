/*
 * Builds one level when onCreateLevel runs, handing each piece to addEntity or to the
 * addRectangleObstacles and addJellyObstacles group helpers from Level. Most positions are
 * multiples of ObstacleLevelEntity.WIDTH and HEIGHT, so the layout reads as a grid of columns and
 * rows. A few positions are raw pixel values instead, and the two good faces use FACTOR units.
 * Obstacles are added row by row from the top, then a column of faces and obstacles at column 3,
 * then the faces and the two rockets.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

@SuppressWarnings("unused")
public class Level_027 extends Level {

    @Override
    public void onCreateLevel() {
        // Both top triangles use x = WIDTH*8 at y 0 but opposite origins and right-angle corners,
        // TOP_RIGHT and TOP_LEFT, so they mirror each other about that x; keep the two x values
        // equal when moving either one.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 8, 0,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.TOP_RIGHT).
                setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 8, 0,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        // Row 3 holds a triangle at column 4, a LOW group with counts 1 and 2 from column 5, a box
        // at column 9 and a triangle at column 10; nothing here is placed at columns 7 and 8.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 3,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT));
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 5, ObstacleLevelEntity.HEIGHT * 3,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 2, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleBoxLevelEntity(ObstacleLevelEntity.WIDTH * 9, ObstacleLevelEntity.HEIGHT * 3,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 10, ObstacleLevelEntity.HEIGHT * 3,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT));

        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 4,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        // Row 6 starts with a triangle at column 6, then groups at columns 7, 10 and 12 whose
        // second counts are 3, 2 and 3; since 7 + 3 = 10 and 10 + 2 = 12, the pieces abut if that
        // count runs along x.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 6, ObstacleLevelEntity.HEIGHT * 6,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT));
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 7, ObstacleLevelEntity.HEIGHT * 6,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Obstacle.Elasticity.LOW);
        addJellyObstacles(ObstacleLevelEntity.WIDTH * 10, ObstacleLevelEntity.HEIGHT * 6,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 2);
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 12, ObstacleLevelEntity.HEIGHT * 6,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Obstacle.Elasticity.LOW);

        // The x here is a raw 480, not a multiple of WIDTH, so it does not follow a change to the
        // grid size. The same holds for the triangles at rows 11 and 13.
        addEntity(new ObstacleTriangleLevelEntity(480, ObstacleLevelEntity.HEIGHT * 7,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.TOP_RIGHT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        // The column-4 triangles at rows 4, 8, 10 and 14 alternate MEDIUM and HIGH elasticity,
        // with the right angle switching between TOP_LEFT and BOTTOM_LEFT; the right-hand
        // triangles at x 480 alternate the same way at rows 7, 11 and 13.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 8,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT).
                setElasticity(Obstacle.Elasticity.HIGH));
        // Rows 9 and 15 both end in a triangle at column 12: nine pieces from column 3 reach 3 + 9
        // = 12, and at row 15 a triangle at column 3 plus eight pieces from column 4 also reach
        // 12.
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 9,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 9, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 12, ObstacleLevelEntity.HEIGHT * 9,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT));

        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 10,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT).
                setElasticity(Obstacle.Elasticity.MEDIUM));
        addEntity(new ObstacleTriangleLevelEntity(480, ObstacleLevelEntity.HEIGHT * 11,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT).
                setElasticity(Obstacle.Elasticity.HIGH));

        // Same x values, counts and elasticities as the row 6 block, moved down six rows to row
        // 12.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 6, ObstacleLevelEntity.HEIGHT * 12,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT));
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 7, ObstacleLevelEntity.HEIGHT * 12,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Obstacle.Elasticity.LOW);
        addJellyObstacles(ObstacleLevelEntity.WIDTH * 10, ObstacleLevelEntity.HEIGHT * 12,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 2);
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 12, ObstacleLevelEntity.HEIGHT * 12,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Obstacle.Elasticity.LOW);

        addEntity(new ObstacleTriangleLevelEntity(480, ObstacleLevelEntity.HEIGHT * 13,
                LevelEntity.PositionOrigin.TOP_RIGHT,
                BodyFactory.RightAnglePosition.TOP_RIGHT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 14,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT).
                setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 15,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_RIGHT));
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 4, ObstacleLevelEntity.HEIGHT * 15,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 8, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 12, ObstacleLevelEntity.HEIGHT * 15,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT));

        // Column 3 stacks, from row 4 down, a bad face, a box and jellies at rows 6, 7 and 8; the
        // second bad face shares row 8 with the last jelly.
        addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 4,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new ObstacleBoxLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 5,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new ObstacleJellyLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 6,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new ObstacleJellyLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 7,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new ObstacleJellyLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 8,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 8,
                LevelEntity.PositionOrigin.TOP_LEFT));

        // Every other group in this file has a first count of 1; this one has 6 and 1, the counts
        // the other way round, starting from the same column 3, row 9 cell as the nine-piece row
        // group.
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 9,
                ObstacleGroupPositionOrigin.TOP_LEFT, 6, 1, Obstacle.Elasticity.LOW);

        // setUnits switches these two faces to FACTOR units, so 0.3, 0.7 and 0.9 are not pixel
        // values like the rest; 0.3 and 0.7 sum to 1, placing the pair symmetrically across the
        // width.
        addEntity(new GoodFaceLevelEntity(0.3f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));

        // These dummy faces are anchored BOTTOM_LEFT, a different corner from the TOP_LEFT
        // obstacles at the same row multiples; they sit at column 9, three rows apart at rows 5, 8
        // and 11.
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 9, ObstacleLevelEntity.HEIGHT * 5,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 9, ObstacleLevelEntity.HEIGHT * 8,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 9, ObstacleLevelEntity.HEIGHT * 11,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));

        // The second rocket's x of 468 is 480 minus 12, mirroring the 12 offset of the first
        // rocket; its y of HEIGHT*6 with a BOTTOM_RIGHT origin puts its anchor on the row 6 line.
        addEntity(new RocketLevelEntity(12, 574,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));
        addEntity(new RocketLevelEntity(468, ObstacleLevelEntity.HEIGHT * 6,
                LevelEntity.PositionOrigin.BOTTOM_RIGHT));
    }
}
