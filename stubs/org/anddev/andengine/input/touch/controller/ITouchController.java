// Stand-in for the game engine: ITouchController (input.touch.controller). Its update runs queued touches.
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.TouchOptions;

public interface ITouchController extends IUpdateHandler {

	boolean onTouchEvent(MotionEvent pMotionEvent);

	/** The engine gets the touches, queued or at once as the options say. */
	void setEngine(Engine pEngine, TouchOptions pTouchOptions);
}
