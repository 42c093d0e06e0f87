/*
 * Compile-time switches and sizes for debugging, unlocking, score submission, camera and play
 * area, and the level count.
 */
package com.jalrevex.baviux;

public interface Constants {
	public static final boolean DEBUG= false;

	public static final boolean ALL_UNLOCKED = false;
	public static final boolean SUBMIT_SCORES = true;
	
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 720;
	/**
	 * The playable height is 140 px less than the 720 px camera height.
	 */
	public static final int PLAYABLE_WIDTH = 480;
	public static final int PLAYABLE_HEIGHT = 580;

	public static final int NUM_LEVELS = 50;
	
	public static final int DEBUG_LEVEL_START = 1;

}
