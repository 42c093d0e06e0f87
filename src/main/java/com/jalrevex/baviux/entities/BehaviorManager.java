/*
 * Shows and times the active special behavior as an animated sprite whose tile index equals the
 * Behavior ordinal. setBehavior switches the behavior, starts a 40-second countdown for any
 * non-NORMAL one, notifies a one-shot listener and a stored listener, and can pulse the sprite.
 * onManagedUpdate runs the countdown and, in the last three seconds, blinks the sprite before
 * going back to NORMAL. setRandomBehavior spins through the non-NORMAL tiles with growing delays
 * and settles on the tile shown once the delay reaches the target.
 */
package com.jalrevex.baviux.entities;

import com.jalrevex.baviux.Common;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class BehaviorManager extends AnimatedSprite {

	/* ************************************************
	 *   PUBLIC INTERFACES and ENUMS
	 * ***********************************************/
	public enum Behavior {
		NORMAL,
		FARTING_BALLS,
		EXTRA_GRAVITY,
		INVERTED_GRAVITY,
		EXTRA_BOUNCE,
		EXTRA_IMPULSE,
		MOVING_ROCKETS,
		DUMMY_FACES
	}

	public interface IOnBehaviorChangedListener {
		public void onBehaviorChangedEvent();
	}


	/* ************************************************
	 *   MEMBERS
	 * ***********************************************/
	protected final float SECONDS = 40f;
	/**
	 * Counts down only while a non-NORMAL behavior is set.
	 */
	protected float _secondsRemaining;
	protected Behavior _behavior;

	protected IOnBehaviorChangedListener _onBehaviorChangedListener;

	protected Sound _changeSound;
	protected Sound _selectSound;


	/* ************************************************
	 *   SETTERS and GETTERS
	 * ***********************************************/
	public float getSecondsRemaining() {
		return _secondsRemaining;
	}

	public Behavior getBehavior() {
		return _behavior;
	}

	public void setBehavior(Behavior behavior) {
	  this.setBehavior(behavior, true);
	}

	public void setBehavior(Behavior behavior, boolean doAnimation) {
	  this.setBehavior(behavior, doAnimation, null);
	}

	/**
	 * Does nothing when the behavior is unchanged, and then no listener is called. The one-shot
	 * listener runs before the stored one.
	 */
	public void setBehavior(Behavior behavior, boolean doAnimation, IOnBehaviorChangedListener onBehaviorChangedListener) {
		if (_behavior != behavior) {
			_behavior = behavior;

			this.setCurrentTileIndex(_behavior.ordinal());

			// Switching to NORMAL leaves the countdown as it is.
			if (_behavior != Behavior.NORMAL) {
				_secondsRemaining = SECONDS;
			}

			if (onBehaviorChangedListener != null) {
			  onBehaviorChangedListener.onBehaviorChangedEvent();
      }

			if (_onBehaviorChangedListener != null) {
				_onBehaviorChangedListener.onBehaviorChangedEvent();
			}

			if (doAnimation) {
				_selectSound.play();
				// Pulses the sprite from scale 1 to 1.5 and back, 0.3 s each way.
				this.registerEntityModifier(new SequenceEntityModifier(
						new ScaleModifier(0.3f, 1f, 1.5f),
						new ScaleModifier(0.3f, 1.5f, 1f)
				));
			}
		}
	}

	public void setOnBehaviorChangedListener(IOnBehaviorChangedListener onBehaviorChangedListener) {
		_onBehaviorChangedListener = onBehaviorChangedListener;
	}


	/* ************************************************
	 *   LOGIC
	 * ***********************************************/
	public BehaviorManager(float pX, float pY, TiledTextureRegion pTiledTextureRegion, Sound changeSound, Sound selectSound) {
		// The region is cloned so this sprite's tile index does not affect other sprites built
		// from the same region.
		super(pX, pY, pTiledTextureRegion.clone());

		this.setCurrentTileIndex(0);
		_behavior = Behavior.NORMAL;

		_changeSound = changeSound;
		_selectSound = selectSound;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);

		// Example: with 3.2 s left and a 0.25 s frame, the count drops to 2.95, which is inside
		// the last-three-seconds window.
		if (_behavior != Behavior.NORMAL) {
			if (_secondsRemaining > 0) {
				_secondsRemaining -= pSecondsElapsed;
			}
			if (_secondsRemaining < 0) {
				_secondsRemaining = 0;
			}

			// Zeroing the count keeps the blink from starting again on the next frame. fade(0.5,
			// 6) runs six cycles of 0.5 s each, 3 s in all, which matches the window before NORMAL
			// is restored.
			if (_secondsRemaining <= 3 && _secondsRemaining > 0) {
				_secondsRemaining = 0;
				fade(0.5f, 6, new Runnable() { @Override public void run() {
					setBehavior(Behavior.NORMAL);
				}});
			}
		}
	}


	/* ************************************************
	 *   ANIMATION
	 * ***********************************************/
	protected void fade(final float seconds, final int times, final Runnable callback) {
		// Each cycle fades out over half of seconds and back in over the other half, then recurses
		// with one fewer cycle. The callback runs only after the last fade-in, and the change
		// sound plays at the start of every cycle.
		_changeSound.play();
		this.registerEntityModifier(new FadeOutModifier(0.5f * seconds, new IEntityModifier.IEntityModifierListener() {
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						BehaviorManager.this.registerEntityModifier(new FadeInModifier(seconds * 0.5f, new IEntityModifier.IEntityModifierListener() {
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									if (times > 1) {
										fade(seconds, times -1, callback);
									}
									else if (callback != null) {
										callback.run();
									}
								}
						}));
					}
		}));
	}


	/* ************************************************
	 *   RANDOM BEHAVIOR
	 * ***********************************************/
	public void setRandomBehavior(int minInitialDuration, int maxInitialDuration, int targetDuration, float changeFactor) {
	  this.setRandomBehavior(minInitialDuration, maxInitialDuration, targetDuration, changeFactor, null);
  }

	public void setRandomBehavior(int minInitialDuration, int maxInitialDuration, int targetDuration, float changeFactor, final Runnable onRandomBehaviorSelectedListener) {
		// The public entry rejects an inverted duration range and a change factor outside (0, 1].
		// The recursive overload only checks that the factor stays positive, because the factor
		// grows past 1 while spinning.
		if (minInitialDuration > maxInitialDuration || changeFactor > 1 || changeFactor <= 0) {
			throw new IllegalArgumentException("Parámetros incorrectos");
		}

		// Durations are in milliseconds; the DelayModifier converts them to seconds.
		this.setRandomBehavior(Common.randomInteger(minInitialDuration, maxInitialDuration), targetDuration, changeFactor, onRandomBehaviorSelectedListener);
	}

	protected void setRandomBehavior(final int initialDuration, final int targetDuration, final float changeFactor, final Runnable onRandomBehaviorSelectedListener) {
		if (changeFactor <= 0) {
			throw new IllegalArgumentException("Parámetros incorrectos");
		}

		// A spin that starts from NORMAL begins at a random tile.
		if (this.getCurrentTileIndex() == Behavior.NORMAL.ordinal()) {
			this.setCurrentTileIndex(Common.randomInteger(0, Behavior.values().length -1));
		}

		// Settles once the delay reaches targetDuration. The behavior is read back from the
		// current tile; settling on the behavior already set changes nothing, but the listener
		// still runs.
		if (initialDuration >= targetDuration) {
			if (_behavior == Behavior.values()[this.getCurrentTileIndex()] && onRandomBehaviorSelectedListener != null) {
				onRandomBehaviorSelectedListener.run();
			}

			setBehavior(Behavior.values()[this.getCurrentTileIndex()], true, new IOnBehaviorChangedListener() { @Override
				public void onBehaviorChangedEvent() {
					if (onRandomBehaviorSelectedListener != null) {
						onRandomBehaviorSelectedListener.run();
					}
				}
			});
		}
		else {
			// Advances one tile, wrapping around and skipping NORMAL: from DUMMY_FACES (7) the
			// index goes to 0, which is skipped, and then to 1. Only the displayed tile changes
			// here; _behavior keeps its old value until the spin settles.
			int nextCurrentTileIndex = this.getCurrentTileIndex();
			do {
				nextCurrentTileIndex = (nextCurrentTileIndex + 1) % Behavior.values().length;
			}
			while (nextCurrentTileIndex == Behavior.NORMAL.ordinal());
			
			_changeSound.play();
			this.setCurrentTileIndex(nextCurrentTileIndex);

			this.registerEntityModifier(new DelayModifier(initialDuration * 0.001f, new IEntityModifier.IEntityModifierListener() {
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) { }
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// Each step lengthens both the delay and the factor. With 100 ms and a factor
					// of 0.2, the next delay is (int)(100 * 1.2) = 120 ms and the factor becomes
					// 0.2 * 1.04 = 0.208. The spin therefore slows faster and faster until it
					// reaches targetDuration.
					setRandomBehavior((int)(initialDuration * (changeFactor+1)), targetDuration, changeFactor * (changeFactor/5 + 1), onRandomBehaviorSelectedListener);
				}
			}));
		}
	}
}
