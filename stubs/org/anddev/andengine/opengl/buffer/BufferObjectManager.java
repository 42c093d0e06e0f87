// Stand-in for the game engine: BufferObjectManager (opengl.buffer).
package org.anddev.andengine.opengl.buffer;

public class BufferObjectManager {

	private static final BufferObjectManager sActiveInstance = new BufferObjectManager();

	public static BufferObjectManager getActiveInstance() {
		return sActiveInstance;
	}

	public void unloadBufferObject(final BufferObject pBufferObject) {
		// Only a flag is set here, whereas the engine's manager queues the buffer so that its GL
		// buffer is deleted on the GL thread.
		pBufferObject.mUnloaded = true;
	}
}
