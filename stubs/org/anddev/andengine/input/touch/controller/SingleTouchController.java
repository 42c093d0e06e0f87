// Stand-in for the game engine: SingleTouchController (input.touch.controller).
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

public class SingleTouchController extends BaseTouchController {

	@Override
	public boolean onTouchEvent(final MotionEvent pMotionEvent) {
		return this.dispatchTouch(pMotionEvent.getX(), pMotionEvent.getY(), pMotionEvent.getAction(), 0, pMotionEvent);
	}
}
