// Stand-in for the game engine: IAccelerometerListener (sensor.accelerometer).
package sensor;

public interface c_2 {

	/**
	 * Receives the accelerometer data; listeners read current values through c() and d().
	 */
	void c(final g1.a_2 sensor);

}
