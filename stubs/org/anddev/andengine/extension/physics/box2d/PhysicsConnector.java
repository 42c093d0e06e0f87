// Stand-in for the game engine: PhysicsConnector (extension physics.box2d). Keeps a shape on its body, 32 px to a metre.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.anddev.andengine.entity.shape.IShape;

public class PhysicsConnector {

	public static final float PIXELS_PER_METER = 32.0f;

	private final IShape mShape;
	private final Body mBody;
	private final boolean mUpdatePosition;
	private final boolean mUpdateRotation;

	public PhysicsConnector(final IShape pShape, final Body pBody, final boolean pUpdatePosition, final boolean pUpdateRotation) {
		this.mShape = pShape;
		this.mBody = pBody;
		this.mUpdatePosition = pUpdatePosition;
		this.mUpdateRotation = pUpdateRotation;
	}

	/** The shape is centred on the body and turned by its angle. */
	public void onUpdate() {
		if(this.mUpdatePosition) {
			final Vector2 position = this.mBody.getPosition();
			this.mShape.setPosition(position.x * PIXELS_PER_METER - this.mShape.getWidth() * 0.5f, position.y * PIXELS_PER_METER - this.mShape.getHeight() * 0.5f);
		}
		if(this.mUpdateRotation) {
			this.mShape.setRotation((float) Math.toDegrees(this.mBody.getAngle()));
		}
	}
}
