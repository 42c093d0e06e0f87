package sensor;

public interface SensorListener {

	/**
	 * Receives the sensor itself; listeners read current values through getX and getY.
	 */
	void onAccelerometer(final AccelerometerSensor sensor);

}
