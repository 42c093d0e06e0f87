// Stand-in for the game engine: TimerHandler (engine.handler.timer).
package org.anddev.andengine.engine.handler.timer;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Unlike the engine's TimerHandler, this stub has no getters or setters for the period, the
 * elapsed seconds, auto-reset or the triggered flag.
 */
public class TimerHandler implements IUpdateHandler {

	private final float timerSeconds;
	private final boolean autoReset;
	private final ITimerCallback callback;
	private float secondsElapsed;
	private boolean callbackTriggered;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.timerSeconds = pTimerSeconds;
		this.autoReset = pAutoReset;
		this.callback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if(this.autoReset) {
			this.secondsElapsed += pSecondsElapsed;
			while(this.secondsElapsed >= this.timerSeconds) {
				this.secondsElapsed -= this.timerSeconds;
				this.callback.onTimePassed(this);
				if(this.timerSeconds <= 0) {
					this.secondsElapsed = 0;
				}
			}
		} else if(!this.callbackTriggered) {
			this.secondsElapsed += pSecondsElapsed;
			if(this.secondsElapsed >= this.timerSeconds) {
				this.callbackTriggered = true;
				this.callback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset() {
		this.callbackTriggered = false;
		this.secondsElapsed = 0;
	}
}
