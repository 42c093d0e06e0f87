// Stand-in for the game engine: PhysicsHandler (engine.handler.physics). Moves and turns an entity by velocity and acceleration.
package s;

public class a_2 implements r.b_2 {

	private final x.b_2 mEntity;
	private boolean mEnabled = true;
	private float mVelocityX, mVelocityY;
	private float mAccelerationX, mAccelerationY;
	private float mAngularVelocity;

	public a_2(final x.b_2 pEntity) {
		this.mEntity = pEntity;
	}

	@Override
	public void N(final float pSecondsElapsed) {
		if(!this.mEnabled) {
			return;
		}
		this.mVelocityX += this.mAccelerationX * pSecondsElapsed;
		this.mVelocityY += this.mAccelerationY * pSecondsElapsed;
		if(this.mAngularVelocity != 0) {
			this.mEntity.setRotation(this.mEntity.getRotation() + this.mAngularVelocity * pSecondsElapsed);
		}
		if(this.mVelocityX != 0 || this.mVelocityY != 0) {
			this.mEntity.E(this.mEntity.J() + this.mVelocityX * pSecondsElapsed, this.mEntity.P() + this.mVelocityY * pSecondsElapsed);
		}
	}

	@Override
	public void d() {
		this.mVelocityX = 0;
		this.mVelocityY = 0;
		this.mAccelerationX = 0;
		this.mAccelerationY = 0;
		this.mAngularVelocity = 0;
	}

	public void setEnabled(final boolean pEnabled) {
		this.mEnabled = pEnabled;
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
