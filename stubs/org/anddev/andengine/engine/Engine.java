// Stand-in for the game engine: Engine (engine). Runs the frames on the main looper, routes touches and the accelerometer; renders nothing.
package org.anddev.andengine.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.controller.ITouchController;
import org.anddev.andengine.input.touch.controller.SingleTouchController;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;

public class Engine implements View.OnTouchListener, SensorEventListener {

	/** One frame: 1/60 s. */
	public static final float STEP_SECONDS = 1.0f / 60.0f;
	private static final double STEP_MILLISECONDS = 1000.0 / 60.0;

	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private Scene mScene;
	private ITouchController mTouchController;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager;
	private final SoundManager mSoundManager;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

	/**
	 * AndEngine's engine runs its updates on its own update thread and draws through its GL
	 * renderer; here every frame is a message on the main looper, so the game advances only as
	 * that looper does.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			Engine.this.onTick();
		}
	};
	private boolean mRunning;
	private long mLastTickMilliseconds;
	private double mPendingMilliseconds;

	private float mSurfaceWidth, mSurfaceHeight;

	private IAccelerometerListener mAccelerometerListener;
	private AccelerometerData mAccelerometerData;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mMusicManager = pEngineOptions.needsMusic() ? new MusicManager() : null;
		this.mSoundManager = pEngineOptions.needsSound() ? new SoundManager() : null;
		this.setTouchController(new SingleTouchController());
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public MusicManager getMusicManager() {
		if(this.mMusicManager == null) {
			throw new IllegalStateException("The engine options ask for no music");
		}
		return this.mMusicManager;
	}

	public SoundManager getSoundManager() {
		if(this.mSoundManager == null) {
			throw new IllegalStateException("The engine options ask for no sound");
		}
		return this.mSoundManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	/** It runs each frame among the engine's update handlers, in place of the one before. */
	public void setTouchController(final ITouchController pTouchController) {
		if(this.mTouchController != null) {
			this.unregisterUpdateHandler(this.mTouchController);
		}
		this.mTouchController = pTouchController;
		pTouchController.setEngine(this, this.mEngineOptions.getTouchOptions());
		this.mUpdateHandlers.add(pTouchController);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/** The runnable runs in the next frame, after the engine's handlers and before the camera and the scene update. */
	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized(this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	/** Frames are run from the main looper, so the looper's clock drives the game. */
	public void start() {
		if(!this.mRunning) {
			this.mRunning = true;
			this.mLastTickMilliseconds = SystemClock.uptimeMillis();
			this.mPendingMilliseconds = 0;
			this.mHandler.postDelayed(this.mFrame, (long) Math.ceil(STEP_MILLISECONDS));
		}
	}

	public void stop() {
		if(this.mRunning) {
			this.mRunning = false;
			this.mHandler.removeCallbacks(this.mFrame);
		}
	}

	/** Runs one fixed step for each 1/60 s that passed on the clock, then waits for the next. */
	private void onTick() {
		final long now = SystemClock.uptimeMillis();
		this.mPendingMilliseconds += now - this.mLastTickMilliseconds;
		this.mLastTickMilliseconds = now;
		// Unlike AndEngine's base Engine, which hands each update the real time since the last,
		// every update here gets STEP_SECONDS. For example, 30 ms on the clock runs one step,
		// keeps about 13.3 ms pending, and posts the next tick after ceil(16.67 - 13.33) = 4 ms;
		// the max with 1 keeps the delay positive.
		while(this.mRunning && this.mPendingMilliseconds >= STEP_MILLISECONDS) {
			this.mPendingMilliseconds -= STEP_MILLISECONDS;
			this.onUpdate(STEP_SECONDS);
		}
		if(this.mRunning) {
			this.mHandler.postDelayed(this.mFrame, Math.max(1, (long) Math.ceil(STEP_MILLISECONDS - this.mPendingMilliseconds)));
		}
	}

	/** One frame: the engine's handlers (the touch controller gives out queued touches), queued runnables, the camera (and its HUD), then the scene. */
	public void onUpdate(final float pSecondsElapsed) {
		for(final IUpdateHandler handler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		final ArrayList<Runnable> runnables;
		synchronized(this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for(final Runnable runnable : runnables) {
			runnable.run();
		}
		this.mCamera.onUpdate(pSecondsElapsed);
		if(this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Touches on the render view while running; the view's size maps them to the camera (the camera size when the view has none). */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pSurfaceMotionEvent) {
		if(!this.mRunning) {
			return false;
		}
		this.mSurfaceWidth = pView.getWidth() > 0 ? pView.getWidth() : this.mCamera.getWidthRaw();
		this.mSurfaceHeight = pView.getHeight() > 0 ? pView.getHeight() : this.mCamera.getHeightRaw();
		return this.mTouchController.onTouchEvent(pSurfaceMotionEvent);
	}

	/** The HUD first, then the scene, in scene coordinates. */
	public boolean onTouchEvent(final TouchEvent pSurfaceTouchEvent) {
		this.mCamera.surfaceToScene(pSurfaceTouchEvent, this.mSurfaceWidth, this.mSurfaceHeight);
		final HUD hud = this.mCamera.getHUD();
		if(hud != null && hud.onSceneTouchEvent(pSurfaceTouchEvent)) {
			return true;
		}
		return this.mScene != null && this.mScene.onSceneTouchEvent(pSurfaceTouchEvent);
	}

	public boolean enableAccelerometerSensor(final Context pContext, final IAccelerometerListener pAccelerometerListener) {
		final SensorManager sensorManager = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		final List<Sensor> sensors = sensorManager == null ? null : sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if(sensors == null || sensors.isEmpty()) {
			return false;
		}
		this.mAccelerometerListener = pAccelerometerListener;
		if(this.mAccelerometerData == null) {
			final int displayRotation = ((WindowManager) pContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
			this.mAccelerometerData = new AccelerometerData(displayRotation);
		}
		sensorManager.registerListener(this, sensors.get(0), SensorManager.SENSOR_DELAY_GAME);
		return true;
	}

	public boolean disableAccelerometerSensor(final Context pContext) {
		final SensorManager sensorManager = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		final List<Sensor> sensors = sensorManager == null ? null : sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if(sensors == null || sensors.isEmpty()) {
			return false;
		}
		sensorManager.unregisterListener(this, sensors.get(0));
		return true;
	}

	@Override
	public void onSensorChanged(final SensorEvent pEvent) {
		if(this.mRunning && pEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER && this.mAccelerometerListener != null) {
			this.mAccelerometerData.update(pEvent.values);
			this.mAccelerometerListener.onAccelerometerChanged(this.mAccelerometerData);
		}
	}

	/** The game reads no accuracy, so a change of it is not passed on. */
	@Override
	public void onAccuracyChanged(final Sensor pSensor, final int pAccuracy) {
	}
}
