/*
 * Breakable box obstacle entry with no members of its own; size, elasticity and placement come
 * from ObstacleLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

public class ObstacleBoxBreakableLevelEntity extends ObstacleLevelEntity {
    public ObstacleBoxBreakableLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public ObstacleBoxBreakableLevelEntity(float left, float top) {
        super(left, top);
    }
}
