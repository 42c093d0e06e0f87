// Stand-in for the game engine: EngineOptions (engine.options).
package v;

public class a_2 {

	private final boolean mFullscreen;
	private final a_3 mScreenOrientation;
	private final w.c_2 mResolutionPolicy;
	private final p.b_2 mCamera;
	private final b_2 mRenderOptions = new b_2();
	private final c_2 mTouchOptions = new c_2();
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	public a_2(final boolean pFullscreen, final a_3 pScreenOrientation, final w.c_2 pResolutionPolicy, final p.b_2 pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mResolutionPolicy = pResolutionPolicy;
		this.mCamera = pCamera;
	}

	/** getRenderOptions */
	public b_2 b() {
		return this.mRenderOptions;
	}

	/** getTouchOptions */
	public c_2 e() {
		return this.mTouchOptions;
	}

	/** setNeedsMusic */
	public a_2 k(final boolean pNeedsMusic) {
		this.mNeedsMusic = pNeedsMusic;
		return this;
	}

	/** setNeedsSound */
	public a_2 l(final boolean pNeedsSound) {
		this.mNeedsSound = pNeedsSound;
		return this;
	}

	public boolean needsMusic() {
		return this.mNeedsMusic;
	}

	public boolean needsSound() {
		return this.mNeedsSound;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public a_3 getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public w.c_2 getResolutionPolicy() {
		return this.mResolutionPolicy;
	}

	public p.b_2 getCamera() {
		return this.mCamera;
	}

	/** ScreenOrientation */
	public enum a_3 {
		LANDSCAPE,
		PORTRAIT
	}
}
