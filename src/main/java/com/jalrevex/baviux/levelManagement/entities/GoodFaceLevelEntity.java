/*
 * Good face entry for level layouts; its 32 by 32 size and both placement constructors come from
 * FaceLevelEntity.
 */
package com.jalrevex.baviux.levelManagement.entities;

public class GoodFaceLevelEntity extends FaceLevelEntity {
    public GoodFaceLevelEntity(float left, float top, PositionOrigin origin) {
        super(left, top, origin);
    }

    public GoodFaceLevelEntity(float left, float top) {
        super(left, top);
    }
}
