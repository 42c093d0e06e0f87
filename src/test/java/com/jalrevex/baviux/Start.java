package com.jalrevex.baviux;

import android.app.Activity;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app from its launcher as the system would and plays the script given as the system
 * property "script". Script words, split by ';': wait SECONDS, tap X Y (camera coordinates),
 * key back|menu, tilt X Y, start ACTIVITY LEVEL, show. Not a test: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() throws Exception {
		final Device device = new Device().launch();
		final String script = System.getProperty("script", "wait 5; show");
		for (final String word : script.split(";")) {
			final String[] args = word.trim().split("\\s+");
			if (args[0].isEmpty()) {
				continue;
			}
			System.out.println("> " + word.trim());
			switch (args[0]) {
				case "wait":
					device.waitSeconds(Double.parseDouble(args[1]));
					break;
				case "tap":
					device.tap(Float.parseFloat(args[1]), Float.parseFloat(args[2]));
					break;
				case "key":
					device.key(args[1].equals("menu") ? KeyEvent.KEYCODE_MENU : KeyEvent.KEYCODE_BACK);
					break;
				case "tilt":
					device.tilt(Float.parseFloat(args[1]), Float.parseFloat(args[2]));
					break;
				case "start":
					device.start(Class.forName("com.jalrevex.baviux.activities." + args[1]).asSubclass(Activity.class), args.length > 2 ? Integer.parseInt(args[2]) : 0);
					break;
				case "show":
					System.out.print(device.screen());
					break;
				default:
					throw new IllegalArgumentException("Unknown script word: " + word);
			}
		}
	}
}
