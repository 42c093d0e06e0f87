/*
 * Rocket entry in a level layout: positions go straight to LevelEntity and the reported size comes
 * from static fields, 96 wide and 101 high, larger than the 32 by 32 faces and obstacles.
 */
package com.jalrevex.baviux.levelManagement.entities;

import com.jalrevex.baviux.levelManagement.LevelEntity;

public class RocketLevelEntity extends LevelEntity {
    public RocketLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public RocketLevelEntity(float left, float top) {
        super(left, top);
    }

    @Override
    public float getWidth() {
        return RocketLevelEntity.WIDTH;
    }

    @Override
    public float getHeight() {
        return RocketLevelEntity.HEIGHT;
    }

    /**
     * Static and not final; both getters read them on every call, so a change here affects all
     * rocket entries.
     */
    public static float WIDTH = 96;
    public static float HEIGHT = 101;
}
