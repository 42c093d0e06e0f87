package com.jalrevex.baviux;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.EntityBackground;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.Text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import com.jalrevex.baviux.activities.SplashScreen;

import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * Does the system's part for the app under Robolectric: starts each activity the app starts,
 * advances the clock in frame steps, gives input (taps in camera coordinates, keys, tilts) and
 * tells what is on screen. Used by the start driver and by the tests.
 */
public class Device {


	private static final double FRAME_MILLISECONDS = 1000.0 / 60.0;

	/** The activities the app has open, the running one last. */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();
	private double clockMilliseconds;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
	/** What the accelerometer reads: at first the device is held upright in portrait. */
	private float[] reading = { 0, SensorManager.GRAVITY_EARTH, 0 };

	public Device() {
		// The device has an accelerometer.
		shadowOf(sensorManager()).addSensor(accelerometer);
	}

	/** Starts the app from its launcher. */
	public Device launch() {
		stack.add(Robolectric.buildActivity(SplashScreen.class).setup());
		follow();
		return this;
	}

	/** Starts an activity of the app as Android's am start does, with the Intent extra "level". */
	public Device start(final Class<? extends Activity> activity, final int level) {
		open(new Intent(RuntimeEnvironment.getApplication(), activity).putExtra("level", level));
		follow();
		return this;
	}

	private static SensorManager sensorManager() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	public Activity current() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** Advances the main looper's clock by one frame. */
	private void frame() {
		final long before = Math.round(clockMilliseconds);
		clockMilliseconds += FRAME_MILLISECONDS;
		// The sensor streams its reading to whoever listens, a reading a frame.
		shadowOf(sensorManager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(reading.clone()).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(clockMilliseconds) - before));
		follow();
	}

	public void waitSeconds(final double seconds) {
		final int frames = (int) Math.round(seconds * 1000.0 / FRAME_MILLISECONDS);
		for (int i = 0; i < frames; i++) {
			frame();
		}
	}

	/** Opens the activities the app started and closes the ones that finished. */
	private void follow() {
		Intent started;
		while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			open(started);
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			final ActivityController<? extends Activity> controller = stack.get(i);
			if (controller.get().isFinishing()) {
				final boolean wasRunning = i == stack.size() - 1;
				stack.remove(i);
				if (wasRunning) {
					controller.pause();
				}
				controller.stop().destroy();
				if (wasRunning && !stack.isEmpty()) {
					stack.get(stack.size() - 1).restart().start().resume();
				}
			}
		}
	}

	public void open(final Intent intent) {
		try {
			final Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			final ActivityController<? extends Activity> previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
			if (previous != null) {
				previous.pause();
			}
			stack.add(Robolectric.buildActivity(activityClass, intent).setup());
			if (previous != null) {
				previous.stop();
			}
		} catch (final ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Engine engine(final Activity activity) {
		try {
			final Field field = BaseGameActivity.class.getDeclaredField("mEngine");
			field.setAccessible(true);
			return (Engine) field.get(activity);
		} catch (final ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static RenderSurfaceView renderView(final View view) {
		if (view instanceof RenderSurfaceView) {
			return (RenderSurfaceView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				final RenderSurfaceView found = renderView(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** A finger down then up on the render view, at camera coordinates scaled to the view. */
	public void tap(final float x, final float y) {
		final Activity activity = current();
		if (activity == null) {
			return;
		}
		final RenderSurfaceView view = renderView(activity.getWindow().getDecorView());
		final Camera camera = engine(activity).getCamera();
		final float viewX = view.getWidth() > 0 ? x / camera.getWidthRaw() * view.getWidth() : x;
		final float viewY = view.getHeight() > 0 ? y / camera.getHeightRaw() * view.getHeight() : y;
		final long downTime = SystemClock.uptimeMillis();
		final MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, viewX, viewY, 0);
		view.dispatchTouchEvent(down);
		down.recycle();
		frame();
		if (current() != activity) {
			return;
		}
		final MotionEvent up = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, viewX, viewY, 0);
		view.dispatchTouchEvent(up);
		up.recycle();
		frame();
	}

	/** A key pressed and released; nothing when the app has closed. */
	public void key(final int keyCode) {
		final Activity activity = current();
		if (activity == null) {
			return;
		}
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/** The device is tilted: the accelerometer reads x and y from now on. */
	public void tilt(final float x, final float y) {
		reading = new float[] { x, y, 0 };
		frame();
	}

	/** The running activity's name, then a line for each visible entity. */
	public String screen() {
		final Activity activity = current();
		if (activity == null) {
			return "(no activity)\n";
		}
		final StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
		final Engine engine = engine(activity);
		print(screen, engine.getScene(), 0);
		if (engine.getCamera().getHUD() != null) {
			print(screen, engine.getCamera().getHUD(), 0);
		}
		return screen.toString();
	}

	/** One line for a visible entity, then its children and, for a scene, its child scene. */
	private static void print(final StringBuilder screen, final IEntity entity, final int depth) {
		if (entity == null || !entity.isVisible()) {
			return;
		}
		final StringBuilder line = new StringBuilder();
		line.append(depth).append(' ').append(name(entity.getClass()));
		line.append(String.format(Locale.ROOT, " %.1f %.1f", entity.getX(), entity.getY()));
		if (entity instanceof IShape) {
			line.append(String.format(Locale.ROOT, " %.1f %.1f", ((IShape) entity).getWidthScaled(), ((IShape) entity).getHeightScaled()));
		} else {
			line.append(" - -");
		}
		if (entity instanceof BaseSprite && ((BaseSprite) entity).getTextureRegion().getAssetPath() != null) {
			line.append(' ').append(((BaseSprite) entity).getTextureRegion().getAssetPath());
		}
		if (entity instanceof Text) {
			line.append(" \"").append(((Text) entity).getText().replace("\n", "\\n")).append('"');
		}
		if (entity instanceof TiledSprite) {
			line.append(" tile ").append(((TiledSprite) entity).getCurrentTileIndex());
		}
		screen.append(line).append('\n');
		if (entity instanceof Scene && ((Scene) entity).isBackgroundEnabled() && ((Scene) entity).getBackground() instanceof EntityBackground) {
			print(screen, ((EntityBackground) ((Scene) entity).getBackground()).getEntity(), depth + 1);
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			print(screen, entity.getChild(i), depth + 1);
		}
		if (entity instanceof Scene) {
			print(screen, ((Scene) entity).getChildScene(), depth + 1);
		}
	}

	/** The simple name; an anonymous class with the class it extends. */
	private static String name(final Class<?> type) {
		Class<?> named = type;
		while (named.getSimpleName().isEmpty()) {
			named = named.getSuperclass();
		}
		final String simpleName = named.getSimpleName();
		return named == type ? simpleName : type.getName().substring(type.getName().lastIndexOf('.') + 1) + ":" + simpleName;
	}
}
