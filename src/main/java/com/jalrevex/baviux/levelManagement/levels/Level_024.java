/*
 * Builds a level by registering entities in onCreateLevel through addEntity and the group helpers.
 * Two mirrored obstacle rows meet at y = 464. The upper row spans from 464 minus one box height
 * down to 464, and the lower row starts at 464. Each row is a box, two facing triangles, a run of
 * boxes, a pair of jellies and a final pair of boxes. Three bad faces are placed above the upper
 * row and three rockets are placed by fraction. Six good or dummy faces share a y factor of 0.90,
 * so each entity's units setting must match the kind of number it is given.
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

public class Level_024 extends Level {

    @Override
    public void onCreateLevel() {

        // The three rockets use FACTOR units: 0.35 and 0.65 are mirrored around the horizontal
        // centre at y 0.25, and the third sits at (0.5, 0.5).
        this.addEntity(
            new RocketLevelEntity(0.35f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        this.addEntity(
            new RocketLevelEntity(0.65f, 0.25f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        this.addEntity(
            new RocketLevelEntity(0.50f, 0.50f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );

        // Upper area ----------------------
        this.addEntity(
            new ObstacleBoxLevelEntity(
                0,
                464 - ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT
            )
        );
        // Triangles start one and three box widths from the left with right angles at BOTTOM_LEFT
        // and BOTTOM_RIGHT, so the two face each other across the gap between them.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleBoxLevelEntity.WIDTH,
                464 - ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_LEFT
            )
        );
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleBoxLevelEntity.WIDTH * 3,
                464 - ObstacleBoxLevelEntity.HEIGHT,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.BOTTOM_RIGHT
            )
        );
        // The x offsets chain end to end: boxes start at column 4, and with 7 as the last count
        // the jellies start at column 11 and the final boxes at 11 + 2 = 13. That fits the fourth
        // argument being rows and the fifth columns, and changing a count means shifting every
        // later x in the same row.
        this.addRectangleObstacles(
            ObstacleBoxLevelEntity.WIDTH * 4,
            464 - ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            7,
            Obstacle.Elasticity.LOW
        );

        // The jelly x is a multiple of ObstacleJellyLevelEntity.WIDTH while its neighbours use
        // ObstacleBoxLevelEntity.WIDTH, so the columns only line up while the two widths are
        // equal.
        this.addJellyObstacles(
            ObstacleJellyLevelEntity.WIDTH * 11,
            464 - ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2
        );
        this.addRectangleObstacles(
            ObstacleBoxLevelEntity.WIDTH * 13,
            464 - ObstacleBoxLevelEntity.HEIGHT,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2,
            Obstacle.Elasticity.LOW
        );

        // Bottom area ----------------------
        this.addEntity(
            new ObstacleBoxLevelEntity(
                0,
                464,
                LevelEntity.PositionOrigin.TOP_LEFT
            )
        );
        // Same x values as the upper triangles but at y = 464 with TOP_LEFT and TOP_RIGHT right
        // angles, giving a mirror image of the upper pair across the 464 seam.
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleBoxLevelEntity.WIDTH,
                464,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_LEFT
            )
        );
        this.addEntity(
            new ObstacleTriangleLevelEntity(
                ObstacleBoxLevelEntity.WIDTH * 3,
                464,
                LevelEntity.PositionOrigin.TOP_LEFT,
                BodyFactory.RightAnglePosition.TOP_RIGHT
            )
        );
        // The lower row repeats the upper layout column for column and only y changes, from 464
        // minus one box height to 464. Any change to x values in one row should be made in the
        // other too.
        this.addRectangleObstacles(
            ObstacleBoxLevelEntity.WIDTH * 4,
            464,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            7,
            Obstacle.Elasticity.LOW
        );

        this.addJellyObstacles(
            ObstacleJellyLevelEntity.WIDTH * 11,
            464,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2
        );
        this.addRectangleObstacles(
            ObstacleBoxLevelEntity.WIDTH * 13,
            464,
            ObstacleGroupPositionOrigin.TOP_LEFT,
            1,
            2,
            Obstacle.Elasticity.LOW
        );

        // Bad faces ----------------------
        this.addEntity(
            new BadFaceLevelEntity(
                0,
                464 - (ObstacleBoxLevelEntity.HEIGHT * 2),
                LevelEntity.PositionOrigin.TOP_LEFT
            ).setUnits(LevelEntity.PositionUnits.PIXELS)
        );
        // x = 240 with TOP_CENTER centres this face between the left face (x = 0, TOP_LEFT) and
        // the right face (x = 480, TOP_RIGHT). All three have their top at 464 minus two box
        // heights, one box height above the top of the upper row.
        this.addEntity(
            new BadFaceLevelEntity(
                240,
                464 - (ObstacleBoxLevelEntity.HEIGHT * 2),
                LevelEntity.PositionOrigin.TOP_CENTER
            ).setUnits(LevelEntity.PositionUnits.PIXELS)
        );
        this.addEntity(
            new BadFaceLevelEntity(
                480,
                464 - (ObstacleBoxLevelEntity.HEIGHT * 2),
                LevelEntity.PositionOrigin.TOP_RIGHT
            ).setUnits(LevelEntity.PositionUnits.PIXELS)
        );


        // Remaining targets
        this.addEntity(
            new GoodFaceLevelEntity(0.5f / 3.5f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        // The x factors step by 0.5 / 3.5 = 1/7, giving 1/7, 2/7, 3/7, 4/7, 5/7 and 6/7; the
        // literal 0.42857146 matches 1.5 / 3.5 to float precision. The three good faces therefore
        // take the left half and the three dummies the right, evenly spaced.
        this.addEntity(
            new GoodFaceLevelEntity(1f / 3.5f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        this.addEntity(
            new GoodFaceLevelEntity(0.42857146f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        this.addEntity(
            new DummyFaceLevelEntity(2f / 3.5f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        this.addEntity(
            new DummyFaceLevelEntity(2.5f / 3.5f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
        // The last dummy at 6/7 leaves the same 1/7 margin on the right as the first good face
        // leaves on the left.
        this.addEntity(
            new DummyFaceLevelEntity(3f / 3.5f, 0.90f)
                .setUnits(LevelEntity.PositionUnits.FACTOR)
        );
    }
}
