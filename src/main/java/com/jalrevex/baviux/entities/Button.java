/*
 * Invisible touch area that turns a touch into one press event and keeps the button pressed for at
 * least 0.4 seconds, fading it from opaque to transparent meanwhile. A press ends only when the
 * recovery time has passed and the touch has been lifted. userReleasedButton and onManagedUpdate
 * each check the other's condition.
 */
package com.jalrevex.baviux.entities;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Button extends Sprite {

	/* ************************************************
	 *   PUBLIC INTERFACES and ENUMS
	 * ***********************************************/
	public interface IOnPressListener {
		public void onPressEvent();
	}


	/* ************************************************
	 *   MEMBERS
	 * ***********************************************/
	protected final float RECOVERY_SECONDS = 0.4f;
	protected float _recoverySecondsRemaining;
	protected boolean _enabled;
	protected boolean _paused;
	protected boolean _userIsPressing;
	protected boolean _pressed;

	protected IOnPressListener _onPressListener;


	/* ************************************************
	 *   SETTERS and GETTERS
	 * ***********************************************/
	public void setEnabled(boolean enabled) {
		_enabled = enabled;
	}

	public boolean getEnabled() {
		return _enabled;
	}

	public void setPaused(boolean paused) {
	  _paused = paused;
  }

  public boolean getPaused() {
    return _paused;
  }

	public void setOnPressListener(IOnPressListener onPressListener) {
		_onPressListener = onPressListener;
	}


	/* ************************************************
	 *   LOGIC
	 * ***********************************************/
	public Button(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);

		_enabled = true;
    _paused = false;
		_userIsPressing = false;
		_pressed = false;

		// Hidden until pressed; onManagedUpdate shows the fade.
		this.setAlpha(0);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returns true to consume the touch. When the button is disabled or paused, it returns
		// false and leaves the touch to other touch areas.
		if (_enabled && !_paused) {
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
				press();
			}
			if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
				userReleasedButton();
			}

			return true;
		}
		else {
			return false;
		}
	}

	public void press() {
		// Presses that arrive while the button is already pressed are ignored, so the listener
		// fires once per press.
		if (!isPressed()) {
			_pressed = true;
			_userIsPressing = true;
			_recoverySecondsRemaining = RECOVERY_SECONDS;

			if (_onPressListener != null) {
				_onPressListener.onPressEvent();
			}
		}
	}

	protected void release() {
		_pressed = false;
	}

	public void userReleasedButton() {
		_userIsPressing = false;

		// Example: a tap lifted after 0.1 s leaves 0.3 s of recovery, so the release waits for
		// onManagedUpdate.
		if (_recoverySecondsRemaining == 0) {
			release();
		}
	}

	public boolean isPressed() {
		return _pressed;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		if (_recoverySecondsRemaining > 0) {
			_recoverySecondsRemaining -= pSecondsElapsed;

			// Alpha follows the remaining fraction, from 1 right after the press down to 0. An
			// overshoot below zero is clamped, and alpha is reset to 0 in the same update.
			this.setAlpha(_recoverySecondsRemaining / RECOVERY_SECONDS);
		}
		if (_recoverySecondsRemaining < 0) {
			_recoverySecondsRemaining = 0;
		}

		if (_recoverySecondsRemaining == 0) {
			if (this.getAlpha() != 0) {
				this.setAlpha(0);
			}

			if (isPressed() && !_userIsPressing) {
				release();
			}
		}
	}
}
