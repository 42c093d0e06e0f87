// Stand-in for the game engine: BaseSensorData (sensor), the last values a sensor gave.
package f1;

public class a_2 {

	protected final float[] values;
	protected final int orientation;

	public a_2(final int pValueCount, final int pOrientation) {
		this.values = new float[pValueCount];
		this.orientation = pOrientation;
	}

	public void update(final float[] pValues) {
		System.arraycopy(pValues, 0, this.values, 0, Math.min(pValues.length, this.values.length));
	}
}
