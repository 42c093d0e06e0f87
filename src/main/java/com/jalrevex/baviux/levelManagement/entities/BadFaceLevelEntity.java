/*
 * A concrete face entry for level layouts that takes its 32 by 32 size and both placement
 * constructors from FaceLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

public class BadFaceLevelEntity extends FaceLevelEntity {
    public BadFaceLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public BadFaceLevelEntity(float left, float top) {
        super(left, top);
    }
}
