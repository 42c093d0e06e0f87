// Stand-in for the game engine: TouchOptions (engine.options).
package org.anddev.andengine.engine.options;

public class TouchOptions {

	private boolean mRunOnUpdateThread;

	/** Touches are queued and handled at the start of the next frame. */
	public TouchOptions setRunOnUpdateThread(final boolean pRunOnUpdateThread) {
		this.mRunOnUpdateThread = pRunOnUpdateThread;
		return this;
	}

	public boolean isRunOnUpdateThread() {
		return this.mRunOnUpdateThread;
	}
}
