// Stand-in for the game engine: TextureOptions (opengl.texture). Nothing is drawn, so an option only names the choice.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions NEAREST = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
}
