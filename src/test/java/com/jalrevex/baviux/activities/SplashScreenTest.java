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
		// The background, the PLAY button, then the sound and help buttons, each with its image.
		assertTrue(screen.contains("1 Sprite 0.0 0.0 480.0 720.0 gfx/menu_background.png\n"));
		assertTrue(screen.contains("2 ButtonSprite 140.0 440.0 200.0 90.0 gfx/button_rect.png tile 0\n3 Text 24.0 14.5 152.0 61.0 \"PLAY\"\n"));
		assertTrue(screen.contains("2 ButtonSprite 135.0 555.0 90.0 90.0 gfx/button_circle.png tile 0\n3 Sprite 21.0 21.0 48.0 48.0 gfx/icon_sound_on.png\n"));
		assertTrue(screen.contains("2 ButtonSprite 255.0 555.0 90.0 90.0 gfx/button_circle.png tile 0\n"));
	}
}
