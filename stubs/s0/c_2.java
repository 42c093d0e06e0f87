// Stand-in for the game engine: FontManager (opengl.font).
package s0;

import java.util.ArrayList;

public class c_2 {

	private final ArrayList<a_2> mFonts = new ArrayList<a_2>();

	/** loadFont */
	public void a(final a_2 pFont) {
		this.mFonts.add(pFont);
	}
}
