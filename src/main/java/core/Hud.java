package core;

import app.game.CooldownActor;
import items.BehaviorIndicator;

/**
 * Bottom control panel with two cooldown buttons, a central behavior indicator and a pause label;
 * it also hears of screen touches through onScreenTouched.
 */
public class Hud extends q.a_2 {

	public interface Tracker {}
	
	protected int mode = 0;

	protected m.a_2 background;
	protected CooldownActor leftButton;
	protected CooldownActor rightButton;
	protected BehaviorIndicator indicator;
	protected Tracker tracker;
	protected ButtonListener listener;
	protected PauseListener pauseListener;

	public Hud(int x, int y, z0.b_2 panel, z0.b_2 button, z0.d_2 counter, m.a_2 cooldown, m.a_2 ready, s0.a_2 font, m.a_2 background)
	{
		this.background = background;

		// add the panel to this overlay layout
		g0.c_2 back = new g0.c_2(x, y, panel)
		{
			@Override
			public boolean m(n0.a_2 event, float dx, float dy)
			{
				return !isBothPressed();
			}
		};
		X(back);
		E0(back);

		// put left and right buttons at reasonably centered spots
		int buttonY = (panel.a() - button.a()) / 2 + y;
		// The left x is a fixed 32 and is not offset by x. The right button is mirrored 32 in from
		// the panel's far edge.
		leftButton = createButton(32, buttonY, button);
		rightButton = createButton((int)back.a() - button.j() - 32, buttonY, button);
		
		// put the indicator in the middle of the panel
		indicator = new BehaviorIndicator(
			x + (panel.j() - counter.w()) / 2,
			y + (panel.a() - counter.v()) / 2,
			counter, cooldown, ready);
		X(indicator);
		
		// put a pause button in the upper-rightish
		h0.b_2 pause = new h0.b_2(0, 0, font, "||") {
			@Override
			public boolean m(n0.a_2 event, float screenX, float screenY) {
				if (leftButton.isEnabled() || rightButton.isEnabled()) {
					if (event.a() == 0 && pauseListener != null) {
						pauseListener.onPauseRequested();
						return true;
					}
				}
				return super.m(event, screenX, screenY);
			}
		};
		pause.t0(0.75f);
		pause.E(480.0f - pause.b() - 8.0f, 4.0f);
		X(pause);
		E0(pause);
	}

	protected CooldownActor createButton(int x, int y, z0.b_2 button)
	{
		CooldownActor act = new CooldownActor(x, y, button);
		X(act);
		E0(act);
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
		return (int)(leftButton.J() + leftButton.a() / 2f);
	}
	
	public int getRightButtonX()
	{
		return (int)(rightButton.J() + rightButton.a() / 2f);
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
	public void k()
	{
		c0();
		d();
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
