// Stand-in for the game engine: Sprite (entity.sprite).
package g0;

public class c_2 extends b_2 {

	public c_2(final float pX, final float pY, final z0.b_2 pTextureRegion) {
		super(pX, pY, pTextureRegion.j(), pTextureRegion.a(), pTextureRegion);
	}
}
