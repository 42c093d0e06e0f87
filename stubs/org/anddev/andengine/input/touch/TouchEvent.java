// Stand-in for the game engine: TouchEvent (input.touch).
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

	private float mX, mY;
	private final int mAction;
	private final int mPointerID;

	public TouchEvent(final float pX, final float pY, final int pAction, final int pPointerID) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
		this.mPointerID = pPointerID;
	}

	/** One of MotionEvent.ACTION_DOWN (0), ACTION_UP, ACTION_MOVE, ... */
	public int getAction() {
		return this.mAction;
	}

	public boolean isActionUp() {
		return this.mAction == MotionEvent.ACTION_UP;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void set(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public int getPointerID() {
		return this.mPointerID;
	}
}
