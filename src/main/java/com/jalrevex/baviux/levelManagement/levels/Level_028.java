/*
 * Builds one level when onCreateLevel runs, passing each piece to addEntity or to the group
 * helpers inherited from Level. The left side has two walls at columns 0 and 3, each capped top
 * and bottom by triangles, with two tall jelly columns between them. The right side has a stepped
 * structure measured up from a raw y of 580, with faces set between its pieces. Some x and y
 * values use fractional multiples such as 8.5f or 2.5f, placing pieces half a cell off the grid.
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
import com.jalrevex.baviux.levelManagement.entities.ObstacleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

@SuppressWarnings("unused")
public class Level_028 extends Level {

    @Override
    public void onCreateLevel() {
        // The column-0 wall is a triangle at row 2, a ten-count group from row 3, and a triangle
        // at row 13; 3 + 10 = 13, so the bottom triangle sits directly after the group if the
        // first count runs down.
        addEntity(new ObstacleTriangleLevelEntity(0, ObstacleLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT));
        addRectangleObstacles(0, ObstacleLevelEntity.HEIGHT * 3,
                ObstacleGroupPositionOrigin.TOP_LEFT, 10, 1, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleTriangleLevelEntity(0, ObstacleLevelEntity.HEIGHT * 13,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT));

        // Two jelly groups of 11 from row 2 fill columns 1 and 2, covering rows 2 to 12 between
        // the two walls.
        addJellyObstacles(ObstacleLevelEntity.WIDTH, ObstacleLevelEntity.HEIGHT * 2,
                ObstacleGroupPositionOrigin.TOP_LEFT, 11, 1);
        addJellyObstacles(ObstacleLevelEntity.WIDTH * 2, ObstacleLevelEntity.HEIGHT * 2,
                ObstacleGroupPositionOrigin.TOP_LEFT, 11, 1);

        // The column-3 wall repeats the column-0 pattern one row shorter: triangle at row 2, nine
        // pieces from row 3, triangle at row 12.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT));
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 3,
                ObstacleGroupPositionOrigin.TOP_LEFT, 9, 1, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 3, ObstacleLevelEntity.HEIGHT * 12,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT));


        // The middle rocket sits 12 pixels right of the column-4 line, just past the column-3
        // wall, at the row 2 line shared with the jelly tops.
        addEntity(new RocketLevelEntity(18, 574,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));
        addEntity(new RocketLevelEntity(ObstacleLevelEntity.WIDTH * 4 + 12, ObstacleLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new RocketLevelEntity(468, ObstacleLevelEntity.HEIGHT * 2,
                LevelEntity.PositionOrigin.TOP_RIGHT));

        // Float multipliers place these two MEDIUM triangles at half-column x values one WIDTH
        // apart, both anchored TOP_LEFT at y 0.
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 8.5f, 0,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_RIGHT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 9.5f, 0,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT).
                setElasticity(Obstacle.Elasticity.MEDIUM));

        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 8, ObstacleLevelEntity.HEIGHT * 8,
                ObstacleGroupPositionOrigin.TOP_LEFT, 1, 3, Obstacle.Elasticity.LOW);

        // From here on y is measured up from a raw 580 with BOTTOM_LEFT origins; 580 - HEIGHT*6 is
        // six rows above it, where the triangle, box and four-piece group start.
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 6, 580,
                ObstacleGroupPositionOrigin.BOTTOM_LEFT, 6, 1, Obstacle.Elasticity.LOW);
        addEntity(new ObstacleTriangleLevelEntity(ObstacleLevelEntity.WIDTH * 6, 580 - ObstacleLevelEntity.HEIGHT * 6,
                LevelEntity.PositionOrigin.BOTTOM_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT));

        addEntity(new ObstacleBoxLevelEntity(ObstacleLevelEntity.WIDTH * 7, 580 - ObstacleLevelEntity.HEIGHT * 6,
                LevelEntity.PositionOrigin.BOTTOM_LEFT));

        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 11, 580 - ObstacleLevelEntity.HEIGHT * 6,
                ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 4, Obstacle.Elasticity.LOW);
        // This eight-piece group at column 7 is the only rectangle group in the file with MEDIUM
        // elasticity; all the others use LOW.
        addRectangleObstacles(ObstacleLevelEntity.WIDTH * 7, 580,
                ObstacleGroupPositionOrigin.BOTTOM_LEFT, 1, 8, Obstacle.Elasticity.MEDIUM);

        // Faces use half-cell offsets such as 7.5 and 2.5 so they fall between the grid pieces
        // rather than on them.
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 7.5f, 580 - ObstacleLevelEntity.HEIGHT * 2.5f, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 10.5f, 580 - ObstacleLevelEntity.HEIGHT * 6, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new DummyFaceLevelEntity(ObstacleLevelEntity.WIDTH * 13.5f, 580 - ObstacleLevelEntity.HEIGHT * 2.5f, LevelEntity.PositionOrigin.TOP_LEFT));

        addEntity(new GoodFaceLevelEntity(ObstacleLevelEntity.WIDTH * 9, 580 - ObstacleLevelEntity.HEIGHT * 4.5f, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new GoodFaceLevelEntity(ObstacleLevelEntity.WIDTH * 10.5f, 580 - ObstacleLevelEntity.HEIGHT * 4.5f, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new GoodFaceLevelEntity(ObstacleLevelEntity.WIDTH * 12, 580 - ObstacleLevelEntity.HEIGHT * 4.5f, LevelEntity.PositionOrigin.TOP_LEFT));

        addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH * 9.5f, 580 - ObstacleLevelEntity.HEIGHT * 2.5f, LevelEntity.PositionOrigin.TOP_LEFT));
        addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH * 11, 580 - ObstacleLevelEntity.HEIGHT * 2.5f, LevelEntity.PositionOrigin.TOP_LEFT));
        // This bad face sits at column 1.5, row 1, one row above the tops of the jelly columns,
        // away from the right-hand faces.
        addEntity(new BadFaceLevelEntity(ObstacleLevelEntity.WIDTH * 1.5f, ObstacleLevelEntity.HEIGHT, LevelEntity.PositionOrigin.TOP_LEFT));
    }
}
