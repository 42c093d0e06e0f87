// Stand-in for the game engine: BufferObject (opengl.buffer). No GL buffer is made; it only records being unloaded.
package org.anddev.andengine.opengl.buffer;

public class BufferObject {

	boolean mUnloaded;
}
