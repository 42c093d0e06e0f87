// Stand-in for the game engine: IShape (entity.shape).
package f0;

public interface a_2 extends x.b_2, a0.b_2.c_3 {

	/** getWidth */
	float a();

	/** getHeight */
	float b();

	/** getWidthScaled */
	float e();

	/** getHeightScaled */
	float K();
}
