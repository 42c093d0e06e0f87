/*
 * Base for obstacle entries in a level layout: it fixes the footprint at a shared static 32 by 32
 * size and adds an elasticity setting that subclasses inherit. Elasticity starts at LOW and is
 * changed through a setter that returns the same object, so level code can chain it with other
 * setup calls.
 */
package com.jalrevex.baviux.levelManagement.entities;

import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.LevelEntity;

public abstract class ObstacleLevelEntity extends LevelEntity {
    public ObstacleLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public ObstacleLevelEntity(float left, float top) {
        super(left, top);
    }

    /**
     * Returns this so the call can sit inside a builder chain; a later call replaces the earlier
     * value, and a null argument is stored as given.
     */
    public ObstacleLevelEntity setElasticity(Obstacle.Elasticity elasticity) {
        _elasticity = elasticity;

        return this;
    }

    public Obstacle.Elasticity getElasticity() {
        return _elasticity;
    }

    @Override
    public float getWidth() {
        return ObstacleLevelEntity.WIDTH;
    }

    @Override
    public float getHeight() {
        return ObstacleLevelEntity.HEIGHT;
    }

    /**
     * Static and not final, so one assignment changes the size reported by every obstacle,
     * including triangles, which do not override these getters.
     */
    public static float WIDTH = 32;
    public static float HEIGHT = 32;

    protected Obstacle.Elasticity _elasticity = Obstacle.Elasticity.LOW;
}
