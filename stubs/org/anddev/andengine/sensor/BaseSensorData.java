// Stand-in for the game engine: BaseSensorData (sensor), the last values a sensor gave.
package org.anddev.andengine.sensor;

public class BaseSensorData {

	protected final float[] values;
	protected final int orientation;

	public BaseSensorData(final int pValueCount, final int pOrientation) {
		this.values = new float[pValueCount];
		this.orientation = pOrientation;
	}

	public void update(final float[] pValues) {
		System.arraycopy(pValues, 0, this.values, 0, Math.min(pValues.length, this.values.length));
	}
}
