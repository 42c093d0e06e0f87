// Stand-in for the game engine: TextureOptions (opengl.texture).
package t0;

public class d_2 {

	private static final int GL_NEAREST = 9728;
	private static final int GL_LINEAR = 9729;

	/** NEAREST */
	public static final d_2 f = new d_2(GL_NEAREST, GL_NEAREST);
	/** BILINEAR */
	public static final d_2 g = new d_2(GL_LINEAR, GL_LINEAR);

	public final int mMinFilter;
	public final int mMagFilter;

	public d_2(final int pMinFilter, final int pMagFilter) {
		this.mMinFilter = pMinFilter;
		this.mMagFilter = pMagFilter;
	}
}
