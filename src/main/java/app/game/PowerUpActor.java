package app.game;

import config.CountableEntity;
import core.BaseModifier;
import entity.Drawable;
import engine.layout.Log2;
import modifier.DelayModifier;
import modifier.Modifier;
import modifier.PulseDelayModifier;
import modifier.ScaleModifier;
import modifier.SequenceModifier;
import modifier.StepDelayModifier;
import sound.SoundEffect;
import sprite.AnimatedSprite;

/**
 * The frame index is always the ordinal of the current PowerMode. Any mode other than NORMAL lasts
 * about 20 seconds, and its last 3 seconds are spent pulsing.
 */
public class PowerUpActor extends AnimatedSprite {
   protected PowerUpActor.PowerMode mode;
   protected float fartTimer;
   protected final float fartDuration;
   protected SoundEffect stepSound;
   protected SoundEffect modeSound;
   protected PowerUpActor.Callback onEndCallback;

   public PowerUpActor(float x, float y, CountableEntity actorConfig, SoundEffect stepSound, SoundEffect modeSound) {
      super(x, y, actorConfig.copy());
      this.fartDuration = 20.0F;
      this.setCurrentFrame(0);
      this.mode = PowerUpActor.PowerMode.NORMAL;
      this.stepSound = stepSound;
      this.modeSound = modeSound;
   }

   /**
    * A pulse waits half of pulseDuration, then the other half. Six pulses of 0.5 seconds take 3
    * seconds, which matches the threshold in onUpdate.
    */
   protected void playPulse(float pulseDuration, int pulses, Runnable nextPulse) {
      this.stepSound.play();
      this.registerModifier(new PulseDelayModifier(pulseDuration * 0.5F, new PowerUpActor.PulseListener(this, pulseDuration, pulses, nextPulse)));
   }

   public PowerUpActor.PowerMode getMode() {
      return this.mode;
   }

   public void setMode(PowerUpActor.PowerMode mode) {
      this.setModeWithSound(mode, true);
   }

   public void setModeWithSound(PowerUpActor.PowerMode newMode, boolean makeSound) {
      this.setModeWithCallback(newMode, makeSound, null);
   }

   public void setModeWithCallback(PowerUpActor.PowerMode newMode, boolean makeSound, PowerUpActor.Callback onModeListener) {
      // Setting the same mode again does nothing: no frame change, timer reset, callbacks or
      // sound.
      if (this.mode != newMode) {
         this.mode = newMode;
         this.setCurrentFrame(newMode.ordinal());
         if (this.mode != PowerUpActor.PowerMode.NORMAL) {
            // Every switch into a power mode restarts the 20 second countdown. A switch to NORMAL
            // leaves it alone.
            this.fartTimer = 20.0F;
         }

         if (onModeListener != null) {
            onModeListener.onDone();
         }

         // The end callback runs on every mode change, including leaving NORMAL, and always after
         // the per-call listener.
         if (this.onEndCallback != null) {
            this.onEndCallback.onDone();
         }

         if (makeSound) {
            this.modeSound.play();
            // Grows to 1.5 times its size and back, over 0.6 seconds in total.
            Modifier[] effects = new Modifier[]{new ScaleModifier(0.3F, 1.0F, 1.5F), new ScaleModifier(0.3F, 1.5F, 1.0F)};
            this.registerModifier(new SequenceModifier(effects));
         }
      }
   }

   public void setEndCallback(PowerUpActor.Callback listener) {
      this.onEndCallback = listener;
   }

   /**
    * Durations are in milliseconds. Each step multiplies the duration by 1 + acceleration and
    * grows acceleration by acceleration squared over 5. For example, 100 ms at 0.5 becomes 150 ms
    * at 0.55, then 232 ms. Once the duration reaches finalDuration, the mode shown on the current
    * frame is applied.
    */
   protected void startCycle(int initialDuration, final int finalDuration, final float acceleration, final Runnable endAction) {
      // With zero or negative acceleration the duration would never grow, so the cycle would never
      // end.
      if (acceleration <= 0.0F) {
         throw new IllegalArgumentException("Par?metros incorrectos");
      } else {
         if (this.getCurrentFrame() == PowerUpActor.PowerMode.NORMAL.ordinal()) {
            this.setCurrentFrame(Log2.random(0, PowerUpActor.PowerMode.values().length - 1));
         }

         if (initialDuration >= finalDuration) {
            // The mode chosen is the one whose frame is showing when the cycle stops.
            this.setModeWithCallback(PowerUpActor.PowerMode.values()[this.getCurrentFrame()], true, new PowerUpActor.Callback() {
               @Override
               public void onDone() {
                  if (endAction != null) {
                     endAction.run();
                  }

               }
            });
         } else {
            int frameIndex = this.getCurrentFrame();

            // Step to the next frame, skipping the NORMAL one
            do {
               // Wraps past the last mode, so the cycle only ever shows power modes.
               frameIndex = (frameIndex + 1) % PowerUpActor.PowerMode.values().length;
            } while(frameIndex == PowerUpActor.PowerMode.NORMAL.ordinal());

            this.stepSound.play();
            this.setCurrentFrame(frameIndex);
            this.registerModifier(new DelayModifier((float)initialDuration * 0.001F, new Modifier.ModifierListener() {
               @Override
               public void onModifierFinished(BaseModifier sequenceModifier, Object item) {
                  this.onDelayDone(sequenceModifier, (Drawable)item);
               }

               @Override
               public void onModifierStarted(BaseModifier sequenceModifier, Object item) {
                  this.onDelayCancel(sequenceModifier, (Drawable)item);
               }

               public void onDelayDone(BaseModifier pElementModifier, Drawable pItem) {
                  // The int cast truncates: 150 times 1.55 gives 232.
                  PowerUpActor.this.startCycle((int)((float)initialDuration * (acceleration + 1.0F)), finalDuration, acceleration * (acceleration / 5.0F + 1.0F), endAction);
               }

               public void onDelayCancel(BaseModifier pElementModifier, Drawable pItem) {
               }
            }));
         }

      }
   }

