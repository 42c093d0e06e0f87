/*
 * Box obstacle entry; its 32 by 32 size, LOW default elasticity and placement come from
 * ObstacleLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

public class ObstacleBoxLevelEntity extends ObstacleLevelEntity {
    public ObstacleBoxLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public ObstacleBoxLevelEntity(float left, float top) {
        super(left, top);
    }
}
