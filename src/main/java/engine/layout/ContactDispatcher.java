package engine.layout;

import actors.PhysicsActor;
import actors.ShapedActor;
import app.game.FaceActor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.jalrevex.baviux.activities.Baviux;
import engine.tint.BreakableObject;
import engine.tint.DirectionalObject;
import engine.tint.SensorObject;

/**
 * Routes Box2D contacts between bodies by their user data. Contacts are ignored unless the game
 * state is PLAYING.
 */
public class ContactDispatcher implements ContactListener {

    private Baviux activity;


    public ContactDispatcher(Baviux activity) {
        this.activity = activity;
    }

    /**
     * Returns the body's user data, or null when the fixture has no body. A null never matches the
     * instanceof checks below.
     */
    protected Object getUserDataOf(Fixture f1) {
        return f1.getBody() != null ? f1.getBody().getUserData() : null;
    }

    @Override
    public void beginContact(Contact contact) {
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            // these can be actors or sensors
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            // Fixture order is not fixed, so each pairing is checked both ways round.
            if (u1 instanceof PhysicsActor && u2 instanceof SensorObject) {
                ((PhysicsActor) u1).setHeld(true);
            } else if (u2 instanceof PhysicsActor && u1 instanceof SensorObject) {
                ((PhysicsActor) (u1 instanceof PhysicsActor ? u1 : u2)).setHeld(true);
            } else if (u1 instanceof PhysicsActor && u2 instanceof FaceActor && contact.getFixtureB().isSensor() ||
                       u2 instanceof PhysicsActor && u1 instanceof FaceActor && contact.getFixtureA().isSensor()) {
                ((FaceActor)(u1 instanceof FaceActor ? u1 : u2)).setInsideFace((PhysicsActor)(u1 instanceof PhysicsActor ? u1 : u2));
            } else if(u1 instanceof ShapedActor && u2 instanceof BreakableObject || u2 instanceof ShapedActor && u1 instanceof BreakableObject) {
                ((BreakableObject)(u1 instanceof BreakableObject ? u1 : u2)).onCollision(((ShapedActor)(u1 instanceof ShapedActor ? u1 : u2)).getBody());
            }
        }
    }

    @Override
    public void endContact(Contact contact) {
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            // Mirrors beginContact: it releases the hold and clears the face's occupant. Breakable
            // objects get no end event.
            if (u1 instanceof PhysicsActor && u2 instanceof SensorObject) {
                ((PhysicsActor) u1).setHeld(false);
            } else if (u2 instanceof PhysicsActor && u1 instanceof SensorObject) {
                ((PhysicsActor) (u1 instanceof PhysicsActor ? u1 : u2)).setHeld(false);
            } else if (u1 instanceof PhysicsActor && u2 instanceof FaceActor && contact.getFixtureB().isSensor() ||
                    u2 instanceof PhysicsActor && u1 instanceof FaceActor && contact.getFixtureA().isSensor()) {
                ((FaceActor)(!(u1 instanceof FaceActor) ? u2 : u1)).setInsideFace(null);
            }
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            // Runs before the solver on every step while the actor touches a conveyor.
            if (u1 instanceof PhysicsActor && u2 instanceof DirectionalObject || u2 instanceof PhysicsActor && u1 instanceof DirectionalObject) {
                DirectionalObject conveyor = (DirectionalObject) (u1 instanceof DirectionalObject ? u1 : u2);
                PhysicsActor actor = (PhysicsActor) (u1 instanceof PhysicsActor ? u1 : u2);

                // The actor is pushed only while it is on the conveyor's side facing the push
                // direction, within 15 world units of the conveyor's center.
                if (conveyor.getDirection() == DirectionalObject.Direction.DOWN
                        && actor.getBody().getPosition().y - Log2.toWorld(15.0f) < conveyor.getBody().getPosition().y + Log2.toWorld(15.0f) ||
                        (conveyor.getDirection() == DirectionalObject.Direction.UP
                        && actor.getBody().getPosition().y + Log2.toWorld(15.0f) > conveyor.getBody().getPosition().y - Log2.toWorld(15.0f)) ||

                        (conveyor.getDirection() == DirectionalObject.Direction.RIGHT
                                && actor.getBody().getPosition().x - Log2.toWorld(15.0f) < conveyor.getBody().getPosition().x + Log2.toWorld(15.0f)) ||
                        (conveyor.getDirection() == DirectionalObject.Direction.LEFT
                                && actor.getBody().getPosition().x + Log2.toWorld(15.0f) > conveyor.getBody().getPosition().x - Log2.toWorld(15.0f))

                        ) {
                    // Applies an impulse of 0.15 along the conveyor's axis only; the other
                    // component is 0. It acts at the body's position.
                    actor.getBody().applyLinearImpulse(
                            new Vector2(0.15f * (conveyor.getDirection() == DirectionalObject.Direction.LEFT ? -1 : (conveyor.getDirection() == DirectionalObject.Direction.RIGHT ? 1 : 0)), 0.15f * (conveyor.getDirection() == DirectionalObject.Direction.UP ? -1 : (conveyor.getDirection() == DirectionalObject.Direction.DOWN ? 1 : 0)))
                            , actor.getBody().getPosition());
                    // Box2D disables the contact for this step only, so the conveyor gives no
                    // collision response while it pushes.
                    contact.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {}
}
