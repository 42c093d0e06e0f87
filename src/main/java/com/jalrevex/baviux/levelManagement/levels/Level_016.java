/*
 * Builds a level around a vertical column of low-elasticity boxes at x 240, laid out row by row in
 * a loop, with bad faces, bouncy boxes and a floor attached to chosen rows. The structure uses
 * PIXELS units and row heights come from ObstacleBoxLevelEntity.HEIGHT; the faces at the end use
 * FACTOR units.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_016 extends Level {

    @Override
    public void onCreateLevel() {
        final float xMidPoint = 240f;

        addEntity(new RocketLevelEntity(12f, 145f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        // x is half a box width plus 12 px right of xMidPoint, so with boxes centred on 240 the
        // rocket's top-left corner starts 12 px clear of the column.
        addEntity(new RocketLevelEntity(ObstacleBoxLevelEntity.WIDTH / 2 + xMidPoint + 12f, 130f, LevelEntity.PositionOrigin.TOP_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new RocketLevelEntity(468f, 377f, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));

        // Row i sits at y = 128 + i * HEIGHT; for example i = 4 gives 128 + 4H, where a bad face
        // goes three box widths right of the column and a HIGH box goes against x 480.
        for (int i = 0; i < 11; i++) {
            final float yPos = 128f + i * ObstacleBoxLevelEntity.HEIGHT;

            // The column skips rows 0 and 9: row 0 holds a bad face instead and row 9 is left
            // open. Rows 1 to 8 are raised 2 px, row 10 is not.
            if (i != 0 && i != 9) {
                addEntity(new ObstacleBoxLevelEntity(xMidPoint, yPos - (i < 9 ? 2 : 0)).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            if (i == 0) {
                addEntity(new BadFaceLevelEntity(xMidPoint, yPos).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            if (i == 4) {
                addEntity(new BadFaceLevelEntity(xMidPoint + ObstacleBoxLevelEntity.WIDTH * 3 , yPos).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            // This row-3 face and the row-4 HIGH box share x 480 with a MIDDLE_RIGHT origin, so
            // the face sits one row above the box.
            if (i == 3) {
                addEntity(new BadFaceLevelEntity(480f, yPos, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            if (i == 4) {
                addEntity(new ObstacleBoxLevelEntity(480f, yPos, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            // Same x as the row-4 bad face, one row below it.
            if (i == 5) {
                addEntity(new ObstacleBoxLevelEntity(xMidPoint + ObstacleBoxLevelEntity.WIDTH * 3 , yPos).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            if (i == 8) {
                // These boxes take the same -2 offset as column rows 1 to 8, so they line up with
                // row 8 of the column.
                addEntity(new ObstacleBoxLevelEntity(xMidPoint + ObstacleBoxLevelEntity.WIDTH * 1, yPos - 2).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.PIXELS));
                addEntity(new ObstacleBoxLevelEntity(xMidPoint + ObstacleBoxLevelEntity.WIDTH * 2, yPos - 2).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.PIXELS));
            }
            if (i == 10) {
                // Eight boxes from xMidPoint + WIDTH to xMidPoint + 8 * WIDTH; with the column box
                // at xMidPoint this makes a floor nine boxes long.
                for (int j = 0; j < 8; j++) {
                    addEntity(new ObstacleBoxLevelEntity(xMidPoint + ObstacleBoxLevelEntity.WIDTH + j * ObstacleBoxLevelEntity.WIDTH, yPos).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.PIXELS));
                }
            }
        }

        // Good and dummy faces alternate along y 0.9, from x 0.3 to 0.7 in steps of 0.1.
        addEntity(new GoodFaceLevelEntity(0.3f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.4f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.5f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
