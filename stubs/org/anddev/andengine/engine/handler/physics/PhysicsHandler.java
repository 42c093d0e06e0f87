// Stand-in for the game engine: PhysicsHandler (engine.handler.physics). Moves an entity up or down by velocity and acceleration, and turns it.
package org.anddev.andengine.engine.handler.physics;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;

/**
 * Moves only along Y, unlike the engine's PhysicsHandler, which also applies X velocity and
 * acceleration; this stub never changes X.
 */
public class PhysicsHandler implements IUpdateHandler {

	private final IEntity mEntity;
	private float mVelocityY;
	private float mAccelerationY;
	private float mAngularVelocity;

	public PhysicsHandler(final IEntity pEntity) {
		this.mEntity = pEntity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mVelocityY += this.mAccelerationY * pSecondsElapsed;
		if(this.mAngularVelocity != 0) {
			this.mEntity.setRotation(this.mEntity.getRotation() + this.mAngularVelocity * pSecondsElapsed);
		}
		if(this.mVelocityY != 0) {
			this.mEntity.setPosition(this.mEntity.getX(), this.mEntity.getY() + this.mVelocityY * pSecondsElapsed);
		}
	}

	@Override
	public void reset() {
		this.mVelocityY = 0;
		this.mAccelerationY = 0;
		this.mAngularVelocity = 0;
	}

	public float getVelocityY() {
		return this.mVelocityY;
	}

	public void setVelocityY(final float pVelocityY) {
		this.mVelocityY = pVelocityY;
	}

	public void setAccelerationY(final float pAccelerationY) {
		this.mAccelerationY = pAccelerationY;
	}

	public void setAngularVelocity(final float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}
}