   public void startRandomCycle(int minDuration, int maxDuration, int finalDuration, float acceleration, Runnable endAction) {
      // Stricter than startCycle: acceleration must lie in (0, 1].
      if (minDuration > maxDuration || acceleration > 1.0F || acceleration <= 0.0F) {
         throw new IllegalArgumentException("Par?metros incorrectos");
      } else {
         this.startCycle(Log2.random(minDuration, maxDuration), finalDuration, acceleration, endAction);
      }
   }

   @Override
   protected void onUpdate(float secondsElapsed) {
      super.onUpdate(secondsElapsed);
      if (this.mode != PowerUpActor.PowerMode.NORMAL) {
         if (this.fartTimer > 0.0F) {
            this.fartTimer -= secondsElapsed;
         }

         if (this.fartTimer < 0.0F) {
            this.fartTimer = 0.0F;
         }

         // Zeroing the timer makes the pulse sequence start only once. After its six pulses, the
         // actor returns to NORMAL.
         if (this.fartTimer <= 3.0F && this.fartTimer > 0.0F) {
            this.fartTimer = 0.0F;
            this.playPulse(0.5F, 6, new Runnable() {
               @Override
               public void run() {
                  PowerUpActor.this.setMode(PowerUpActor.PowerMode.NORMAL);
               }
            });
         }
      }
   }

   /**
    * Order matters, because each ordinal is used as a sprite frame index.
    */
   public static enum PowerMode {
      NORMAL,
      FARTING_BALLS,
      EXTRA_GRAVITY,
      INVERTED_GRAVITY,
      EXTRA_BOUNCE,
      EXTRA_IMPULSE,
      MOVING_ROCKETS,
      DUMMY_FACES;
   }

   /**
    * Chains pulses. After both half-delays it plays the next pulse with one fewer remaining. After
    * the last pulse it runs nextPulse. A count of 1 or less plays exactly one pulse.
    */
   static class PulseListener implements Modifier.ModifierListener {
      final PowerUpActor actor;
      final float pulseDuration;
      final int remainingPulses;
      final Runnable nextPulse;

      PulseListener(PowerUpActor outer, float pPulseDuration, int pRemainingPulses, Runnable pNextPulse) {
         this.actor = outer;
         this.pulseDuration = pPulseDuration;
         this.remainingPulses = pRemainingPulses;
         this.nextPulse = pNextPulse;
      }

      @Override
      public void onModifierFinished(BaseModifier sequenceModifier, Object item) {
         this.onStepDone(sequenceModifier, (Drawable)item);
      }

      @Override
      public void onModifierStarted(BaseModifier sequenceModifier, Object item) {
         this.onStepCancel(sequenceModifier, (Drawable)item);
      }

      public void onStepDone(BaseModifier pElementModifier, Drawable pItem) {
         this.actor.registerModifier(new StepDelayModifier(this.pulseDuration * 0.5F, new PowerUpActor.PulseListener.PulseStepListener(this)));
      }

      public void onStepCancel(BaseModifier pElementModifier, Drawable pItem) {
      }

      private static class PulseStepListener implements Modifier.ModifierListener {
         final PowerUpActor.PulseListener pulse;

         PulseStepListener(PowerUpActor.PulseListener outer) {
            this.pulse = outer;
         }

         @Override
         public void onModifierFinished(BaseModifier sequenceModifier, Object item) {
            this.onPulseDone(sequenceModifier, (Drawable)item);
         }

         @Override
         public void onModifierStarted(BaseModifier sequenceModifier, Object item) {
            this.onPulseCancel(sequenceModifier, (Drawable)item);
         }

         public void onPulseDone(BaseModifier pElementModifier, Drawable pItem) {
            if (this.pulse.remainingPulses > 1) {
               this.pulse.actor.playPulse(this.pulse.pulseDuration, this.pulse.remainingPulses - 1, this.pulse.nextPulse);
            } else if (this.pulse.nextPulse != null) {
               this.pulse.nextPulse.run();
            }

         }

         public void onPulseCancel(BaseModifier pElementModifier, Drawable pItem) {
         }
      }
   }

   public interface Callback {
      void onDone();
   }
}
