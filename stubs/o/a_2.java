// Stand-in for the game engine: Engine (engine). Runs the frames on the main looper, routes touches and the accelerometer; renders nothing.
package o;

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

public class a_2 implements View.OnTouchListener, SensorEventListener {

	/** One frame: 1/60 s. */
	public static final float STEP_SECONDS = 1.0f / 60.0f;
	private static final double STEP_MILLISECONDS = 1000.0 / 60.0;

	private final v.a_2 mEngineOptions;
	private final p.b_2 mCamera;
	private a0.b_2 mScene;
	private o0.b_2 mTouchController;
	private final t0.c_2 mTextureManager = new t0.c_2();
	private final s0.c_2 mFontManager = new s0.c_2();
	private final l.c_2 mMusicManager;
	private final m.c_2 mSoundManager;
	private final ArrayList<r.b_2> mUpdateHandlers = new ArrayList<r.b_2>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			a_2.this.onTick();
		}
	};
	private boolean mRunning;
	private long mLastTickMilliseconds;
	private double mPendingMilliseconds;

	private float mSurfaceWidth, mSurfaceHeight;

	private sensor.c_2 mAccelerometerListener;
	private g1.a_2 mAccelerometerData;

	public a_2(final v.a_2 pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		this.mMusicManager = pEngineOptions.needsMusic() ? new l.c_2() : null;
		this.mSoundManager = pEngineOptions.needsSound() ? new m.c_2() : null;
		this.I(new o0.c_2());
	}

	public v.a_2 getEngineOptions() {
		return this.mEngineOptions;
	}

	/** getScene */
	public a0.b_2 n() {
		return this.mScene;
	}

	/** setScene */
	public void G(final a0.b_2 pScene) {
		this.mScene = pScene;
	}

	/** getCamera */
	public p.b_2 h() {
		return this.mCamera;
	}

	/** getFontManager */
	public s0.c_2 k() {
		return this.mFontManager;
	}

	/** getMusicManager */
	public l.c_2 l() {
		if(this.mMusicManager == null) {
			throw new IllegalStateException("The engine options ask for no music");
		}
		return this.mMusicManager;
	}

	/** getSoundManager */
	public m.c_2 p() {
		if(this.mSoundManager == null) {
			throw new IllegalStateException("The engine options ask for no sound");
		}
		return this.mSoundManager;
	}

	/** getTextureManager */
	public t0.c_2 q() {
		return this.mTextureManager;
	}

	/** setTouchController: it runs each frame among the engine's update handlers, in place of the one before. */
	public void I(final o0.b_2 pTouchController) {
		if(this.mTouchController != null) {
			this.M(this.mTouchController);
		}
		this.mTouchController = pTouchController;
		pTouchController.setEngine(this, this.mEngineOptions.e());
		this.mUpdateHandlers.add(pTouchController);
	}

	/** unregisterUpdateHandler */
	public void M(final r.b_2 pUpdateHandler) {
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
		for(final r.b_2 handler : new ArrayList<r.b_2>(this.mUpdateHandlers)) {
			handler.N(pSecondsElapsed);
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
			this.mScene.N(pSecondsElapsed);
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
	public boolean onTouchEvent(final n0.a_2 pSurfaceTouchEvent) {
		this.mCamera.surfaceToScene(pSurfaceTouchEvent, this.mSurfaceWidth, this.mSurfaceHeight);
		final q.a_2 hud = this.mCamera.I();
		if(hud != null && hud.onSceneTouchEvent(pSurfaceTouchEvent)) {
			return true;
		}
		return this.mScene != null && this.mScene.onSceneTouchEvent(pSurfaceTouchEvent);
	}

	public boolean enableAccelerometerSensor(final Context pContext, final sensor.c_2 pAccelerometerListener) {
		final SensorManager sensorManager = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		final List<Sensor> sensors = sensorManager == null ? null : sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER);
		if(sensors == null || sensors.isEmpty()) {
			return false;
		}
		this.mAccelerometerListener = pAccelerometerListener;
		if(this.mAccelerometerData == null) {
			final int displayRotation = ((WindowManager) pContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
			this.mAccelerometerData = new g1.a_2(displayRotation);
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
			this.mAccelerometerListener.c(this.mAccelerometerData);
		}
	}

	/** The game reads no accuracy, so a change of it is not passed on. */
	@Override
	public void onAccuracyChanged(final Sensor pSensor, final int pAccuracy) {
	}
}
