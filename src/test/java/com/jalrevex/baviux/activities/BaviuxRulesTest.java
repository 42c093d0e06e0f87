package com.jalrevex.baviux.activities;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.entity.IEntity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.jalrevex.baviux.Device;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.help.HelpTipScene;
import core.Hud;
import faces.BoxFace;
import faces.BrokuxFace;
import faces.CircleFace;
import faces.DummyFace;
import faces.Face;
import faces.Fart;
import faces.MaviuxFace;
import faces.StoluxFace;
import items.BehaviorIndicator;
import items.BehaviorIndicator.Behavior;
import items.Rocket;
import obstacles.BreakableBox;
import obstacles.JellyBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of play as a player meets them in a running level: faces inside rockets, the
 * behaviours, the stolen capsule and the obstacles. A situation is set up by moving a face's body
 * where play would bring it; input goes through the Device.
 */
@RunWith(RobolectricTestRunner.class)
public class BaviuxRulesTest {

	private Device device;
	private Baviux game;

	/** Starts the zero-based level, closes its help tip if it has one and touches to start. */
	private void play(final int level) {
		device = new Device().start(Baviux.class, level);
		game = (Baviux) device.current();
		device.waitSeconds(0.5);
		if (hud().getChildScene() instanceof HelpTipScene) {
			device.tap(405, 595);
			device.waitSeconds(0.5);
		}
		device.tap(240, 300);
		assertEquals(Baviux.GameState.PLAYING, game.getGameState());
	}

	private Hud hud() {
		return (Hud) Device.engine(game).getCamera().getHUD();
	}

	private SmoothCamera camera() {
		return (SmoothCamera) Device.engine(game).getCamera();
	}

