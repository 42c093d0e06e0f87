// Stand-in for the game engine: BaseSprite (entity.sprite), a rectangle showing a texture region.
package g0;

public abstract class b_2 extends f0.b_2 {

	protected final z0.a_2 mTextureRegion;

	public b_2(final float pX, final float pY, final float pWidth, final float pHeight, final z0.a_2 pTextureRegion) {
		super(pX, pY, pWidth, pHeight);
		this.mTextureRegion = pTextureRegion;
	}

	public z0.a_2 getTextureRegion() {
		return this.mTextureRegion;
	}
}
