// Stand-in for the game engine: BufferObjectManager (opengl.buffer). Keeps the set of buffers in use.
package r0;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class b_2 {

	private static final b_2 sActiveInstance = new b_2();

	private final Set<a_2> mBufferObjects = Collections.newSetFromMap(new WeakHashMap<a_2, Boolean>());

	/** getActiveInstance */
	public static b_2 a() {
		return sActiveInstance;
	}

	public void loadBufferObject(final a_2 pBufferObject) {
		pBufferObject.setManaged(true);
		this.mBufferObjects.add(pBufferObject);
	}

	/** unloadBufferObject */
	public void e(final a_2 pBufferObject) {
		pBufferObject.setManaged(false);
		this.mBufferObjects.remove(pBufferObject);
	}
}
