/*
 * Obstacle entry whose only addition is which corner holds the right angle, set once in either
 * constructor and read back through a getter; size and elasticity come from ObstacleLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

import com.jalrevex.baviux.BodyFactory;

public class ObstacleTriangleLevelEntity extends ObstacleLevelEntity {
    public ObstacleTriangleLevelEntity(float left, float top, PositionOrigin origin, BodyFactory.RightAnglePosition rightAnglePosition) {
        super(left, top, origin);

        _rightAnglePosition = rightAnglePosition;
    }

    public ObstacleTriangleLevelEntity(float left, float top, BodyFactory.RightAnglePosition rightAnglePosition) {
        super(left, top);

        _rightAnglePosition = rightAnglePosition;
    }

    public BodyFactory.RightAnglePosition getRightAnglePosition() {
        return _rightAnglePosition;
    }

    /**
     * No setter exists, so the corner chosen at construction holds for the object's lifetime; the
     * shown layouts always pass the same corner as the position origin.
     */
    protected BodyFactory.RightAnglePosition _rightAnglePosition;
}
