// Stand-in for the game engine: PhysicsConnector (extension physics.box2d). Keeps a shape on its body, 32 px to a metre.
package k0;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class a_2 {

	public static final float PIXELS_PER_METER = 32.0f;

	private final f0.a_2 mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public a_2(final f0.a_2 pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	/** The shape is centred on the body and turned by its angle. */
	public void onUpdate() {
		if(this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			this.mShape.E(position.x * PIXELS_PER_METER - this.mShape.a() * 0.5f, position.y * PIXELS_PER_METER - this.mShape.b() * 0.5f);
		}
		if(this.mUpdateRotation) {
			this.mShape.setRotation((float) Math.toDegrees(this.mBody.getAngle()));
		}
	}
}
