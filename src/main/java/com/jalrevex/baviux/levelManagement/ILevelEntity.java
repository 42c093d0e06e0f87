/*
 * Size that LevelEntity's getX and getY subtract for centred, right or bottom anchors.
 */
package com.jalrevex.baviux.levelManagement;

public interface ILevelEntity {
	public float getWidth();
	public float getHeight();
}
