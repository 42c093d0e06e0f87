// Stand-in for the game engine: TextureOptions (opengl.texture). Nothing is drawn, so an option only names the choice.
package t0;

public class d_2 {

	/** NEAREST */
	public static final d_2 f = new d_2();
	/** BILINEAR */
	public static final d_2 g = new d_2();
}
