// Stand-in for the game engine: TouchOptions (engine.options).
package v;

public class c_2 {

	private boolean mRunOnUpdateThread;

	/** setRunOnUpdateThread: touches are queued and handled at the start of the next frame. */
	public c_2 b(final boolean pRunOnUpdateThread) {
		this.mRunOnUpdateThread = pRunOnUpdateThread;
		return this;
	}

	public boolean isRunOnUpdateThread() {
		return this.mRunOnUpdateThread;
	}
}
