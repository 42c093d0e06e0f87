// Stand-in for the game engine: TextureManager (opengl.texture). Keeps the set of loaded textures.
package org.anddev.andengine.opengl.texture;

import java.util.LinkedHashSet;

public class TextureManager {

	private final LinkedHashSet<ITexture> mTexturesLoaded = new LinkedHashSet<ITexture>();

	/** Loads the texture; false when it was loaded already. */
	public boolean loadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	/** Unloads the texture; false when it was not loaded. */
	public boolean unloadTexture(final ITexture pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}
}
