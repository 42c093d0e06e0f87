/*
 * Declares start and stop hooks plus getters for a GameContext and Scene.
 */
package ui.callback;

import core.GameContext;
import scene.Scene;

public interface LevelListener {
	void start();
	void stop();
	GameContext getRenderer();
    Scene getLayout();
}
