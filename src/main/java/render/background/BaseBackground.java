/*
 * Base background whose tick passes elapsed time to a Ticker built with itself and 4.
 */
package render.background;

import timing.Ticker;

public abstract class BaseBackground implements Background {

	private final Ticker updater = new Ticker(this, 4);
	
	@Override
	public void tick(float timeElapsed) {
		updater.tick(timeElapsed);
	}


	
}