	/** The entities of a type on the game scene, in scene order. */
	private <T> List<T> all(final Class<T> type) {
		final ArrayList<T> found = new ArrayList<T>();
		final IEntity scene = Device.engine(game).getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (type.isInstance(scene.getChild(i))) {
				found.add(type.cast(scene.getChild(i)));
			}
		}
		return found;
	}

	/** Moves the face's body centre to (x, y) in pixels with a vertical speed in metres a second. */
	private static void place(final Face face, final float x, final float y, final float speedY) {
		face.getBody().setTransform(x / 32.0f, y / 32.0f, 0.0f);
		face.getBody().setLinearVelocity(0.0f, speedY);
		face.getBody().setAngularVelocity(0.0f);
	}

	/** Lets the face fall into the rocket's cup from just above it. */
	private static void dropInto(final Face face, final Rocket rocket) {
		place(face, rocket.getX() + rocket.getWidthScaled() / 2.0f, rocket.getY() + rocket.getHeightScaled() / 2.0f - 24.0f, 0.0f);
	}

	/** Plays frame by frame for up to the given seconds until the condition holds; tells whether it did. */
	private boolean waitUntil(final double seconds, final BooleanSupplier condition) {
		for (int frame = 0; frame < seconds * 60.0; frame++) {
			if (condition.getAsBoolean()) {
				return true;
			}
			device.waitSeconds(1.0 / 60.0);
		}
		return condition.getAsBoolean();
	}

	private int glassPlays() throws ReflectiveOperationException {
		final Field field = Baviux.class.getDeclaredField("glassSounds");
		field.setAccessible(true);
		int plays = 0;
		for (final Sound sound : (List<Sound>) field.get(game)) {
			plays += sound.getPlayCount();
		}
		return plays;
	}

	/** The one-based number of the level being played. */
	private int levelNumber() throws ReflectiveOperationException {
		final Field field = Baviux.class.getDeclaredField("levelData");
		field.setAccessible(true);
		return ((levels.Level) field.get(game)).getNumber();
	}

	private float gravityY() {
		return all(Face.class).get(0).getBody().getWorld().getGravity().y;
	}

	@Test
	public void boxOrMaviuxFaceInARocketLaughsAndChangesTheBehaviourUntilItEnds() {
		// Level 61: two circle faces, a box face, a maviux face and a dummy face; two rockets.
		play(60);
		final MaviuxFace maviux = all(MaviuxFace.class).get(0);
		final Rocket rocket = all(Rocket.class).get(0);
		dropInto(maviux, rocket);

		assertTrue(waitUntil(2, () -> game.getGameState() == Baviux.GameState.BEHAVIOR_CHANGING));
		assertSame(maviux, rocket.getInsideFace());
		// The camera zooms on the rocket and the maviux face laughs.
		assertTrue(waitUntil(2, () -> camera().getZoomFactor() == 3.5f));
		assertEquals(rocket.getX() + rocket.getWidthScaled() / 2.0f, camera().getCenterX(), 1.0f);
		assertEquals(rocket.getY() + rocket.getHeightScaled() / 2.0f, camera().getCenterY(), 1.0f);
		assertTrue(waitUntil(2, () -> maviux.getCurrentTileIndex() == 3));

		// The indicator spins through the behaviours, then the camera zooms out and play goes on.
		final BehaviorIndicator indicator = hud().getIndicator();
		final HashSet<Integer> shown = new HashSet<Integer>();
		assertTrue(waitUntil(15, () -> {
			shown.add(indicator.getCurrentTileIndex());
			return game.getGameState() == Baviux.GameState.PLAYING;
		}));
		assertTrue(shown.size() > 2);
		final Behavior picked = game.getActiveBehavior();
		assertNotEquals(Behavior.NORMAL, picked);
		assertEquals(picked.ordinal(), indicator.getCurrentTileIndex());
		assertEquals(1.0f, camera().getZoomFactor(), 0.0f);

		// The box, maviux and dummy faces fade out and go; the circle faces stay.
		assertTrue(waitUntil(2, () -> all(BoxFace.class).isEmpty() && all(DummyFace.class).stream().allMatch(d -> !d.isPermanent())));
		assertEquals(2, all(CircleFace.class).size());

		// About 20 s later the behaviour ends and the faces come back where the level puts them.
		assertTrue(waitUntil(21, () -> game.getActiveBehavior() == Behavior.NORMAL));
		assertTrue(waitUntil(0.1, () -> all(BoxFace.class).size() == 2));
		assertEquals(392.0f, all(MaviuxFace.class).get(0).getX(), 16.0f);
		final BoxFace box = all(BoxFace.class).stream().filter(b -> !(b instanceof MaviuxFace)).findFirst().get();
		assertEquals(56.0f, box.getX(), 16.0f);
		assertTrue(waitUntil(2, () -> all(DummyFace.class).size() == 1));
		assertTrue(all(DummyFace.class).get(0).isPermanent());

		// A plain box face in an empty rocket starts it all again.
		final Rocket empty = all(Rocket.class).stream().filter(r -> r.getInsideFace() == null).findFirst().get();
		assertTrue(waitUntil(10, () -> empty.getBody().getAngle() == 0.0f));
		dropInto(box, empty);
		assertTrue(waitUntil(2, () -> game.getGameState() == Baviux.GameState.BEHAVIOR_CHANGING));
		assertTrue(waitUntil(3, () -> box.getCurrentTileIndex() == 3));
	}

	/** Puts a behaviour in force as a laugh's spin ends: PLAYING again, then its effects. */
	private void changeBehaviour(final Behavior behavior) {
		game.setGameState(Baviux.GameState.BEHAVIOR_CHANGING);
		hud().getIndicator().setModeWithSound(behavior, false);
		game.setGameState(Baviux.GameState.PLAYING);
		game.applyBehaviorEffects();
		device.waitSeconds(1.5);
	}

	/** Ends the behaviour as the indicator does when its time is up. */
	private void endBehaviour() {
		hud().getIndicator().setMode(Behavior.NORMAL);
		device.waitSeconds(0.1);
	}

	/** The vertical speed a push of the left button gives a face resting at the bottom left. */
	private float pushedSpeed(final Face face) {
		place(face, 112.0f, 563.0f, 0.0f);
		device.waitSeconds(0.5);
		device.tap(128, 650);
		return face.getBody().getLinearVelocity().y;
	}

	@Test
	public void eachBehaviourAppliesItsEffectAndEndsBackToNormal() {
		// Level 4: two circle faces, a box face and a dummy face; two rockets.
		play(3);
		device.waitSeconds(1.0);
		final CircleFace circle = all(CircleFace.class).get(0);
		final Rocket rocket = all(Rocket.class).get(0);
		final float normalPush = pushedSpeed(circle);
		assertTrue(normalPush < -5.0f);
		assertEquals(9.81f * 0.5f, gravityY(), 0.01f);

		changeBehaviour(Behavior.EXTRA_GRAVITY);
		assertEquals(9.81f * 2.5f, gravityY(), 0.01f);
		// A spin that stops on the behaviour in force keeps it, and still ends.
		final boolean[] spun = { false };
		hud().getIndicator().spin(400, 400, 400, 0.25f, () -> spun[0] = true);
		assertTrue(spun[0]);
		assertEquals(Behavior.EXTRA_GRAVITY, game.getActiveBehavior());
		endBehaviour();
		assertEquals(9.81f * 0.5f, gravityY(), 0.01f);

		changeBehaviour(Behavior.INVERTED_GRAVITY);
		assertEquals(-9.81f * 0.5f, gravityY(), 0.01f);
		endBehaviour();
		assertEquals(9.81f * 0.5f, gravityY(), 0.01f);

		changeBehaviour(Behavior.EXTRA_BOUNCE);
		for (final Face face : all(Face.class)) {
			assertEquals(0.8f, face.getBody().getFixtureList().get(0).getRestitution(), 0.0f);
		}
		endBehaviour();
		for (final Face face : all(Face.class)) {
			assertEquals(0.3f, face.getBody().getFixtureList().get(0).getRestitution(), 0.0f);
		}

		changeBehaviour(Behavior.EXTRA_IMPULSE);
		assertEquals(3.0f, pushedSpeed(circle) / normalPush, 0.3f);
		endBehaviour();
		assertEquals(1.0f, pushedSpeed(circle) / normalPush, 0.1f);

		changeBehaviour(Behavior.MOVING_ROCKETS);
		assertNotEquals(0.0f, rocket.getBody().getAngle(), 0.0f);
		endBehaviour();
		// The rockets swing back upright and stop there.
		assertTrue(waitUntil(10, () -> rocket.getBody().getAngle() == 0.0f));
		device.waitSeconds(1.0);
		assertEquals(0.0f, rocket.getBody().getAngle(), 0.0f);

		changeBehaviour(Behavior.FARTING_BALLS);
		// Each face waits 1 to 10 s, then farts: its pushes leave farts behind.
		assertTrue(waitUntil(11, () -> !all(Fart.class).isEmpty()));
		// Made funny while farting, with its pushes ending first, a face still comes back from it.
		assertTrue(waitUntil(12, () -> circle.isFarting() && circle.getFartTicks() < 30));
		final boolean[] backFromFunny = { false };
		circle.playAnimation(Face.Animation.FUNNY.toString(), () -> backFromFunny[0] = true);
		assertTrue(waitUntil(1.5, () -> backFromFunny[0]));
		endBehaviour();
		device.waitSeconds(2.0);
		assertTrue(waitUntil(4, () -> all(Fart.class).isEmpty()));
		device.waitSeconds(11.0);
		assertTrue(all(Fart.class).isEmpty());

		changeBehaviour(Behavior.DUMMY_FACES);
		// A dummy face drops in every 0.5 s.
		assertTrue(all(DummyFace.class).stream().filter(d -> !d.isPermanent()).count() >= 2);
		endBehaviour();
		// The spawned ones go; the level's own dummy face and box face are back.
		assertTrue(waitUntil(2, () -> all(DummyFace.class).size() == 1));
		assertTrue(all(DummyFace.class).get(0).isPermanent());
		assertEquals(1, all(BoxFace.class).size());
	}

	@Test
	public void stoluxFaceInARocketPastSixAndAHalfSecondsStealsTheCapsule() throws ReflectiveOperationException {
		// Level 31: a stolux face among circle, box and dummy faces; two rockets.
		play(30);
		final StoluxFace stolux = all(StoluxFace.class).get(0);
		final Rocket rocket = all(Rocket.class).get(0);
		final Rocket other = all(Rocket.class).get(1);
		final float startY = rocket.getY();
		dropInto(stolux, rocket);

		assertTrue(waitUntil(1.5, () -> rocket.getState() == Rocket.State.STOLUX_FACE_INSIDE));
		device.waitSeconds(4.5);
		assertEquals(Baviux.GameState.PLAYING, game.getGameState());
		assertTrue(waitUntil(1.5, () -> game.getGameState() == Baviux.GameState.ROCKETS_TAKING_OFF));
		assertTrue(rocket.getInsideTime() > 6.5f);
		assertEquals(Rocket.State.STAND_BY, other.getState());
		assertTrue(waitUntil(2, () -> camera().getZoomFactor() == 3.5f));

		// The stolux face smiles, the rocket closes, the camera zooms out and the rocket flies off.
		assertTrue(waitUntil(5, () -> rocket.getState() == Rocket.State.TAKING_OFF));
		assertEquals(4, stolux.getCurrentTileIndex());
		assertTrue(waitUntil(1, () -> rocket.getY() < startY - 40.0f));

		// Touching the stolux face as it flies off makes no push: its body is gone.
		device.tap(stolux.getX() + 16.0f, stolux.getY() + 16.0f);
		final int pushes = stolux.getFartTicks();
		device.waitSeconds(0.2);
		assertEquals(pushes, stolux.getFartTicks());

		assertTrue(waitUntil(5, () -> game.getGameState() == Baviux.GameState.LEVEL_LOSED));
		assertTrue(rocket.getY() <= -300.0f);
		assertTrue(device.screen().contains("\"capsule stolen\""));
		// Next is disabled: touching it does not lead to the next level.
		device.tap(385, 365);
		device.waitSeconds(1.0);
		assertEquals(31, levelNumber());
		assertNotEquals(Baviux.GameState.ROCKETS_TAKING_OFF, game.getGameState());
	}

	@Test
	public void stoluxFaceStealsNothingWhilePausedOrOnceItLeaves() {
		play(30);
		final StoluxFace stolux = all(StoluxFace.class).get(0);
		final Rocket rocket = all(Rocket.class).get(0);
		dropInto(stolux, rocket);
		assertTrue(waitUntil(1.5, () -> rocket.getState() == Rocket.State.STOLUX_FACE_INSIDE));
		device.waitSeconds(2.0);

		// The pause button stops the rocket's count.
		device.tap(425, 25);
		device.waitSeconds(6.0);
		assertTrue(rocket.getInsideTime() < 4.0f);
		device.key(KeyEvent.KEYCODE_BACK);
		device.waitSeconds(2.0);
		assertEquals(Baviux.GameState.PLAYING, game.getGameState());
		assertEquals(Rocket.State.STOLUX_FACE_INSIDE, rocket.getState());

		// Out of the rocket before 6.5 s: the rocket is empty again and keeps its capsule.
		place(stolux, 100.0f, 500.0f, 0.0f);
		device.waitSeconds(4.0);
		assertNull(rocket.getInsideFace());
		assertEquals(Rocket.State.EMPTY, rocket.getState());
		assertEquals(Baviux.GameState.PLAYING, game.getGameState());
	}

	@Test
	public void breakableBoxBreaksUnderBrokuxHitsOnly() throws ReflectiveOperationException {
		// Level 41: three breakable boxes at y 384 above open space.
		play(40);
		final BrokuxFace brokux = all(BrokuxFace.class).get(0);
		final CircleFace circle = all(CircleFace.class).get(0);
		final BreakableBox box = all(BreakableBox.class).get(1);
		assertEquals(288.0f, box.getX(), 0.0f);

		// A circle face thrown hard at it and a soft brokux touch leave it whole.
		place(circle, 304.0f, 450.0f, -30.0f);
		device.waitSeconds(0.5);
		place(brokux, 304.0f, 450.0f, -3.0f);
		device.waitSeconds(0.5);
		assertEquals(0, box.getCurrentTileIndex());
		assertEquals(0, glassPlays());

		// A brokux hit cracks it with a glass sound.
		place(brokux, 304.0f, 450.0f, -12.0f);
		device.waitSeconds(0.5);
		assertEquals(2, box.getCurrentTileIndex());
		assertEquals(1, glassPlays());

		// The next one breaks it: glass, gone from sight, and its body is removed.
		place(brokux, 304.0f, 450.0f, -12.0f);
		device.waitSeconds(0.5);
		assertEquals(2, glassPlays());
		assertEquals(0.0f, box.getAlpha(), 0.0f);
		place(brokux, 304.0f, 450.0f, -12.0f);
		assertTrue(waitUntil(0.5, () -> brokux.getY() < 360.0f));
	}

	@Test
	public void jellyHoldsAFaceUntilItLeaves() {
		// Level 41: a jelly at 256, 448 with open space below.
		play(40);
		final CircleFace circle = all(CircleFace.class).get(0);
		place(circle, 272.0f, 464.0f, 0.0f);
		device.waitSeconds(0.5);
		assertTrue(circle.isHeld());
		// Held, it drifts at 7% of the gravity and the push button leaves it alone.
		device.tap(352, 650);
		device.waitSeconds(0.2);
		assertTrue(circle.isHeld());
		assertEquals(9.81f * 0.5f * 0.07f, circle.getBody().getLinearVelocity().y, 0.01f);

		// It drifts out of the jelly, is let go and falls.
		assertTrue(waitUntil(3, () -> !circle.isHeld()));
		assertTrue(circle.getY() + circle.getHeightScaled() > 480.0f);
		device.waitSeconds(0.3);
		assertTrue(circle.getBody().getLinearVelocity().y > 1.0f);
	}

	@Test
	public void oneWayBoxLetsFacesThroughUpwardsOnly() {
		// Level 51: three one-way boxes pointing up at y 416.
		play(50);
		final CircleFace circle = all(CircleFace.class).get(0);

		// From above a face lands on it, and thrown down it bounces back.
		place(circle, 240.0f, 370.0f, 0.0f);
		device.waitSeconds(2.0);
		assertEquals(384.0f, circle.getY(), 2.0f);
		place(circle, 240.0f, 370.0f, 10.0f);
		assertFalse(waitUntil(1.5, () -> circle.getY() > 416.0f));

		// From below a face thrown up goes through.
		place(circle, 240.0f, 500.0f, -8.0f);
		assertTrue(waitUntil(1, () -> circle.getY() < 350.0f));
	}

	/** How fast the face comes back off an obstacle against how fast it hit it, dropped 100 px above (x, y). */
	private float rebound(final Face face, final float x, final float y) {
		place(face, x, y - 100.0f, 0.0f);
		float hit = 0.0f;
		float back = 0.0f;
		for (int frame = 0; frame < 90; frame++) {
			device.waitSeconds(1.0 / 60.0);
			final Vector2 velocity = face.getBody().getLinearVelocity();
			if (velocity.y > 0.0f && back == 0.0f) {
				hit = velocity.len();
			} else if (velocity.y < 0.0f) {
				back = Math.max(back, velocity.len());
			}
		}
		return back / hit;
	}

	@Test
	public void ballsBoxesAndTrianglesBounceByTheirColour() {
		// Level 41: low and medium boxes, medium and high balls, low and medium triangles.
		play(40);
		final CircleFace circle = all(CircleFace.class).get(0);
		assertEquals(0.5f, rebound(circle, 48.0f, 224.0f), 0.1f);
		assertEquals(1.0f, rebound(circle, 48.0f, 416.0f), 0.1f);
		assertEquals(1.0f, rebound(circle, 176.0f, 320.0f), 0.1f);
		assertEquals(1.5f, rebound(circle, 368.0f, 320.0f), 0.1f);
		assertEquals(0.5f, rebound(circle, 150.0f, 224.0f), 0.1f);
		assertEquals(1.0f, rebound(circle, 150.0f, 416.0f), 0.1f);
	}
}
