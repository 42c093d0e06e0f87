/*
 * Turns Box2D contact callbacks into game effects, identifying each object by its body's user data
 * and acting only while the activity reports PLAYING. beginContact and endContact work in pairs: a
 * face touching a JellyBox is held and then released, and a face meeting a rocket's sensor fixture
 * is stored in the rocket and then cleared. beginContact alone breaks a BreakableBox hit by a
 * BrokuxFace, and preSolve pushes a face through a OneWayBox by disabling that contact.
 */
package core;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.jalrevex.baviux.activities.Baviux;
import faces.BrokuxFace;
import faces.Face;
import items.Rocket;
import obstacles.BreakableBox;
import obstacles.JellyBox;
import obstacles.OneWayBox;

public class ContactHandler implements ContactListener {

    private Baviux activity;


    public ContactHandler(Baviux activity) {
        this.activity = activity;
    }

    /**
     * A fixture without a body yields null, which fails every instanceof test below, so the
     * contact is ignored.
     */
    protected Object getUserDataOf(Fixture f1) {
        return f1.getBody() != null ? f1.getBody().getUserData() : null;
    }

    @Override
    public void beginContact(Contact contact) {
        // Contacts reported in any other game state are ignored.
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            // these can be actors or sensors
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            // Branches are tried in order and only the first match runs. The rocket branch needs
            // the rocket's own fixture to be the sensor: fixture B when the rocket is u2, fixture
            // A when it is u1. Because && binds tighter than ||, each half is a full test.
            if (u1 instanceof Face && u2 instanceof JellyBox) {
                ((Face) u1).setHeld(true);
            } else if (u2 instanceof Face && u1 instanceof JellyBox) {
                ((Face) (u1 instanceof Face ? u1 : u2)).setHeld(true);
            } else if (u1 instanceof Face && u2 instanceof Rocket && contact.getFixtureB().isSensor() ||
                       u2 instanceof Face && u1 instanceof Rocket && contact.getFixtureA().isSensor()) {
                ((Rocket)(u1 instanceof Rocket ? u1 : u2)).setInsideFace((Face)(u1 instanceof Face ? u1 : u2));
            } else if(u1 instanceof BrokuxFace && u2 instanceof BreakableBox || u2 instanceof BrokuxFace && u1 instanceof BreakableBox) {
                ((BreakableBox)(u1 instanceof BreakableBox ? u1 : u2)).onCollision(((BrokuxFace)(u1 instanceof BrokuxFace ? u1 : u2)).getBody());
            }
        }
    }

    @Override
    public void endContact(Contact contact) {
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            // Mirrors beginContact: jelly contact clears held, and leaving the rocket's sensor
            // sets its inside face to null; breakable contacts need no end handling.
            if (u1 instanceof Face && u2 instanceof JellyBox) {
                ((Face) u1).setHeld(false);
            } else if (u2 instanceof Face && u1 instanceof JellyBox) {
                ((Face) (u1 instanceof Face ? u1 : u2)).setHeld(false);
            } else if (u1 instanceof Face && u2 instanceof Rocket && contact.getFixtureB().isSensor() ||
                    u2 instanceof Face && u1 instanceof Rocket && contact.getFixtureA().isSensor()) {
                ((Rocket)(!(u1 instanceof Rocket) ? u2 : u1)).setInsideFace(null);
            }
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        if(activity.getGameState() == Baviux.GameState.PLAYING) {
            Object u1 = getUserDataOf(contact.getFixtureA());
            Object u2 = getUserDataOf(contact.getFixtureB());

            if (u1 instanceof Face && u2 instanceof OneWayBox || u2 instanceof Face && u1 instanceof OneWayBox) {
                OneWayBox conveyor = (OneWayBox) (u1 instanceof OneWayBox ? u1 : u2);
                Face actor = (Face) (u1 instanceof Face ? u1 : u2);

                // toWorld(15) is 15/32 = 0.46875, so the DOWN test reduces to the face's y being
                // below the box's y + 0.9375. With the box at y 5 and the face at 5.5, 5.03125 <
                // 5.46875 holds and the face is let through; UP, RIGHT and LEFT use the same
                // 0.9375 margin on the other side or axis.
                if (conveyor.getDirection() == OneWayBox.Direction.DOWN
                        && actor.getBody().getPosition().y - GameUtils.toWorld(15.0f) < conveyor.getBody().getPosition().y + GameUtils.toWorld(15.0f) ||
                        (conveyor.getDirection() == OneWayBox.Direction.UP
                        && actor.getBody().getPosition().y + GameUtils.toWorld(15.0f) > conveyor.getBody().getPosition().y - GameUtils.toWorld(15.0f)) ||

                        (conveyor.getDirection() == OneWayBox.Direction.RIGHT
                                && actor.getBody().getPosition().x - GameUtils.toWorld(15.0f) < conveyor.getBody().getPosition().x + GameUtils.toWorld(15.0f)) ||
                        (conveyor.getDirection() == OneWayBox.Direction.LEFT
                                && actor.getBody().getPosition().x + GameUtils.toWorld(15.0f) > conveyor.getBody().getPosition().x - GameUtils.toWorld(15.0f))

                        ) {
                    // The impulse has magnitude 0.15 on one axis: LEFT gives (-0.15, 0), RIGHT
                    // (0.15, 0), UP (0, -0.15) and DOWN (0, 0.15). It is applied at the body's
                    // position and wakes the body.
                    actor.getBody().applyLinearImpulse(
                            new Vector2(0.15f * (conveyor.getDirection() == OneWayBox.Direction.LEFT ? -1 : (conveyor.getDirection() == OneWayBox.Direction.RIGHT ? 1 : 0)), 0.15f * (conveyor.getDirection() == OneWayBox.Direction.UP ? -1 : (conveyor.getDirection() == OneWayBox.Direction.DOWN ? 1 : 0)))
                            , actor.getBody().getPosition(), true);
                    // Box2D re-enables contacts each step, so this lets the face through only for
                    // the current step; the test must keep passing on later steps for the face to
                    // keep passing.
                    contact.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {}
}
