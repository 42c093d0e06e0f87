// Stand-in for the game engine: TiledTextureRegion (opengl.texture.region), a region cut in equal tiles; holds the current tile.
package org.anddev.andengine.opengl.texture.region;

public class TiledTextureRegion extends BaseTextureRegion {

	private final int mTileColumns, mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileHeight() {
		return this.mHeight / this.mTileRows;
	}

	public int getTileWidth() {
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

	/** The same tiles, as a region of its own. */
	public TiledTextureRegion deepCopy() {
		final TiledTextureRegion clone = new TiledTextureRegion(this.mWidth, this.mHeight, this.mTileColumns, this.mTileRows);
		clone.setFlippedHorizontal(this.mFlippedHorizontal);
		clone.setFlippedVertical(this.mFlippedVertical);
		clone.setAssetPath(this.mAssetPath);
		clone.setCurrentTileIndex(this.mCurrentTileIndex);
		return clone;
	}
}
