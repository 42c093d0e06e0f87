// Stand-in for the game engine: PhysicsWorld (extension physics.box2d). Steps a Box2D world each frame and moves the connected shapes.
package k0;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

public class d_2 implements r.b_2 {

	/** Solver passes for each step. */
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 8;

	static {
		Box2D.init();
	}

	private final World mWorld;
	private final ArrayList<a_2> mPhysicsConnectors = new ArrayList<a_2>();

	public d_2(final Vector2 pGravity, final boolean pAllowSleep) {
		this.mWorld = new World(pGravity, pAllowSleep);
	}

	@Override
	public void N(final float pSecondsElapsed) {
		this.mWorld.step(pSecondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for(final a_2 physicsConnector : new ArrayList<a_2>(this.mPhysicsConnectors)) {
			physicsConnector.onUpdate();
		}
	}

	/** setContactListener */
	public void t(final ContactListener pContactListener) {
		this.mWorld.setContactListener(pContactListener);
	}

	/** setGravity */
	public void v(final Vector2 pGravity) {
		this.mWorld.setGravity(pGravity);
	}

	/** getGravity */
	public Vector2 o() {
		return this.mWorld.getGravity();
	}

	/** clearPhysicsConnectors */
	public void c() {
		this.mPhysicsConnectors.clear();
	}

	/** dispose: the Box2D world and all its bodies are freed. */
	public void n() {
		this.mWorld.dispose();
	}

	public void registerPhysicsConnector(final a_2 pPhysicsConnector) {
		this.mPhysicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(final a_2 pPhysicsConnector) {
		this.mPhysicsConnectors.remove(pPhysicsConnector);
	}

	public Body createBody(final BodyDef pDef) {
		return this.mWorld.createBody(pDef);
	}

	public void destroyBody(final Body pBody) {
		this.mWorld.destroyBody(pBody);
	}
}
