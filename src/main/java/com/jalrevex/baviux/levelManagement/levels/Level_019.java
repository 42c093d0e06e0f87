/*
 * Builds a zig-zag level: three shelves of low-elasticity boxes reach out from the left wall, the
 * right wall, then the left wall again, with a rocket at the free end of each shelf and a bouncy
 * box or triangle above each shelf's wall end. Every vertical position is marginTop plus a
 * multiple of ObstacleBoxLevelEntity.HEIGHT.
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

public class Level_019 extends Level {
    @Override
    public void onCreateLevel() {
        // Shifts the whole layout down by 50 px; each y below adds it.
        final float marginTop = 50f;

        // Shelf tops sit at marginTop plus 2, 6 and 10 box heights, four heights apart.
        addRectangleObstacles(0, ObstacleBoxLevelEntity.HEIGHT * 2 + marginTop, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 10, Obstacle.Elasticity.LOW);
        addRectangleObstacles(480f, ObstacleBoxLevelEntity.HEIGHT * 6 + marginTop, ObstacleGroupPositionOrigin.TOP_RIGHT, 1, 10, Obstacle.Elasticity.LOW);
        addRectangleObstacles(0, ObstacleBoxLevelEntity.HEIGHT * 10 + marginTop, ObstacleGroupPositionOrigin.TOP_LEFT, 1, 10, Obstacle.Elasticity.LOW);

        // x is ten box widths in from the wall, matching the 10 passed to each shelf, and y is the
        // shelf top plus half a box height, e.g. 2.5H + 50 for the first shelf; the right-hand
        // rocket mirrors this from 480 with a MIDDLE_RIGHT origin.
        addEntity(new RocketLevelEntity(ObstacleBoxLevelEntity.WIDTH * 10, ObstacleBoxLevelEntity.HEIGHT * 2.5f + marginTop, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new RocketLevelEntity(480f - ObstacleBoxLevelEntity.WIDTH * 10, ObstacleBoxLevelEntity.HEIGHT * 6.5f + marginTop, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new RocketLevelEntity(ObstacleBoxLevelEntity.WIDTH * 10, ObstacleBoxLevelEntity.HEIGHT * 10.5f + marginTop, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.PIXELS));

        // Each of these tops is one box height above its shelf: H over 2H, 5H over 6H, 9H over
        // 10H.
        addEntity(new ObstacleBoxLevelEntity(0, ObstacleBoxLevelEntity.HEIGHT + marginTop, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(480f, marginTop + ObstacleBoxLevelEntity.HEIGHT * 5, LevelEntity.PositionOrigin.TOP_RIGHT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT).setElasticity(Obstacle.Elasticity.HIGH));
        addEntity(new ObstacleTriangleLevelEntity(0, marginTop + ObstacleBoxLevelEntity.HEIGHT * 9f, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT).setElasticity(Obstacle.Elasticity.HIGH));

        // The bad faces here and the dummy face below, all at x 240, share tops with the box and
        // triangles at H, 5H and 9H.
        addEntity(new BadFaceLevelEntity(240, ObstacleBoxLevelEntity.HEIGHT + marginTop, LevelEntity.PositionOrigin.TOP_CENTER).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new BadFaceLevelEntity(240, ObstacleBoxLevelEntity.HEIGHT * 5 + marginTop, LevelEntity.PositionOrigin.TOP_CENTER).setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new GoodFaceLevelEntity(0.2f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.8f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.1f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(240, ObstacleBoxLevelEntity.HEIGHT * 9f + marginTop, LevelEntity.PositionOrigin.TOP_CENTER).setUnits(LevelEntity.PositionUnits.PIXELS));

        addEntity(new DummyFaceLevelEntity(0.9f, 0.95f).setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
