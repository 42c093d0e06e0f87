// Stand-in for the game engine: IUpdateHandler (engine.handler).
package r;

public interface b_2 {

	/** onUpdate: called once a frame with the seconds since the last frame. */
	void N(float pSecondsElapsed);

	/** reset: handlers that keep no state have nothing to reset. */
	default void d() {
	}
}
