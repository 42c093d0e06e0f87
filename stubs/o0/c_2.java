// Stand-in for the game engine: SingleTouchController (input.touch.controller).
package o0;

import android.view.MotionEvent;

public class c_2 extends a_2 {

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		return this.dispatchTouch(pMotionEvent.getX(), pMotionEvent.getY(), pMotionEvent.getAction(), 0, pMotionEvent);
	}
}
