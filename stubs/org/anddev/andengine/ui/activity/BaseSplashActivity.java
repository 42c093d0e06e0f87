// Stand-in for the game engine: BaseSplashActivity, shows an image for a while, then starts the follow-up activity.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

public abstract class BaseSplashActivity extends BaseGameActivity {

	private p.b_2 mCamera;
	private splash.SplashSource mSplashSource;
	private z0.b_2 mSplashRegion;

	/** getFollowUpActivity */
	protected abstract Class<? extends Activity> y();

	/** getScreenOrientation */
	protected abstract v.a_2.a_3 z();

	/** getSplashDuration */
	protected abstract float B();

	/** getSplashScaleFrom */
	protected abstract float D();

	/** getSplashScaleTo */
	protected abstract float E();

	/** onGetSplashTextureAtlasSource */
	protected abstract splash.SplashSource F();

	/** The camera shows the image at its own size; the view keeps its width to height ratio. */
	@Override
	public o.a_2 d() {
		this.mSplashSource = this.F();
		final int width = this.mSplashSource.getWidth();
		final int height = this.mSplashSource.getHeight();
		this.mCamera = new p.b_2(0, 0, width, height);
		return new o.a_2(new v.a_2(true, this.z(), new w.c_2(width, height), this.mCamera));
	}

	@Override
	public void b() {
		final v0.a_2 atlas = new v0.a_2(this.mSplashSource.getWidth(), this.mSplashSource.getHeight(), t0.d_2.g);
		this.mSplashRegion = v0.c_2.createFromSource(atlas, this.mSplashSource, 0, 0);
		this.a_4.q().a(atlas);
	}

	@Override
	public a0.b_2 e() {
		final float splashDuration = this.B();
		final a0.c_2 splashScene = new a0.c_2(this.mCamera, this.mSplashRegion, splashDuration, this.D(), this.E());
		splashScene.o0(new u.b_2(splashDuration, false, new u.a_2() {
			@Override
			public void a(final u.b_2 pTimerHandler) {
				BaseSplashActivity.this.startActivity(new Intent(BaseSplashActivity.this, BaseSplashActivity.this.y()));
				BaseSplashActivity.this.finish();
			}
		}));
		return splashScene;
	}

	/** onLoadComplete: the timer above does the rest. */
	@Override
	public void a() {
	}
}
