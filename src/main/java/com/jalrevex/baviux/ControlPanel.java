package com.jalrevex.baviux;

import android.view.MotionEvent;

import com.jalrevex.baviux.entities.BehaviorManager;
import com.jalrevex.baviux.entities.Button;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A HUD holding a panel, two buttons and the behaviour manager. It is also its own scene touch
 * listener.
 */
public class ControlPanel extends HUD implements Scene.IOnSceneTouchListener {
	
	public interface IOnButtonPressListener {
		public abstract void onLeftButtonPressEvent();
		public abstract void onRightButtonPressEvent();
	}

	/*============== VARIABLES ===============*/

	protected IOnButtonPressListener _onButtonPressListener;

	protected Button _leftButton;
	protected Button _rightButton;
	protected BehaviorManager _behaviorManager;

	
	/*================ PUBLIC ================*/
	
	public ControlPanel(final int pX, final int pY, final TextureRegion pPanelTextureRegion, final TextureRegion pButtonTextureRegion, final TiledTextureRegion pBehaviorIconsTextureRegion, final Sound pBehaviorChangeSound, final Sound pBehaviorSelectSound) {
		setOnSceneTouchListener(this);

		Sprite panel = new Sprite(pX, pY, pPanelTextureRegion) {
			/**
			 * Returns true only if the control panel is not enabled.
			 *
			 * This is to allow everything else around the control panel to work
			 * as expected (i.e., by having the touch-areas of the background
			 * behavior icons and the buttons work as expected when enabled).
			 *
			 * Returning true will cancel any areas/sprites under the control
			 * panel from being touched.
			 */
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				return !ControlPanel.this.getEnabled();
			}
		};
		attachChild(panel);
		// Registered so the panel's onAreaTouched can swallow touches while the controls are
		// disabled.
		registerTouchArea(panel);

		int buttonMargin= 32;
		// Centres the buttons vertically within the panel, using integer division.
		int pYAdjusted= pY + (pPanelTextureRegion.getHeight() - pButtonTextureRegion.getHeight())/2;
		_leftButton = addButton(buttonMargin, pYAdjusted, pButtonTextureRegion);
		// Mirrors the left button's margin from the panel's right edge. A 480 px panel and 96 px
		// button give x = 352.
		_rightButton = addButton((int) panel.getWidthScaled() - pButtonTextureRegion.getWidth() - buttonMargin, pYAdjusted, pButtonTextureRegion);
		
		// Centres the first behaviour icon tile on the panel, offset by pX and pY.
		_behaviorManager= new BehaviorManager(((pPanelTextureRegion.getWidth()-pBehaviorIconsTextureRegion.getTileWidth())/2)+pX, ((pPanelTextureRegion.getHeight()-pBehaviorIconsTextureRegion.getTileHeight())/2)+pY, pBehaviorIconsTextureRegion, pBehaviorChangeSound, pBehaviorSelectSound);
		attachChild(_behaviorManager);
	}
	
	public void dispose() {
  		detachChildren();
  		reset();
	}
	
	/**
	 * Adds a button to the HUD and the scene (registers touch-area).
	 * 
	 * @param pX
	 * @param pY
	 * @param pButtonTextureRegion
	 * @return created button
	 */
	protected Button addButton(final int pX, final int pY, final TextureRegion pButtonTextureRegion) {
		// Each button gets its own cloned region so their states do not share one region.
		Button button= new Button(pX, pY, pButtonTextureRegion.clone());
		attachChild(button);
		registerTouchArea(button);
		
		return button;
	}
	
	public void setEnabled(boolean pEnabled) {
		_leftButton.setEnabled(pEnabled);
		_rightButton.setEnabled(pEnabled);
	}

	public boolean getEnabled() {
		// Enabled only if both buttons are enabled.
		return _leftButton.getEnabled() && _rightButton.getEnabled();
	}		
	
	public void setPaused(boolean pPaused) {
		_leftButton.setPaused(pPaused);
		_rightButton.setPaused(pPaused);
	}

	public boolean getPaused() {
		// Reads the left button only. setPaused keeps both in step.
		return _leftButton.getPaused();
	}		
	
	public BehaviorManager getBehaviorManager() {
		return _behaviorManager;
	}
	
	public Button getLeftButton() {
		return _leftButton;
	}

	public int getLeftButtonCenterX() {
		return (int) (_leftButton.getX() + (_leftButton.getWidthScaled()/2));
	}

	public Button getRightButton() {
		return _rightButton;
	}

	public int getRightButtonCenterX() {
		return (int) (_rightButton.getX() + (_rightButton.getWidthScaled()/2));
	}	
	
	public void setOnButtonPressListener(IOnButtonPressListener pOnButtonPressListener) {
		_onButtonPressListener= pOnButtonPressListener;
		
		// A null listener leaves the buttons' existing press listeners in place.
		if (_onButtonPressListener != null) {
			_leftButton.setOnPressListener(new Button.IOnPressListener() {
				@Override
				public void onPressEvent() {
					_onButtonPressListener.onLeftButtonPressEvent();
				}
			});
			
			_rightButton.setOnPressListener(new Button.IOnPressListener() {
				@Override
				public void onPressEvent() {
					_onButtonPressListener.onRightButtonPressEvent();
				}
			});
		}
	}

	/**
	 * OnSceneTouch handler that registers the button as having been released
	 * if the user moves their finger across the screen.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
	  	// Any finger move on the HUD releases both buttons, so a slide never leaves one held. The
	  	// move is then consumed.
	  	if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_MOVE) {
	  		_leftButton.userReleasedButton();
	  		_rightButton.userReleasedButton();
	  		
	  		return true;
	  	}
	  	
		return false;
	}		
}
