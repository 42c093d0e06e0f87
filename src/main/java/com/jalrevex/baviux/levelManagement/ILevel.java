/*
 * Hook that Level's constructor runs to place a level's entities.
 */
package com.jalrevex.baviux.levelManagement;

public interface ILevel {
	public void onCreateLevel();
}
