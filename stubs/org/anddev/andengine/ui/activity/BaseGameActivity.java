// Stand-in for the game engine: BaseGameActivity, the activity that loads and runs the engine.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity {

	/** The engine. */
	protected o.a_2 a_4;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mPaused = true;

	/** onLoadEngine */
	public abstract o.a_2 d();

	/** onLoadResources */
	public abstract void b();

	/** onLoadScene */
	public abstract a0.b_2 e();

	/** onLoadComplete */
	public abstract void a();

	/** onGamePaused: the engine has stopped. */
	public void q() {
	}

	/** onGameResumed: the engine runs again. */
	public void r() {
	}

	/** Loads the engine, the content view, the resources and the scene, and shows the scene. */
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.a_4 = this.d();
		this.applyEngineOptions(this.a_4.getEngineOptions());
		this.onSetContentView();
		this.b();
		this.a_4.G(this.e());
		this.a();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(this.mPaused) {
			this.mPaused = false;
			this.a_4.start();
			this.r();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(!this.mPaused) {
			this.mPaused = true;
			this.a_4.stop();
			this.q();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.a_4.stop();
		this.a_4.disableAccelerometerSensor(this);
	}

	/** runOnUpdateThread */
	public void x(final Runnable pRunnable) {
		this.a_4.runOnUpdateThread(pRunnable);
	}

	/** enableAccelerometerSensor */
	public boolean m(final sensor.c_2 pAccelerometerListener) {
		return this.a_4.enableAccelerometerSensor(this, pAccelerometerListener);
	}

	/** disableAccelerometerSensor */
	public boolean j() {
		return this.a_4.disableAccelerometerSensor(this);
	}

	/** The content view is a render view alone. */
	protected void onSetContentView() {
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setEngine(this.a_4);
		this.setContentView(this.mRenderSurfaceView);
	}

	private void applyEngineOptions(final v.a_2 pEngineOptions) {
		if(pEngineOptions.isFullscreen()) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if(pEngineOptions.needsMusic() || pEngineOptions.needsSound()) {
			this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		}
		this.setRequestedOrientation(pEngineOptions.getScreenOrientation() == v.a_2.a_3.PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
}
