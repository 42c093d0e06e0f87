package app.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;

import com.jalrevex.baviux.Device;
import com.jalrevex.baviux.R;

import engine.layout.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The help from the main menu's "?" button: controls, creatures and objects, entries locked until
 * their level is reached, and back through the stack to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpMenuSceneTest {

	private final Context app = RuntimeEnvironment.getApplication();

	private static int count(final String screen, final String text) {
		return screen.split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	@Test
	public void helpShowsWhatWasReachedAndGoesBack() {
		// Level 3 is reached: the Waviux, met there, is known; the Maviux, met on level 4, not yet.
		Preferences.writeInt(app, "LAST_BASE_ZERO_UNLOCKED_LEVEL", 2);
		final Device device = new Device().launch();
		device.waitSeconds(5);
		device.tap(300, 600);
		assertTrue(device.screen().contains("\"" + app.getString(R.string.objects) + "\""));

		// Controls: the how-to-play page, left with its back button.
		device.tap(240, 267);
		assertTrue(device.screen().contains("\"" + app.getString(R.string.how_to_play) + "\""));
		device.tap(405, 595);
		assertTrue(device.screen().contains("ColoredTextMenuItem 93.5 298.5 293.0 61.0 \"" + app.getString(R.string.creatures) + "\""));

		// Creatures: six entries, four still locked; a locked one opens nothing.
		device.tap(240, 329);
		device.waitSeconds(0.5);
		String screen = device.screen();
		assertTrue(screen.contains("\"Baviux\"") && screen.contains("\"Waviux\""));
		assertEquals(4, count(screen, "\"???\""));
		device.tap(384, 258);
		device.waitSeconds(0.5);
		assertFalse(device.screen().contains("HelpTipScene"));
		device.tap(240, 258);
		device.waitSeconds(0.5);
		screen = device.screen();
		assertTrue(screen.contains("HelpTipScene") && screen.contains("\"" + app.getString(R.string.waviux_description).replace("\n", "\\n") + "\""));
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(device.screen().contains("HelpTipScene"));
		device.tap(405, 545);

		// Objects: the capsule is known from the start, the four others are locked.
		device.tap(240, 391);
		device.waitSeconds(0.5);
		screen = device.screen();
		assertTrue(screen.contains("\"" + app.getString(R.string.capsule) + "\""));
		assertEquals(4, count(screen, "\"???\""));

		// Back, back: the help's root, then the main menu.
		device.key(KeyEvent.KEYCODE_BACK);
		assertTrue(device.screen().contains("\"" + app.getString(R.string.controls) + "\""));
		device.key(KeyEvent.KEYCODE_BACK);
		screen = device.screen();
		assertTrue(screen.contains("\"PLAY\"") && !screen.contains("HelpMenuScene"));
	}
}
