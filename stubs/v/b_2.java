// Stand-in for the game engine: RenderOptions (engine.options).
package v;

public class b_2 {

	private boolean mDisableExtensionVertexBufferObjects;

	/** disableExtensionVertexBufferObjects */
	public b_2 a() {
		this.mDisableExtensionVertexBufferObjects = true;
		return this;
	}
}
