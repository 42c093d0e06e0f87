// Stand-in for the game engine: TiledSprite (entity.sprite). The tile index is kept on its tiled region.
package g0;

public class d_2 extends b_2 {

	public d_2(final float pX, final float pY, final z0.d_2 pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.w(), pTiledTextureRegion.v(), pTiledTextureRegion);
	}

	@Override
	public z0.d_2 getTextureRegion() {
		return (z0.d_2) this.mTextureRegion;
	}

	/** setCurrentTileIndex */
	public void N0(final int pTileIndex) {
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	public int getCurrentTileIndex() {
		return this.getTextureRegion().getCurrentTileIndex();
	}
}
