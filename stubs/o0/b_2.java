// Stand-in for the game engine: ITouchController (input.touch.controller). Its update runs queued touches.
package o0;

import android.view.MotionEvent;

public interface b_2 extends r.b_2 {

	boolean onTouchEvent(MotionEvent pMotionEvent);

	/** The engine gets the touches, queued or at once as the options say. */
	void setEngine(o.a_2 pEngine, v.c_2 pTouchOptions);
}
