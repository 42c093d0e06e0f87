// Stand-in for the game engine: BaseSplashActivity, shows an image for a while, then starts the follow-up activity.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseSplashActivity extends BaseGameActivity {

	private p.b_2 mCamera;
	private splash.SplashSource mSplashTextureAtlasSource;
	private z0.b_2 mLoadingScreenTextureRegion;

	/** getFollowUpActivity */
	protected abstract Class<? extends Activity> y();

	/** getScreenOrientation */
	protected abstract v.a_2.a_3 z();

	/** getSplashCamera */
	protected p.b_2 A(final int pSplashWidth, final int pSplashHeight) {
		return new p.b_2(0, 0, pSplashWidth, pSplashHeight);
	}

	/** getSplashDuration */
	protected abstract float B();

	/** getSplashResolutionPolicy */
	protected w.c_2 C(final int pSplashWidth, final int pSplashHeight) {
		return new w.c_2(pSplashWidth, pSplashHeight);
	}

	/** getSplashScaleFrom */
	protected float D() {
		return 1;
	}

	/** getSplashScaleTo */
	protected float E() {
		return 1;
	}

	/** onGetSplashTextureAtlasSource */
	protected abstract splash.SplashSource F();

	@Override
	public o.a_2 d() {
		this.mSplashTextureAtlasSource = this.F();
		final int width = this.mSplashTextureAtlasSource.getWidth();
		final int height = this.mSplashTextureAtlasSource.getHeight();
		this.mCamera = this.A(width, height);
		return new o.a_2(new v.a_2(true, this.z(), this.C(width, height), this.mCamera));
	}

	@Override
	public void b() {
		final v0.a_2 splashTextureAtlas = new v0.a_2(this.mSplashTextureAtlasSource.getWidth(), this.mSplashTextureAtlasSource.getHeight(), t0.d_2.g);
		this.mLoadingScreenTextureRegion = v0.c_2.createFromSource(splashTextureAtlas, this.mSplashTextureAtlasSource, 0, 0);
		this.a_4.q().a(splashTextureAtlas);
	}

	@Override
	public a0.b_2 e() {
		final float splashDuration = this.B();
		final a0.c_2 splashScene = new a0.c_2(this.mCamera, this.mLoadingScreenTextureRegion, splashDuration, this.D(), this.E());
		splashScene.o0(new u.b_2(splashDuration, false, new u.a_2() {
			@Override
			public void a(final u.b_2 pTimerHandler) {
				BaseSplashActivity.this.startActivity(new Intent(BaseSplashActivity.this, BaseSplashActivity.this.y()));
				BaseSplashActivity.this.finish();
			}
		}));
		return splashScene;
	}

	@Override
	public void a() {
	}
}
