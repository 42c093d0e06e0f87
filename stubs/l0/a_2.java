// Stand-in for the game engine: Vector2Pool (extension physics.box2d.util).
package l0;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class a_2 {

	private static final ArrayDeque<Vector2> sPool = new ArrayDeque<Vector2>();

	/** obtain */
	public static synchronized Vector2 a(final float pX, final float pY) {
		final Vector2 vector = sPool.isEmpty() ? new Vector2() : sPool.pop();
		return vector.set(pX, pY);
	}

	/** recycle */
	public static synchronized void b(final Vector2 pVector2) {
		sPool.push(pVector2);
	}
}
