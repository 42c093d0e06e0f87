/*
 * Builds level 14 from three edge-anchored rockets, five high-elasticity balls in a bent line and
 * seven faces, all in factor units, with no box or triangle obstacles. Each entity is registered
 * through addEntity within one onCreateLevel call, so the whole layout is fixed by the literals
 * below.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;

/**
 * Level 14
 */
public class Level_014 extends Level {
    @Override
    public void onCreateLevel() {
        // Create the rockets
        addEntity(new RocketLevelEntity(0.025f, 0.25f, LevelEntity.PositionOrigin.MIDDLE_LEFT)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The rockets are placed by a side rather than their centre. The first one's left edge is
        // 0.025 from x 0, the last one's right edge at 0.975 leaves the same 0.025 short of 1, and
        // this middle one's right edge stops at 0.85.
        addEntity(new RocketLevelEntity(0.85f, 0.35f, LevelEntity.PositionOrigin.MIDDLE_RIGHT)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new RocketLevelEntity(0.975f, 0.65f, LevelEntity.PositionOrigin.MIDDLE_RIGHT)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the balls
        addEntity(new ObstacleBallLevelEntity(0.6f, 0.3f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The balls run along x 0.6 at y 0.3, 0.4 and 0.5, then step out by 0.05 in x to (0.65,
        // 0.65) and (0.7, 0.75).
        addEntity(new ObstacleBallLevelEntity(0.6f, 0.4f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.6f, 0.5f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.65f, 0.65f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new ObstacleBallLevelEntity(0.7f, 0.75f)
                .setElasticity(Obstacle.Elasticity.HIGH)
                .setUnits(LevelEntity.PositionUnits.FACTOR));

        // Create the faces
        addEntity(new GoodFaceLevelEntity(0.3f, 0.85f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        // The good faces sit on y 0.85 at 0.3, 0.5 and 0.7. The dummies at y 0.9 and the bad faces
        // at y 0.75 share x 0.4 and 0.6, between the good faces.
        addEntity(new GoodFaceLevelEntity(0.5f, 0.85f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new GoodFaceLevelEntity(0.7f, 0.85f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.4f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new DummyFaceLevelEntity(0.6f, 0.9f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.6f, 0.75f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
        addEntity(new BadFaceLevelEntity(0.4f, 0.75f)
                .setUnits(LevelEntity.PositionUnits.FACTOR));
    }
}
