// Stand-in for the game engine: BaseTouchController (input.touch.controller). Turns pointer actions into touch events for the engine.
package org.anddev.andengine.input.touch.controller;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.TouchOptions;
import org.anddev.andengine.input.touch.TouchEvent;

public abstract class BaseTouchController implements ITouchController {

	private Engine mEngine;
	private boolean mRunOnUpdateThread;
	private final ArrayList<TouchEvent> mQueuedTouchEvents = new ArrayList<TouchEvent>();

	@Override
	public void setEngine(final Engine pEngine, final TouchOptions pTouchOptions) {
		this.mEngine = pEngine;
		this.mRunOnUpdateThread = pTouchOptions.isRunOnUpdateThread();
	}

	/** Queued touches are given to the engine at the start of the frame. */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<TouchEvent> queued;
		synchronized(this.mQueuedTouchEvents) {
			queued = new ArrayList<TouchEvent>(this.mQueuedTouchEvents);
			this.mQueuedTouchEvents.clear();
		}
		for(final TouchEvent touchEvent : queued) {
			this.mEngine.onTouchEvent(touchEvent);
		}
	}

	/**
	 * pMotionEvent is ignored here and the touch event carries no motion event, whereas the
	 * engine's controller hands a copy of it along with the touch event.
	 */
	protected boolean dispatchTouch(final float pX, final float pY, final int pAction, final int pPointerID, final MotionEvent pMotionEvent) {
		final TouchEvent touchEvent = new TouchEvent(pX, pY, pAction, pPointerID);
		if(this.mRunOnUpdateThread) {
			synchronized(this.mQueuedTouchEvents) {
				this.mQueuedTouchEvents.add(touchEvent);
			}
			return true;
		}
		return this.mEngine.onTouchEvent(touchEvent);
	}
}
