// Stand-in for the game engine: ITimerCallback (engine.handler.timer).
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
