/*
 * Runs under Robolectric and checks that the started application is a BaviuxApplication. It also
 * checks that the generated layout id matches a by-name lookup in the app's package.
 */
package com.jalrevex.baviux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application starts as Android starts it, with the resources aapt made.
 */
@RunWith(RobolectricTestRunner.class)
public class BaviuxApplicationTest {

	@Test
	public void startsWithItsResources() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof BaviuxApplication);
		// getIdentifier returns 0 for an unknown name, so a missing layout resource makes this
		// comparison fail.
		assertEquals(R.layout.layout, RuntimeEnvironment.getApplication().getResources().getIdentifier("layout", "layout", "com.jalrevex.baviux"));
	}
}
