package engine.layout;

import app.game.CooldownActor;
import app.game.PowerUpActor;
import app.text.TextLabel;
import audio.SoundEffect;
import entity.CountableEntity;
import entity.EntityConfig;
import font.Font;
import input.TouchEvent;
import scene.Scene;
import sprite.BlockSprite;
import ui.Dialog;

/**
 * Bottom control panel with two cooldown buttons, a central power-up indicator and a pause label;
 * it also receives scene taps through handleTap.
 */
public class GameOverlay extends Dialog implements Scene.InputHandler {

	public interface Tracker {}
	
	protected int mode = 0;

	protected SoundEffect background;
	protected CooldownActor leftButton;
	protected CooldownActor rightButton;
	protected PowerUpActor indicator;
	protected Tracker tracker;
	protected ChoiceListener listener;
	protected PauseListener pauseListener;

	public GameOverlay(int x, int y, EntityConfig panel, EntityConfig button, CountableEntity counter, SoundEffect cooldown, SoundEffect ready, Font font, SoundEffect background)
	{
		register(this);
		this.background = background;

		// add the panel to this overlay layout
		BlockSprite back = new BlockSprite(x, y, panel)
		{
			@Override
			public boolean onTouch(TouchEvent event, float dx, float dy)
			{
				return !isBothPressed();
			}
		};
		addActor(back);
		registerTouchable(back);

		// put left and right buttons at reasonably centered spots
		int buttonY = (panel.getHeight() - button.getHeight()) / 2 + y;
		// The left x is a fixed 32 and is not offset by x. The right button is mirrored 32 in from
		// the panel's far edge.
		leftButton = createButton(32, buttonY, button);
		rightButton = createButton((int)back.getWidth() - button.getWidth() - 32, buttonY, button);
		
		// put the indicator in the middle of the panel
		indicator = new PowerUpActor(
			x + (panel.getWidth() - counter.getWidth()) / 2,
			y + (panel.getHeight() - counter.getHeight()) / 2,
			counter, cooldown, ready);
		addActor(indicator);
		
		// put a pause button in the upper-rightish
		TextLabel pause = new TextLabel(0, 0, font, "||") {
			@Override
			public boolean onTouch(TouchEvent event, float screenX, float screenY) {
				if (leftButton.isEnabled() || rightButton.isEnabled()) {
					if (event.isDown() && pauseListener != null) {
						pauseListener.onPause2();
						return true;
					}
				}
				return super.onTouch(event, screenX, screenY);
			}
		};
		pause.setScaleX(0.75f);
		pause.setScaleY(0.75f);
		pause.setPosition(480.0f - pause.getHeight() - 8.0f, 4.0f);
		addActor(pause);
		registerTouchable(pause);
	}

	protected CooldownActor createButton(int x, int y, EntityConfig button)
	{
		CooldownActor act = new CooldownActor(x, y, button.getTexture());
		addActor(act);
		registerTouchable(act);
		return act;
	}
	
	public PowerUpActor getIndicator()
	{
		return indicator;
	}
	
	public boolean isBothPressed()
	{
		return leftButton.isEnabled() && rightButton.isEnabled();
	}
	
	public int getLeftCenter()
	{
		// The result is truncated to an int, e.g. x 32 and width 45 gives 54.5, which becomes 54.
		return (int)(leftButton.getX() + leftButton.getWidth() / 2f);
	}
	
	public int getRightCenter()
	{
		return (int)(rightButton.getX() + rightButton.getWidth() / 2f);
	}

	/**
	 * Starts cooldown on both buttons. Each button's cooldown listener fires when its cooldown
	 * ends.
	 */
	public void releaseBoth()
	{
		leftButton.startCooldown();
		rightButton.startCooldown();
	}

	public void setButtonsVisible(boolean flag)
	{
		leftButton.setEnabled(flag);
		rightButton.setEnabled(flag);
	}
	
	public void setMode(int mode)
	{
		this.mode = mode;
	}
	
	/**
	 * Callbacks are installed only for a non-null listener. They read the listener field when the
	 * cooldown ends, not when they are installed.
	 */
	public void setChoiceListener(ChoiceListener listener)
	{
		this.listener = listener;
		if (listener != null)
		{
			leftButton.setListener(new CooldownActor.CooldownListener() {
				@Override
				public void onCooldownEnd()
				{
					GameOverlay.this.listener.onRight();
				}
			});
			rightButton.setListener(new CooldownActor.CooldownListener() {
				@Override
				public void onCooldownEnd()
				{
					GameOverlay.this.listener.onLeft();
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
	public void setBothEnabled(boolean flag)
	{
		leftButton.setLocked(flag);
		rightButton.setLocked(flag);
	}
	
	/*
	 * Hides and resets the overlay before we leave
	 */
	public void close()
	{
		hide();
		reset();
	}
	
	// releases both buttons when the event's action is 2
	@Override
	public boolean handleTap(Scene scene, TouchEvent event) {
		if (event.getAction() == 2) {
			leftButton.release();
			rightButton.release();
			return true;
		} else {
			return false;
		}
	}

	public static interface ChoiceListener
	{
		void onLeft();
		void onRight();
	}

	public static interface PauseListener
	{
		void onPause2();
	}
}
