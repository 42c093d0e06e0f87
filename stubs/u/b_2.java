// Stand-in for the game engine: TimerHandler (engine.handler.timer).
package u;

public class b_2 implements r.b_2 {

	private final float timerSeconds;
	private final boolean autoReset;
	private final a_2 callback;
	private float secondsElapsed;
	private boolean callbackTriggered;

	public b_2(final float pTimerSeconds, final boolean pAutoReset, final a_2 pTimerCallback) {
		this.timerSeconds = pTimerSeconds;
		this.autoReset = pAutoReset;
		this.callback = pTimerCallback;
	}

	@Override
	public void N(final float pSecondsElapsed) {
		if(this.autoReset) {
			this.secondsElapsed += pSecondsElapsed;
			while(this.secondsElapsed >= this.timerSeconds) {
				this.secondsElapsed -= this.timerSeconds;
				this.callback.a(this);
				if(this.timerSeconds <= 0) {
					this.secondsElapsed = 0;
				}
			}
		} else if(!this.callbackTriggered) {
			this.secondsElapsed += pSecondsElapsed;
			if(this.secondsElapsed >= this.timerSeconds) {
				this.callbackTriggered = true;
				this.callback.a(this);
			}
		}
	}

	@Override
	public void d() {
		this.callbackTriggered = false;
		this.secondsElapsed = 0;
	}
}
