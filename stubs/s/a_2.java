// Stand-in for the game engine: PhysicsHandler (engine.handler.physics). Moves an entity up or down by velocity and acceleration, and turns it.
package s;

public class a_2 implements r.b_2 {

	private final x.b_2 mEntity;
	private float mVelocityY;
	private float mAccelerationY;
	private float mAngularVelocity;

	public a_2(final x.b_2 pEntity) {
		this.mEntity = pEntity;
	}

	@Override
	public void N(final float pSecondsElapsed) {
		this.mVelocityY += this.mAccelerationY * pSecondsElapsed;
		if(this.mAngularVelocity != 0) {
			this.mEntity.setRotation(this.mEntity.getRotation() + this.mAngularVelocity * pSecondsElapsed);
		}
		if(this.mVelocityY != 0) {
			this.mEntity.E(this.mEntity.J(), this.mEntity.P() + this.mVelocityY * pSecondsElapsed);
		}
	}

	@Override
	public void d() {
		this.mVelocityY = 0;
		this.mAccelerationY = 0;
		this.mAngularVelocity = 0;
	}

	/** getVelocityY */
	public float k() {
		return this.mVelocityY;
	}

	/** setVelocityY */
	public void o(final float pVelocityY) {
		this.mVelocityY = pVelocityY;
	}

	public void setAccelerationY(final float pAccelerationY) {
		this.mAccelerationY = pAccelerationY;
	}

	public void setAngularVelocity(final float pAngularVelocity) {
		this.mAngularVelocity = pAngularVelocity;
	}
}
