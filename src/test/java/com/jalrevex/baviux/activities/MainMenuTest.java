package com.jalrevex.baviux.activities;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.jalrevex.baviux.Device;
import com.jalrevex.baviux.R;

import app.level.LevelRegistry;
import engine.layout.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu's jobs as a player meets them: from the launcher to the menu, then taps at the
 * places the buttons are shown (camera coordinates), waits and back keys.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	private static final float[] COLUMNS = { 96, 240, 384 };

	private final Context app = RuntimeEnvironment.getApplication();
	private Device device;
	private MainMenu menu;

	/** Stores the progress, starts the app from its launcher and waits for the main menu. */
	private void openMainMenu(final int lastUnlockedLevel) {
		Preferences.writeInt(app, "LAST_BASE_ZERO_UNLOCKED_LEVEL", lastUnlockedLevel);
		device = new Device().launch();
		device.waitSeconds(5);
		menu = (MainMenu) device.current();
		assertTrue(device.screen().contains("\"PLAY\""));
	}

	private void tapPlay() {
		device.tap(240, 485);
		device.waitSeconds(0.5);
	}

	private void tapWorld(final int world) {
		device.tap(COLUMNS[world == 6 ? 1 : world % 3], 245 + 150 * (world / 3));
	}

	/** Slot 0 sits alone at the right of the first row; slots 1-9 fill three rows below. */
	private void tapSlot(final int slot) {
		device.tap(COLUMNS[(slot + 2) % 3], 125 + 142 * ((slot + 2) / 3));
	}

	private static <T> List<T> find(final IEntity entity, final Class<T> type) {
		final List<T> found = new ArrayList<T>();
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.getChildCount(); i++) {
			found.addAll(find(entity.getChild(i), type));
		}
		return found;
	}

	/** A texture region the menu loaded, to tell which image a sprite shows. */
	private TextureRegion region(final String name) throws ReflectiveOperationException {
		final Field field = MainMenu.class.getDeclaredField(name);
		field.setAccessible(true);
		return (TextureRegion) field.get(menu);
	}

	@Test
	public void playWithoutProgressPlaysTheIntroThenLevelZero() {
		openMainMenu(0);
		final String story = app.getString(R.string.intro_story).replace("\n", "\\n");
		tapPlay();
		assertSame(menu.introScene, Device.engine(menu).getScene());
		assertFalse(device.screen().contains(story));
		// A tap while the text is still revealing shows it all.
		device.tap(240, 360);
		assertTrue(device.screen().contains(story));
		assertSame(MainMenu.class, device.current().getClass());
		// The story goes on: the rockets cross the screen, then the prompt shows.
		device.waitSeconds(34);
		assertTrue(device.screen().contains("\"" + app.getString(R.string.touch_to_continue) + "\""));
		int rockets = 0;
		for (final AnimatedSprite sprite : find(menu.introScene, AnimatedSprite.class)) {
			if (sprite.getCurrentTileIndex() == 4) {
				assertTrue(sprite.getX() >= 480);
				rockets++;
			}
		}
		assertEquals(3, rockets);
		device.tap(240, 360);
		device.waitSeconds(0.5);
		assertSame(Baviux.class, device.current().getClass());
		assertEquals(0, device.current().getIntent().getIntExtra("level", -1));
	}

	@Test
	public void playWithProgressOpensTheWorldsReached() throws ReflectiveOperationException {
		openMainMenu(12);
		tapPlay();
		final List<MainMenu.WorldButton> worlds = find(menu.worldSelectScene, MainMenu.WorldButton.class);
		assertEquals(7, worlds.size());
		for (final MainMenu.WorldButton world : worlds) {
			assertEquals(world.worldBase0 > 1, world.getTextureRegion() == region("levelDisabledRegion"));
		}
		// A locked world ignores the tap.
		tapWorld(4);
		device.waitSeconds(0.1);
		assertEquals(1, worlds.get(4).getScaleX(), 0);
		assertNull(menu.worldSelectScene.getChildScene());
		// An open one pulses, then shows its level select.
		tapWorld(1);
		device.waitSeconds(0.1);
		assertTrue(worlds.get(1).getScaleX() > 1);
		device.waitSeconds(0.5);
		assertEquals(1, worlds.get(1).getScaleX(), 0);
		assertSame(menu.levelSelectScene, menu.worldSelectScene.getChildScene());
		assertTrue(device.screen().contains("\"" + app.getString(R.string.world) + " 2\""));
	}

	@Test
	public void levelSelectShowsLocksAndStarsAndStartsALevel() throws ReflectiveOperationException {
		// Level 1 was done in its time limit, level 2 in twice its limit, level 3 not yet.
		Preferences.saveLevelHiScore(app, 1, LevelRegistry.levelLimits[0]);
		Preferences.saveLevelHiScore(app, 2, LevelRegistry.levelLimits[1] * 2);
		openMainMenu(5);
		tapPlay();
		tapWorld(0);
		device.waitSeconds(0.5);
		final List<MainMenu.LevelButton> slots = find(menu.levelSelectScene, MainMenu.LevelButton.class);
		assertEquals(10, slots.size());
		for (final MainMenu.LevelButton slot : slots) {
			assertEquals(slot.levelBase0 > 5, slot.getTextureRegion() == region("levelDisabledRegion"));
		}
		// Three stars under each slot, placed before it.
		final List<Sprite> sprites = find(menu.levelSelectScene, Sprite.class);
		final TextureRegion full = region("starFullRegion"), half = region("starHalfRegion"), empty = region("starEmptyRegion");
		final int first = sprites.indexOf(slots.get(0)) - 3, second = sprites.indexOf(slots.get(1)) - 3, third = sprites.indexOf(slots.get(2)) - 3;
		assertSame(full, sprites.get(first).getTextureRegion());
		assertSame(full, sprites.get(first + 2).getTextureRegion());
		assertSame(full, sprites.get(second).getTextureRegion());
		assertSame(half, sprites.get(second + 1).getTextureRegion());
		assertSame(empty, sprites.get(second + 2).getTextureRegion());
		assertSame(empty, sprites.get(third).getTextureRegion());
		// A locked slot starts nothing; an open one pulses and starts its level.
		tapSlot(7);
		device.waitSeconds(0.5);
		assertSame(menu, device.current());
		tapSlot(3);
		device.waitSeconds(0.1);
		assertTrue(slots.get(3).getScaleX() > 1);
		device.waitSeconds(0.5);
		assertSame(Baviux.class, device.current().getClass());
		assertEquals(3, device.current().getIntent().getIntExtra("level", -1));
	}

	@Test
	public void theCodeOnLockedSlotsUnlocksEveryLevel() {
		openMainMenu(10);
		tapPlay();
		tapWorld(1);
		device.waitSeconds(0.5);
		// The slots of world 2 beyond its first are locked; each tap gives the slot's digit.
		for (final char digit : "73876277".toCharArray()) {
			tapSlot(digit - '0');
		}
		device.waitSeconds(0.5);
		assertEquals(69, Preferences.readInt(app, "LAST_BASE_ZERO_UNLOCKED_LEVEL"));
		assertTrue(device.screen().contains("\"PLAY\""));
		tapPlay();
		for (final MainMenu.WorldButton world : find(menu.worldSelectScene, MainMenu.WorldButton.class)) {
			assertTrue(world.unlocked);
		}
	}

	@Test
	public void soundButtonTogglesTheSoundAndItsIcon() throws ReflectiveOperationException {
		openMainMenu(0);
		final widget.ButtonSprite sound = (widget.ButtonSprite) Device.engine(menu).getScene().getChildScene().getChild(1);
		assertSame(region("soundOnIcon"), ((Sprite) sound.getChild(0)).getTextureRegion());
		device.tap(180, 600);
		assertFalse(Preferences.readBooleanOrTrue(app, "SOUND_ENABLED"));
		assertEquals(0, Device.engine(menu).getMusicManager().getMasterVolume(), 0);
		assertSame(region("soundOffIcon"), ((Sprite) sound.getChild(0)).getTextureRegion());
		device.tap(180, 600);
		assertTrue(Preferences.readBooleanOrTrue(app, "SOUND_ENABLED"));
		assertEquals(1, Device.engine(menu).getMusicManager().getMasterVolume(), 0);
		assertSame(region("soundOnIcon"), ((Sprite) sound.getChild(0)).getTextureRegion());
	}

	@Test
	public void backKeyStepsBackToTheExitDialog() {
		openMainMenu(12);
		final Scene root = Device.engine(menu).getScene();
		final Scene mainMenuScene = root.getChildScene();
		// World 1's first slot replays the intro; back leaves it for the main menu.
		tapPlay();
		tapWorld(0);
		device.waitSeconds(0.5);
		tapSlot(0);
		device.waitSeconds(0.5);
		assertSame(menu.introScene, Device.engine(menu).getScene());
		device.key(KeyEvent.KEYCODE_BACK);
		assertSame(root, Device.engine(menu).getScene());
		assertSame(mainMenuScene, root.getChildScene());
		// Level select, then world select, then the main menu.
		tapPlay();
		tapWorld(1);
		device.waitSeconds(0.5);
		device.key(KeyEvent.KEYCODE_BACK);
		assertSame(menu.worldSelectScene, root.getChildScene());
		assertNull(menu.worldSelectScene.getChildScene());
		device.key(KeyEvent.KEYCODE_BACK);
		assertSame(mainMenuScene, root.getChildScene());
		// On the main menu back opens the exit dialog: its back closes it, its exit closes the app.
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen().contains("\"" + app.getString(R.string.exit) + "\""));
		device.tap(240, 391);
		assertNull(mainMenuScene.getChildScene());
		device.key(KeyEvent.KEYCODE_BACK);
		assertNotNull(mainMenuScene.getChildScene());
		device.tap(240, 329);
		assertNull(device.current());
	}
}
