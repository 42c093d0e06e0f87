// Stand-in for the game engine: IAccelerometerListener (sensor.accelerometer).
package org.anddev.andengine.sensor.accelerometer;

public interface IAccelerometerListener {

	/**
	 * Receives the accelerometer data; listeners read current values through getX() and getY().
	 */
	void onAccelerometerChanged(final AccelerometerData sensor);

}
