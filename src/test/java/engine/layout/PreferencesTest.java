/*
 * Checks the preference helpers against the Robolectric application: values never written read as
 * their defaults, a boolean toggle starts from true, and a level time is kept only when it beats
 * the one stored.
 */
package engine.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void missingValuesReadAsDefaults() {
		assertEquals(0, Preferences.readInt(app, "LAST_BASE_ZERO_UNLOCKED_LEVEL"));
		assertEquals(0f, Preferences.readLevelHiScore(app, 1), 0f);
		assertTrue(Preferences.readBooleanOrTrue(app, "SOUND_ENABLED"));
	}

	@Test
	public void toggleStartsFromTrue() {
		// With nothing stored, the toggle flips the default true, so it returns false and stores
		// false.
		assertFalse(Preferences.toggleBoolean(app, "SOUND_ENABLED"));
		assertFalse(Preferences.readBooleanOrTrue(app, "SOUND_ENABLED"));
		assertTrue(Preferences.toggleBoolean(app, "SOUND_ENABLED"));
	}

	@Test
	public void keepsOnlyABetterLevelTime() {
		assertTrue(Preferences.saveLevelHiScore(app, 3, 20f));
		// 25 is slower than the stored 20, so the save is refused; the 12.5 below is faster and
		// replaces it.
		assertFalse(Preferences.saveLevelHiScore(app, 3, 25f));
		assertEquals(20f, Preferences.readLevelHiScore(app, 3), 0f);
		assertTrue(Preferences.saveLevelHiScore(app, 3, 12.5f));
		assertEquals(12.5f, Preferences.readLevelHiScore(app, 3), 0f);
		assertEquals(0f, Preferences.readLevelHiScore(app, 4), 0f);
	}
}
