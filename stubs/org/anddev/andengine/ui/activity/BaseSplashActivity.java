// Stand-in for the game engine: BaseSplashActivity, shows an image for a while, then starts the follow-up activity.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.Intent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.SplashScene;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public abstract class BaseSplashActivity extends BaseGameActivity {

	private Camera mCamera;
	private IBitmapTextureAtlasSource mSplashSource;
	private TextureRegion mSplashRegion;

	protected abstract Class<? extends Activity> getFollowUpActivity();

	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();

	protected abstract float getSplashDuration();

	protected abstract float getSplashScaleFrom();

	protected abstract float getSplashScaleTo();

	protected abstract IBitmapTextureAtlasSource onGetSplashTextureAtlasSource();

	/** The camera shows the image at its own size; the view keeps its width to height ratio. */
	@Override
	public Engine onLoadEngine() {
		this.mSplashSource = this.onGetSplashTextureAtlasSource();
		final int width = this.mSplashSource.getWidth();
		final int height = this.mSplashSource.getHeight();
		this.mCamera = new Camera(0, 0, width, height);
		return new Engine(new EngineOptions(true, this.getScreenOrientation(), new RatioResolutionPolicy(width, height), this.mCamera));
	}

	@Override
	public void onLoadResources() {
		final BitmapTextureAtlas atlas = new BitmapTextureAtlas(this.mSplashSource.getWidth(), this.mSplashSource.getHeight(), TextureOptions.BILINEAR);
		this.mSplashRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(atlas, this.mSplashSource, 0, 0);
		this.mEngine.getTextureManager().loadTexture(atlas);
	}

	@Override
	public Scene onLoadScene() {
		final float splashDuration = this.getSplashDuration();
		final SplashScene splashScene = new SplashScene(this.mCamera, this.mSplashRegion, splashDuration, this.getSplashScaleFrom(), this.getSplashScaleTo());
		splashScene.registerUpdateHandler(new TimerHandler(splashDuration, false, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				BaseSplashActivity.this.startActivity(new Intent(BaseSplashActivity.this, BaseSplashActivity.this.getFollowUpActivity()));
				BaseSplashActivity.this.finish();
			}
		}));
		return splashScene;
	}

	/** The timer above does the rest. */
	@Override
	public void onLoadComplete() {
	}
}
