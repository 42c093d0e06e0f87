// Stand-in for the game engine: TextureManager (opengl.texture). Keeps the set of loaded textures.
package t0;

import java.util.LinkedHashSet;

public class c_2 {

	private final LinkedHashSet<a_2> mTexturesLoaded = new LinkedHashSet<a_2>();

	/** loadTexture: false when it was loaded already. */
	public boolean a(final a_2 pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	/** unloadTexture: false when it was not loaded. */
	public boolean c(final a_2 pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}
}
