// Stand-in for the game engine: Rectangle (entity.primitive).
package z;

public class b_2 extends f0.b_2 {

	public b_2(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
