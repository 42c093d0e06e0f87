/*
 * Builds one level by queuing entities with addEntity when onCreateLevel runs: three rockets, a
 * bouncy ball, two stacked bad faces, a stair of boxes, then rows of faces near the bottom. Most
 * positions use FACTOR units; the bad faces use PIXELS so their spacing can be derived from
 * BadFaceLevelEntity.HEIGHT.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

public class Level_015 extends Level {

    @Override
    public void onCreateLevel() {
        // The first rocket is anchored by its middle-right point at x 0.975, the other two by
        // their middle-left points at 0.15 and 0.025.
        addEntity(new RocketLevelEntity(0.975f, 0.25f, LevelEntity.PositionOrigin.MIDDLE_RIGHT).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.15f, 0.35f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.025f, 0.65f, LevelEntity.PositionOrigin.MIDDLE_LEFT).setUnits(LevelEntity.PositionUnits.FACTOR));

        addEntity(new ObstacleBallLevelEntity(0.12f, 0.2f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));

        // The two y values differ by exactly one BadFaceLevelEntity.HEIGHT (174 - 2H, then 174 -
        // H), so the faces stack in one column at x 192 and shift together if HEIGHT changes.
        addEntity(new BadFaceLevelEntity(192f, 174f - BadFaceLevelEntity.HEIGHT * 2).setUnits(LevelEntity.PositionUnits.PIXELS));
        addEntity(new BadFaceLevelEntity(192f, 174f - BadFaceLevelEntity.HEIGHT ).setUnits(LevelEntity.PositionUnits.PIXELS));

        // Boxes hold x 0.4 for y 0.3 to 0.5, then step left to 0.35 and 0.3 as they go down;
        // elasticity runs HIGH, LOW, LOW, HIGH, LOW.
        addEntity(new ObstacleBoxLevelEntity(0.4f, 0.3f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBoxLevelEntity(0.4f, 0.4f).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBoxLevelEntity(0.4f, 0.5f).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBoxLevelEntity(0.35f, 0.65f).setElasticity(Obstacle.Elasticity.HIGH).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBoxLevelEntity(0.3f, 0.75f).setElasticity(Obstacle.Elasticity.LOW).setUnits(LevelEntity.PositionUnits.FACTOR));

        // Good faces sit at x 0.3, 0.5 and 0.7 on y 0.85; the dummy faces go slightly lower at y
        // 0.9, at x 0.4 and 0.6 between them.
        addEntity(new GoodFaceLevelEntity(0.3f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.5f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.85f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.4f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.9f).setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
