/*
 * Dummy face entry for level layouts; its 32 by 32 size and both constructors come unchanged from
 * FaceLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

public class DummyFaceLevelEntity extends FaceLevelEntity {
    public DummyFaceLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public DummyFaceLevelEntity(float left, float top) {
        super(left, top);
    }
}
