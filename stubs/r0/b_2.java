// Stand-in for the game engine: BufferObjectManager (opengl.buffer).
package r0;

public class b_2 {

	private static final b_2 sActiveInstance = new b_2();

	/** getActiveInstance */
	public static b_2 a() {
		return sActiveInstance;
	}

	/** unloadBufferObject */
	public void e(final a_2 pBufferObject) {
		pBufferObject.mUnloaded = true;
	}
}
