// Stand-in for the game engine: TiledTextureRegion (opengl.texture.region), a region cut in equal tiles; holds the current tile.
package z0;

public class d_2 extends a_2 {

	private final int mTileColumns, mTileRows;
	private int mCurrentTileIndex;

	public d_2(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	/** getTileHeight */
	public int v() {
		return this.mHeight / this.mTileRows;
	}

	/** getTileWidth */
	public int w() {
		return this.mWidth / this.mTileColumns;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pTileIndex) {
		this.mCurrentTileIndex = pTileIndex;
	}

	/** clone: the same tiles, as a region of its own. */
	public d_2 q() {
		final d_2 clone = new d_2(this.mWidth, this.mHeight, this.mTileColumns, this.mTileRows);
		clone.m(this.mFlippedHorizontal);
		clone.n(this.mFlippedVertical);
		clone.setAssetPath(this.mAssetPath);
		clone.setCurrentTileIndex(this.mCurrentTileIndex);
		return clone;
	}
}
