// Stand-in for the game engine: AccelerometerData (sensor.accelerometer).
package org.anddev.andengine.sensor.accelerometer;

import java.util.Arrays;

import org.anddev.andengine.sensor.BaseSensorData;

public class AccelerometerData extends BaseSensorData {

	/**
	 * One transform per orientation, indexed 0 to 3; any other orientation throws
	 * ArrayIndexOutOfBoundsException in update.
	 */
	private static final AxisTransform transforms[] = new AxisTransform[4];
	static {

		transforms[0] = new AxisTransform() {
			@Override
			public void apply(final float[] values) {
				final float x = -values[0];
				final float y = values[1];
				values[0] = x;
				values[1] = y;
			}
		};

		transforms[1] = new AxisTransform() {
			@Override
			public void apply(final float[] values) {
				final float x = values[1];
				final float y = values[0];
				values[0] = x;
				values[1] = y;
			}
		};

		transforms[2] = new AxisTransform() {
			@Override
			public void apply(final float[] values) {
				final float x = values[0];
				final float y = -values[1];
				values[0] = x;
				values[1] = y;
			}
		};

		transforms[3] = new AxisTransform() {
			@Override
			public void apply(final float[] values) {
				// Both inputs are read before either is written, so swaps stay correct; e.g. (2,
				// 5) becomes (-5, -2).
				final float x = -values[1];
				final float y = -values[0];
				values[0] = x;
				values[1] = y;
			}
		};
	}

	public AccelerometerData(final int orientation) {
		super(3, orientation);
	}

	@Override
	public void update(final float[] values) {
		super.update(values);
		// Remaps this.values in place, so getX() and getY() return the orientation-adjusted axes.
		AccelerometerData.transforms[this.orientation].apply(this.values);
	}

	public float getX() {
		return this.values[0];
	}

	public float getY() {
		return this.values[1];
	}

	@Override
	public String toString() {
		return "Accelerometer: " + Arrays.toString(this.values);
	}

	private static interface AxisTransform {

		void apply(final float[] values);
	}
}
