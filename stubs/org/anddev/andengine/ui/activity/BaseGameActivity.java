// Stand-in for the game engine: BaseGameActivity, the activity that loads and runs the engine.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public abstract class BaseGameActivity extends Activity {

	/** The engine. */
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mPaused = true;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	/** The engine has stopped. */
	public void onGamePaused() {
	}

	/** The engine runs again. */
	public void onGameResumed() {
	}

	/** Loads the engine, the content view, the resources and the scene, and shows the scene. */
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		this.applyEngineOptions(this.mEngine.getEngineOptions());
		this.onSetContentView();
		// Resources and the scene load here in onCreate in this stub, unlike AndEngine, which
		// loads them on the first resume, just before the engine starts.
		this.onLoadResources();
		this.mEngine.setScene(this.onLoadScene());
		this.onLoadComplete();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(this.mPaused) {
			this.mPaused = false;
			this.mEngine.start();
			this.onGameResumed();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(!this.mPaused) {
			this.mPaused = true;
			this.mEngine.stop();
			this.onGamePaused();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.mEngine.stop();
		this.mEngine.disableAccelerometerSensor(this);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}

	public boolean enableAccelerometerSensor(final IAccelerometerListener pAccelerometerListener) {
		return this.mEngine.enableAccelerometerSensor(this, pAccelerometerListener);
	}

	public boolean disableAccelerometerSensor() {
		return this.mEngine.disableAccelerometerSensor(this);
	}

	/** The content view is a render view alone. */
	protected void onSetContentView() {
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setEngine(this.mEngine);
		this.setContentView(this.mRenderSurfaceView);
	}

	private void applyEngineOptions(final EngineOptions pEngineOptions) {
		if(pEngineOptions.isFullscreen()) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if(pEngineOptions.needsMusic() || pEngineOptions.needsSound()) {
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
		this.setRequestedOrientation(pEngineOptions.getScreenOrientation() == EngineOptions.ScreenOrientation.PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
}
