package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import levels.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelRegistryTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void buildsTheSeventyLevelsInOrderWithARocketForEachCircleFace() {
		final ArrayList levels = LevelRegistry.getLevels(app);
		assertEquals(70, levels.size());
		for (int i = 0; i < levels.size(); i++) {
			final Level level = (Level) levels.get(i);
			assertEquals(i + 1, level.getNumber());
			assertEquals(level.getCircleFaces().size(), level.getRockets().size());
			// The XML levels from 41 on are read from the assets, not left empty.
			assertFalse("level " + (i + 1), level.getRockets().isEmpty());
			// Every triangle stands inside the playfield's 480 px width.
			for (final Object triangle : level.getTriangles()) {
				final float x = ((Placement) triangle).getX();
				assertTrue("level " + (i + 1) + " x " + x, x >= 0 && x + ((Placement) triangle).getWidth() <= 480);
			}
		}
	}

	@Test
	public void ratioIsThreeTimesTheLimitOverTheTimeAndZeroWithoutATime() {
		// Level 1's limit is 20 seconds: 30 seconds give 2 stars, 60 give 1.
		assertEquals(2f, LevelRegistry.levelRatio(app, 1, 30f), 0.0001f);
		assertEquals(1f, LevelRegistry.levelRatio(app, 1, 60f), 0.0001f);
		// Level 70's limit is 15 seconds.
		assertEquals(3f, LevelRegistry.levelRatio(app, 70, 15f), 0.0001f);
		assertEquals(0f, LevelRegistry.levelRatio(app, 1, 0f), 0f);
	}
}
