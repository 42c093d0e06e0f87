// Stand-in for the game engine: RenderOptions (engine.options).
package org.anddev.andengine.engine.options;

public class RenderOptions {

	private boolean mDisableExtensionVertexBufferObjects;

	public RenderOptions disableExtensionVertexBufferObjects() {
		this.mDisableExtensionVertexBufferObjects = true;
		return this;
	}
}
