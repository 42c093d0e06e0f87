// Stand-in for the game engine: BufferObject (opengl.buffer). No GL buffer is made; it only records being unloaded.
package r0;

public class a_2 {

	boolean mUnloaded;
}
