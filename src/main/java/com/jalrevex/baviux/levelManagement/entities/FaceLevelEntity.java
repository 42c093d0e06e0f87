/*
 * Base for every face entry in a level layout: it passes positions straight to LevelEntity and
 * reports a fixed 32 by 32 size taken from static fields, so all face kinds share one footprint.
 */
package com.jalrevex.baviux.levelManagement.entities;

import com.jalrevex.baviux.levelManagement.LevelEntity;

public abstract class FaceLevelEntity extends LevelEntity {
    public FaceLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public FaceLevelEntity(float left, float top) {
        super(left, top);
    }

    @Override
    public float getWidth() {
        return FaceLevelEntity.WIDTH;
    }

    @Override
    public float getHeight() {
        return FaceLevelEntity.HEIGHT;
    }

    /**
     * Read on every getWidth and getHeight call, so changing these static values resizes every
     * face entry at once.
     */
    public static float WIDTH = 32;
    public static float HEIGHT = 32;
}
