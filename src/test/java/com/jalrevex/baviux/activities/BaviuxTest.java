package com.jalrevex.baviux.activities;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.jalrevex.baviux.Device;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.level.LevelRegistry;
import engine.layout.Preferences;
import faces.CircleFace;
import faces.DummyFace;
import faces.Face;
import faces.Fart;
import items.Bubble;
import items.Rocket;
import levels.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game screen and its rules of play as a player meets them: a level started as MainMenu starts
 * it, taps on the HUD and the overlays (camera coordinates), back and menu keys, tilts and waits.
 * Where a rule needs a face in a rocket, the test moves the face's body above the rocket and lets
 * it fall in.
 */
@RunWith(RobolectricTestRunner.class)
public class BaviuxTest {

	private static final String UNLOCKED = "LAST_BASE_ZERO_UNLOCKED_LEVEL";

	private final Context app = RuntimeEnvironment.getApplication();
	private final Device device = new Device();

	private Baviux start(final int level) {
		device.start(Baviux.class, level);
		device.waitSeconds(0.5);
		return game();
	}

	private Baviux game() {
		return (Baviux) device.current();
	}

	/** Closes the level's help tip with its button. */
	private void closeTip() {
		device.tap(405, 595);
		device.waitSeconds(0.5);
	}

	/** Dismisses "touch to start" and lets the faces land. */
	private void play() {
		device.tap(240, 300);
		device.waitSeconds(3);
	}

	private void tapLeftButton() {
		device.tap(128, 650);
	}

	private void tapRightButton() {
		device.tap(352, 650);
	}

	private void tapPause() {
		device.tap(430, 34);
	}

	/** The visible entities of a type: the game scene, the HUD and their child scenes. */
	private <T> List<T> visible(final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		final Engine engine = Device.engine(game());
		find(engine.getScene(), type, found);
		find(engine.getCamera().getHUD(), type, found);
		return found;
	}

