package com.jalrevex.baviux.activities;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalrevex.baviux.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher shows its splash, then the main menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void splashLeadsToTheMainMenu() {
		final Device device = new Device().launch();
		device.waitSeconds(1);
		assertSame(SplashScreen.class, device.current().getClass());
		device.waitSeconds(4);
		assertSame(MainMenu.class, device.current().getClass());
		final String screen = device.screen();
		// The background, the PLAY button, then the sound and help buttons.
		assertTrue(screen.contains("1 g0.c_2 0.0 0.0 480.0 720.0\n"));
		assertTrue(screen.contains("2 ButtonSprite 140.0 440.0 200.0 90.0 tile 0\n3 h0.b_2 24.0 14.5 152.0 61.0 \"PLAY\"\n"));
		assertTrue(screen.contains("2 ButtonSprite 135.0 555.0 90.0 90.0 tile 0\n"));
		assertTrue(screen.contains("2 ButtonSprite 255.0 555.0 90.0 90.0 tile 0\n"));
	}
}
