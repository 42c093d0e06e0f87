// Stand-in for the game engine: BitmapTextureAtlas (opengl.texture.atlas.bitmap). Places image sources; draws nothing.
package v0;

import java.util.ArrayList;

public class a_2 implements t0.a_2 {

	private final int mWidth, mHeight;
	private final x0.a_2 mBitmapTextureFormat;
	private final t0.d_2 mTextureOptions;
	private final ArrayList<splash.SplashSource> mTextureAtlasSources = new ArrayList<splash.SplashSource>();
	private boolean mLoadedToHardware;

	public a_2(final int pWidth, final int pHeight, final t0.d_2 pTextureOptions) {
		this(pWidth, pHeight, x0.a_2.RGBA_8888, pTextureOptions);
	}

	public a_2(final int pWidth, final int pHeight, final x0.a_2 pBitmapTextureFormat, final t0.d_2 pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mBitmapTextureFormat = pBitmapTextureFormat;
		this.mTextureOptions = pTextureOptions;
	}

	/** The source must lie inside the atlas. */
	public void addTextureAtlasSource(final splash.SplashSource pSource, final int pTexturePositionX, final int pTexturePositionY) {
		if(pTexturePositionX < 0 || pTexturePositionY < 0) {
			throw new IllegalArgumentException("A place left of or above the atlas: " + pTexturePositionX + ", " + pTexturePositionY);
		}
		if(pTexturePositionX + pSource.getWidth() > this.mWidth || pTexturePositionY + pSource.getHeight() > this.mHeight) {
			throw new IllegalArgumentException("The image does not fit in the atlas at its place: " + pSource);
		}
		this.mTextureAtlasSources.add(pSource);
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}

	@Override
	public void setLoadedToHardware(final boolean pLoadedToHardware) {
		this.mLoadedToHardware = pLoadedToHardware;
	}
}
