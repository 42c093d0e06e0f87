// Stand-in for the game engine: ITimerCallback (engine.handler.timer).
package u;

public interface a_2 {

	/** onTimePassed */
	void a(b_2 pTimerHandler);
}
