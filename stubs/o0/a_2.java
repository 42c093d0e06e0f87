// Stand-in for the game engine: BaseTouchController (input.touch.controller). Turns pointer actions into touch events for the engine.
package o0;

import android.view.MotionEvent;

import java.util.ArrayList;

public abstract class a_2 implements b_2 {

	private o.a_2 mEngine;
	private boolean mRunOnUpdateThread;
	private final ArrayList<n0.a_2> mQueuedTouchEvents = new ArrayList<n0.a_2>();

	@Override
	public void setEngine(final o.a_2 pEngine, final v.c_2 pTouchOptions) {
		this.mEngine = pEngine;
		this.mRunOnUpdateThread = pTouchOptions.isRunOnUpdateThread();
	}

	/** Queued touches are given to the engine at the start of the frame. */
	@Override
	public void N(final float pSecondsElapsed) {
		final ArrayList<n0.a_2> queued;
		synchronized(this.mQueuedTouchEvents) {
			queued = new ArrayList<n0.a_2>(this.mQueuedTouchEvents);
			this.mQueuedTouchEvents.clear();
		}
		for(final n0.a_2 touchEvent : queued) {
			this.mEngine.onTouchEvent(touchEvent);
		}
	}

	protected boolean dispatchTouch(final float pX, final float pY, final int pAction, final int pPointerID, final MotionEvent pMotionEvent) {
		final n0.a_2 touchEvent = new n0.a_2(pX, pY, pAction, pPointerID);
		if(this.mRunOnUpdateThread) {
			synchronized(this.mQueuedTouchEvents) {
				this.mQueuedTouchEvents.add(touchEvent);
			}
			return true;
		}
		return this.mEngine.onTouchEvent(touchEvent);
	}
}