	private static <T> void find(final IEntity entity, final Class<T> type, final List<T> found) {
		if (entity == null || !entity.isVisible()) {
			return;
		}
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			find(entity.getChild(i), type, found);
		}
		if (entity instanceof Scene) {
			find(((Scene) entity).getChildScene(), type, found);
		}
	}

	private List<String> texts() {
		final List<String> texts = new ArrayList<String>();
		for (final Text text : visible(Text.class)) {
			texts.add(text.getText());
		}
		return texts;
	}

	/** A text the player can read: shown and not faded out, and inside the screen's width. */
	private boolean reads(final String text) {
		for (final Text label : visible(Text.class)) {
			if (label.getText().equals(text) && label.getAlpha() > 0) {
				return label.getX() >= 0 && label.getX() + label.getWidthScaled() <= 480;
			}
		}
		return false;
	}

	private boolean showsPaused() {
		return texts().contains("-- paused --");
	}

	private Object field(final String name) throws ReflectiveOperationException {
		final Field field = Baviux.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game());
	}

	private Vector2 gravity() throws ReflectiveOperationException {
		return ((PhysicsWorld) field("groundBody")).getGravity();
	}

	private boolean shown(final String sprite) throws ReflectiveOperationException {
		return ((IEntity) field(sprite)).isVisible();
	}

	/** Drops a face into a rocket from just above its opening. */
	private void dropInto(final Face face, final Rocket rocket) {
		face.getBody().setTransform((rocket.getX() + rocket.getWidthScaled() / 2) / 32, (rocket.getY() - 10) / 32, 0);
		face.getBody().setLinearVelocity(0, 0);
		face.getBody().setAngularVelocity(0);
	}

	/** Drops each circle face into the rocket at the same index and waits for the level to clear. */
	private void clearLevel() {
		final List<CircleFace> faces = visible(CircleFace.class);
		final List<Rocket> rockets = visible(Rocket.class);
		for (int i = 0; i < rockets.size(); i++) {
			dropInto(faces.get(i), rockets.get(i));
		}
		device.waitSeconds(2);
		assertEquals(Baviux.GameState.LEVEL_CLEARED, game().getGameState());
	}

	private Rectangle zone(final float left) {
		for (final Rectangle zone : findAll(Rectangle.class)) {
			if (zone.getX() == left && zone.getWidthScaled() == 216) {
				return zone;
			}
		}
		throw new AssertionError("no zone at " + left);
	}

	/** Entities of a type in the game scene, hidden ones included. */
	private <T> List<T> findAll(final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		final IEntity scene = Device.engine(game()).getScene();
		for (int i = 0; i < scene.getChildCount(); i++) {
			if (type.isInstance(scene.getChild(i))) {
				found.add(type.cast(scene.getChild(i)));
			}
		}
		return found;
	}

	// --- The game screen --- //

	@Test
	public void levelShowsTheRocketsAndCircleFacesOfItsDataWithItsIntroText() {
		final ArrayList<?> levels = LevelRegistry.getLevels(app);
		for (final int index : new int[] { 20, 45 }) {
			start(index);
			final Level level = (Level) levels.get(index);
			assertEquals(level.getCircleFaces().size(), visible(CircleFace.class).size());
			assertEquals(level.getRockets().size(), visible(Rocket.class).size());
			assertTrue(texts().contains("Level " + level.getLabel() + "\n\ntouch to start"));
		}
	}

	@Test
	public void tipThenTouchToStartThenATapStartsPlay() {
		start(0);
		assertTrue(texts().contains("Controls"));
		closeTip();
		assertTrue(texts().contains("Level 1 - 1\n\ntouch to start"));
		final CircleFace face = visible(CircleFace.class).get(0);
		final float y = face.getY();
		device.waitSeconds(1);
		assertEquals(y, face.getY(), 0);

		device.tap(240, 300);
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());
		assertFalse(texts().contains("Level 1 - 1\n\ntouch to start"));
		device.waitSeconds(0.5);
		assertTrue(face.getY() > y + 20);
	}

	// --- Rule 1: the gas buttons --- //

	@Test
	public void gasButtonsPushTheFacesAndFartsOfTheirHalf() {
		final Baviux game = start(1);
		play();
		final CircleFace left = visible(CircleFace.class).get(0);
		final CircleFace right = visible(CircleFace.class).get(1);
		final Bubble leftBubble = findAll(Bubble.class).get(0);
		final float impulse = game.computeImpulseStrength(left, leftBubble, zone(0), 128);
		assertTrue(impulse < 0);
		assertFalse(leftBubble.isVisible());

		tapLeftButton();
		final float speed = impulse / left.getBody().getMass();
		assertEquals(speed, left.getBody().getLinearVelocity().y, -speed * 0.03f);
		assertEquals(0, right.getBody().getLinearVelocity().y, 1);
		assertTrue(leftBubble.isVisible());
		final int tile = leftBubble.getCurrentTileIndex();
		// A second press while the button cools down pushes nothing.
		final float rising = left.getBody().getLinearVelocity().y;
		tapLeftButton();
		assertTrue(left.getBody().getLinearVelocity().y > rising);
		device.waitSeconds(0.1);
		assertTrue(leftBubble.isVisible() && leftBubble.getCurrentTileIndex() > tile);
		device.waitSeconds(0.5);
		assertFalse(leftBubble.isVisible());
		// Once cooled down, and the face back on the floor, the button pushes again.
		device.waitSeconds(2.5);
		final float falling = left.getBody().getLinearVelocity().y;
		tapLeftButton();
		assertTrue(left.getBody().getLinearVelocity().y < falling - 5);

		game.spawnBubble(300, 400, 1);
		device.waitSeconds(0.1);
		final Fart fart = visible(Fart.class).get(0);
		final float fartPush = game.computeImpulseStrength(fart, findAll(Bubble.class).get(1), zone(264), 352) * 15;
		final float rise = fart.getPhysicsHandler().getVelocityY();
		tapRightButton();
		assertEquals(rise + fartPush, fart.getPhysicsHandler().getVelocityY(), 2);
		assertTrue(right.getBody().getLinearVelocity().y < -5);
	}

	@Test
	public void aFaceInARocketIsNotPushedOut() {
		start(1);
		play();
		final CircleFace face = visible(CircleFace.class).get(0);
		final Rocket rocket = visible(Rocket.class).get(0);
		dropInto(face, rocket);
		device.waitSeconds(2);
		assertSame(face, rocket.getInsideFace());

		tapLeftButton();
		device.waitSeconds(0.5);
		assertSame(face, rocket.getInsideFace());
		assertTrue(face.getY() > rocket.getY() && face.getY() < rocket.getY() + rocket.getHeightScaled());
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());
	}

	// --- Rule 2: tilt --- //

	@Test
	public void tiltScalesGravityWhilePlayingOnly() throws ReflectiveOperationException {
		start(1);
		play();
		final CircleFace face = visible(CircleFace.class).get(0);
		final float x = face.getX();
		device.tilt(4, 9.81f);
		assertEquals(new Vector2(-2, 4.905f), gravity());
		device.waitSeconds(2);
		assertTrue(face.getX() < x - 20);

		clearLevel();
		device.waitSeconds(0.1);
		assertEquals(new Vector2(0, 1.6f), gravity());
	}

	// --- Rule 3: level cleared --- //

	@Test
	public void levelClearsWhenEveryRocketHoldsACircleFace() throws ReflectiveOperationException {
		Preferences.writeFloat(app, "CURRENT_LEVEL_HI-SCORE3", 100);
		start(2);
		closeTip();
		play();
		final List<CircleFace> faces = visible(CircleFace.class);
		final List<Rocket> rockets = visible(Rocket.class);
		final DummyFace dummy = visible(DummyFace.class).get(0);
		// About 28 seconds of play in all: 25 * 3 / 28 gives two full stars and a half one.
		device.waitSeconds(22);
		dropInto(faces.get(0), rockets.get(0));
		dropInto(dummy, rockets.get(1));
		device.waitSeconds(2);
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());

		dummy.getBody().setTransform(7, 17, 0);
		dropInto(faces.get(1), rockets.get(1));
		device.waitSeconds(2);
		assertEquals(Baviux.GameState.LEVEL_CLEARED, game().getGameState());
		for (final Rocket rocket : rockets) {
			assertEquals(Rocket.State.CLOSED, rocket.getState());
			assertEquals(4, rocket.getCurrentTileIndex());
		}
		assertTrue(texts().contains("level cleared"));
		assertEquals(3, visible(widget.ButtonSprite.class).size());
		assertTrue(shown("starFullLeft") && shown("starFullMiddle") && shown("starHalfRight"));
		assertFalse(shown("starsLeft") || shown("starsMiddle") || shown("starsRight") || shown("starFullRight"));
		final float time = Preferences.readLevelHiScore(app, 3);
		assertTrue(time > 26 && time < 29);
		assertEquals(3, Preferences.readInt(app, UNLOCKED));

		// A tap beside the buttons, the back key and the pause control leave the overlay up.
		device.tap(240, 500);
		device.key(KeyEvent.KEYCODE_BACK);
		tapPause();
		assertTrue(texts().contains("level cleared"));
		assertFalse(showsPaused());
	}

	// --- Rule 4: next level, and the ending after the last one --- //

	@Test
	public void nextFliesTheRocketsOffThenLoadsTheNextLevelAndTheEndingAfterTheLast() {
		Preferences.writeInt(app, UNLOCKED, 69);
		start(68);
		play();
		clearLevel();
		final List<Rocket> rockets = visible(Rocket.class);
		final float y = rockets.get(0).getY();
		device.tap(385, 365);
		device.waitSeconds(1);
		assertEquals(Baviux.GameState.ROCKETS_TAKING_OFF, game().getGameState());
		assertTrue(rockets.get(0).getY() < y - 10);
		device.waitSeconds(4);
		assertTrue(texts().contains("Level 7 - 10\n\ntouch to start"));
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());
		// Progress never goes back.
		assertEquals(69, Preferences.readInt(app, UNLOCKED));

		play();
		clearLevel();
		assertEquals(70, Preferences.readInt(app, UNLOCKED));
		device.tap(385, 365);
		for (int i = 0; i < 100 && game().getGameState() != Baviux.GameState.GAME_CLEARED; i++) {
			device.waitSeconds(0.1);
		}
		assertEquals(Baviux.GameState.GAME_CLEARED, game().getGameState());
		// Falling stars, then the capsule with its face at rest in the middle and the two texts.
		assertEquals(300, visible(Rectangle.class).size());
		device.waitSeconds(8);
		final AnimatedSprite capsule = visible(AnimatedSprite.class).get(0);
		assertEquals(309.5f, capsule.getY(), 0.1f);
		assertEquals(5, ((AnimatedSprite) capsule.getChild(0)).getCurrentTileIndex());
		assertTrue(reads("Congratulations!") && reads("You saved\nall the Baviux!"));
		device.waitSeconds(10);
		assertTrue(reads("The Baviux will\nnever forget you"));
		assertTrue(capsule.getY() < 0 && visible(AnimatedSprite.class).size() > 2);
		device.waitSeconds(12);
		for (final Text text : visible(Text.class)) {
			// The credits roll up from the bottom.
			assertTrue(!text.getText().startsWith("-- Game Design --") || text.getY() < 600);
		}
		device.tap(240, 300);
		assertFalse(texts().contains("touch to continue"));
		assertFalse(game().isFinishing());

		device.waitSeconds(60);
		assertTrue(reads("touch to continue"));
		// Anywhere, the place of the hidden HUD included.
		device.tap(240, 650);
		assertNull(device.current());
	}

	// --- Rule 5: restart and menu --- //

	@Test
	public void restartReloadsTheLevelAndMenuReturnsToTheMainMenu() {
		device.start(MainMenu.class, 0);
		start(1);
		play();
		final CircleFace face = visible(CircleFace.class).get(0);
		tapLeftButton();
		device.waitSeconds(0.2);
		assertTrue(face.getY() < 400);
		tapPause();
		device.tap(240, 365);
		device.waitSeconds(0.5);
		assertTrue(texts().contains("Level 1 - 2\n\ntouch to start"));
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());
		final CircleFace again = visible(CircleFace.class).get(0);
		assertEquals(128, again.getX(), 0);
		assertEquals(448, again.getY(), 0);
		assertEquals(Rocket.State.EMPTY, visible(Rocket.class).get(0).getState());

		play();
		tapPause();
		device.tap(95, 365);
		assertTrue(device.current() instanceof MainMenu);
	}

	// --- Rule 9: pause --- //

	@Test
	public void pauseShowsThePausedOverlayAndNextOrBackResumes() {
		start(1);
		play();
		final CircleFace face = visible(CircleFace.class).get(0);
		tapLeftButton();
		tapPause();
		assertTrue(showsPaused());
		final float y = face.getY();
		device.waitSeconds(0.5);
		assertEquals(y, face.getY(), 0);

		// A tap beside the buttons leaves the pause up; next resumes.
		device.tap(240, 200);
		assertTrue(showsPaused());
		device.tap(385, 365);
		assertFalse(showsPaused());
		device.waitSeconds(0.2);
		assertTrue(face.getY() != y);

		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(showsPaused());
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(showsPaused());
		device.key(KeyEvent.KEYCODE_MENU);
		assertTrue(showsPaused());
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(showsPaused());
		assertEquals(Baviux.GameState.PLAYING, game().getGameState());
	}
}
