// Stand-in for the game engine: BufferObject (opengl.buffer). No GL buffer is made; only whether it is managed.
package r0;

public class a_2 {

	private boolean mManaged;

	void setManaged(final boolean pManaged) {
		this.mManaged = pManaged;
	}
}
