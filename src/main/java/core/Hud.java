package core;

import app.game.CooldownActor;
import com.jalrevex.baviux.Constants;
import items.BehaviorIndicator;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Bottom control panel with two cooldown buttons, a central behavior indicator and a pause label;
 * it also hears of screen touches through onScreenTouched.
 */
public class Hud extends HUD {

	public interface Tracker {}
	
	protected int mode = 0;

	protected Sound background;
	protected CooldownActor leftButton;
	protected CooldownActor rightButton;
	protected BehaviorIndicator indicator;
	protected Tracker tracker;
	protected ButtonListener listener;
	protected PauseListener pauseListener;

	public Hud(int x, int y, TextureRegion panel, TextureRegion button, TiledTextureRegion counter, Sound cooldown, Sound ready, Font font, Sound background)
	{
		this.background = background;

		// add the panel to this overlay layout
		Sprite back = new Sprite(x, y, panel)
		{
			@Override
			public boolean onAreaTouched(TouchEvent event, float dx, float dy)
			{
				return !isBothPressed();
			}
		};
		attachChild(back);
		registerTouchArea(back);

		// put left and right buttons at reasonably centered spots
		int buttonY = (panel.getHeight() - button.getHeight()) / 2 + y;
		// The left x is a fixed 32 and is not offset by x. The right button is mirrored 32 in from
		// the panel's far edge.
		leftButton = createButton(32, buttonY, button);
		rightButton = createButton((int)back.getWidth() - button.getWidth() - 32, buttonY, button);
		
		// put the indicator in the middle of the panel
		indicator = new BehaviorIndicator(
			x + (panel.getWidth() - counter.getTileWidth()) / 2,
			y + (panel.getHeight() - counter.getTileHeight()) / 2,
			counter, cooldown, ready);
		attachChild(indicator);
		
		// put a pause button in the upper-rightish
		Text pause = new Text(0, 0, font, "||") {
			@Override
			public boolean onAreaTouched(TouchEvent event, float screenX, float screenY) {
				if (leftButton.isEnabled() || rightButton.isEnabled()) {
					if (event.getAction() == 0 && pauseListener != null) {
						pauseListener.onPauseRequested();
						return true;
					}
				}
				return super.onAreaTouched(event, screenX, screenY);
			}
		};
		pause.setScale(0.75f);
		pause.setPosition(Constants.CAMERA_WIDTH - pause.getHeight() - 8.0f, 4.0f);
		attachChild(pause);
		registerTouchArea(pause);
	}

	protected CooldownActor createButton(int x, int y, TextureRegion button)
	{
		CooldownActor act = new CooldownActor(x, y, button);
		attachChild(act);
		registerTouchArea(act);
		return act;
	}
	
	public BehaviorIndicator getIndicator()
	{
		return indicator;
	}
	
	public boolean isBothPressed()
	{
		return leftButton.isEnabled() && rightButton.isEnabled();
	}
	
	public int getLeftButtonX()
	{
		// The result is truncated to an int, e.g. x 32 and width 45 gives 54.5, which becomes 54.
		return (int)(leftButton.getX() + leftButton.getWidth() / 2f);
	}
	
	public int getRightButtonX()
	{
		return (int)(rightButton.getX() + rightButton.getWidth() / 2f);
	}

	/**
	 * Starts the fade on both buttons. Their cooldown listeners are told only of presses, when a
	 * press starts a cooldown.
	 */
	public void releaseBoth()
	{
		leftButton.startCooldown();
		rightButton.startCooldown();
	}

	public void setButtonsEnabled(boolean flag)
	{
		leftButton.setEnabled(flag);
		rightButton.setEnabled(flag);
	}
	
	public void setLevelLimit(int mode)
	{
		this.mode = mode;
	}
	
	/**
	 * Callbacks are installed only for a non-null listener. They read the listener field when a
	 * press starts the cooldown, not when they are installed.
	 */
	public void setButtonListener(ButtonListener listener)
	{
		this.listener = listener;
		if (listener != null)
		{
			leftButton.setListener(new CooldownActor.CooldownListener() {
				@Override
				public void onCooldownStart()
				{
					Hud.this.listener.onLeftPressed();
				}
			});
			rightButton.setListener(new CooldownActor.CooldownListener() {
				@Override
				public void onCooldownStart()
				{
					Hud.this.listener.onRightPressed();
				}
			});
		}
	}

	public void setPauseListener(PauseListener listener)
	{
		pauseListener = listener;
	}
	
	public void setTracker(Tracker tracker)
	{
		this.tracker = tracker;
	}
	
	/**
	 * Sets the locked state of both buttons. Their enabled state is not changed.
	 */
	public void setPaused(boolean flag)
	{
		leftButton.setLocked(flag);
		rightButton.setLocked(flag);
	}
	
	/*
	 * Hides and resets the overlay before we leave
	 */
	public void dispose()
	{
		detachChildren();
		reset();
	}
	
	// releases both buttons when a touch ends on the screen outside them
	public void onScreenTouched() {
		leftButton.release();
		rightButton.release();
	}

	public static interface ButtonListener
	{
		void onLeftPressed();
		void onRightPressed();
	}

	public static interface PauseListener
	{
		void onPauseRequested();
	}
}
