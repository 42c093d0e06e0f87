package com.jalrevex.baviux.levelManagement.entities;

public class StoluxFaceLevelEntity extends FaceLevelEntity {
    public StoluxFaceLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public StoluxFaceLevelEntity(float left, float top) {
        super(left, top);
    }
}
