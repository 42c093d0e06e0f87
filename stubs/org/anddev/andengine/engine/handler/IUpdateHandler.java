// Stand-in for the game engine: IUpdateHandler (engine.handler).
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {

	/** Called once a frame with the seconds since the last frame. */
	void onUpdate(float pSecondsElapsed);

	/** Handlers that keep no state have nothing to reset. */
	default void reset() {
	}
}
