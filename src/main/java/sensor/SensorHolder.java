/*
 * Wraps one SensorSource, fixed at construction, and returns it through getSensor.
 */
package sensor;

import input.SensorSource;

public class SensorHolder {

	final SensorSource sensor;

	public SensorHolder(final SensorSource sensor) {
		super();
		this.sensor = sensor;
	}

	public SensorSource getSensor() {
		return this.sensor;
	}

}
