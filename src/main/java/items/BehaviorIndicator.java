/*
 * Sprite that shows the active Behavior as its frame. spin starts startCycle, which steps through
 * the non-NORMAL frames with growing delays and then settles on the mode whose frame is showing.
 * setModeWithCallback switches modes, notifies the listeners and plays a scale pop. While a
 * non-NORMAL mode is active, onManagedUpdate counts down its time and ends it with a pulsing blink
 * before returning to NORMAL.
 */
package items;

import core.GameUtils;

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

/**
 * The frame index is always the ordinal of the current Behavior. Any mode other than NORMAL lasts
 * about 20 seconds, and its last 3 seconds are spent pulsing.
 */
public class BehaviorIndicator extends AnimatedSprite {
   /**
    * Only setModeWithCallback changes this. The frame can differ from it while a spin is running.
    */
   protected BehaviorIndicator.Behavior mode;
   /**
    * Seconds left in the current non-NORMAL mode. It is set to 0 once the pulsing starts, so the
    * pulses start only once.
    */
   protected float fartTimer;
   protected final float fartDuration;
   protected Sound stepSound;
   protected Sound modeSound;
   protected BehaviorIndicator.BehaviorListener onEndCallback;

   public BehaviorIndicator(float x, float y, TiledTextureRegion actorConfig, Sound stepSound, Sound modeSound) {
      // A copy, so that this sprite's frame index is not shared with other sprites built from the
      // same region.
      super(x, y, actorConfig.deepCopy());
      this.fartDuration = 20.0F;
      this.setCurrentTileIndex(0);
      this.mode = BehaviorIndicator.Behavior.NORMAL;
      this.stepSound = stepSound;
      this.modeSound = modeSound;
   }

   /**
    * A pulse fades out over half of pulseDuration, then back in over the other half. Six pulses of
    * 0.5 seconds take 3 seconds, which matches the threshold in onManagedUpdate.
    */
   protected void playPulse(float pulseDuration, int pulses, Runnable nextPulse) {
      // The step sound plays once per pulse, so six pulses play it six times.
      this.stepSound.play();
      this.registerEntityModifier(new FadeOutModifier(pulseDuration * 0.5F, new BehaviorIndicator.PulseListener(this, pulseDuration, pulses, nextPulse)));
   }

   public BehaviorIndicator.Behavior getBehavior() {
      return this.mode;
   }

   public void setMode(BehaviorIndicator.Behavior mode) {
      this.setModeWithSound(mode, true);
   }

   public void setModeWithSound(BehaviorIndicator.Behavior newMode, boolean makeSound) {
      this.setModeWithCallback(newMode, makeSound, null);
   }

   public void setModeWithCallback(BehaviorIndicator.Behavior newMode, boolean makeSound, BehaviorIndicator.BehaviorListener onModeListener) {
      // Choosing the mode that is already set does nothing: no listeners are called and no sound
      // plays.
      if (this.mode != newMode) {
         this.mode = newMode;
         this.setCurrentTileIndex(newMode.ordinal());
         if (this.mode != BehaviorIndicator.Behavior.NORMAL) {
            // A NORMAL mode leaves the timer alone, since onManagedUpdate ignores it in NORMAL.
            this.fartTimer = 20.0F;
         }

         // The one-shot listener runs before the permanent one.
         if (onModeListener != null) {
            onModeListener.onBehaviorChanged();
         }

         if (this.onEndCallback != null) {
            this.onEndCallback.onBehaviorChanged();
         }

         if (makeSound) {
            this.modeSound.play();
            // The pop grows the sprite from 1 to 1.5 and back over 0.3 seconds each, 0.6 seconds
            // in all.
            IEntityModifier[] effects = new IEntityModifier[]{new ScaleModifier(0.3F, 1.0F, 1.5F), new ScaleModifier(0.3F, 1.5F, 1.0F)};
            this.registerEntityModifier(new SequenceEntityModifier(effects));
         }
      }
   }

   public void setBehaviorListener(BehaviorIndicator.BehaviorListener listener) {
      // Only one listener is kept, so a new call replaces the old one.
      this.onEndCallback = listener;
   }

   /**
    * Recursive step with durations in milliseconds. Each step shows the next non-NORMAL frame,
    * waits initialDuration, then calls itself with a longer duration and a larger acceleration. It
    * stops once initialDuration reaches finalDuration.
    */
   protected void startCycle(int initialDuration, final int finalDuration, final float acceleration, final Runnable endAction) {
      if (acceleration <= 0.0F) {
         throw new IllegalArgumentException("Par?metros incorrectos");
      } else {
         // When starting from the NORMAL frame, a random frame is picked first. The do-while loop
         // below then moves past NORMAL if that frame is picked again.
         if (this.getCurrentTileIndex() == BehaviorIndicator.Behavior.NORMAL.ordinal()) {
            this.setCurrentTileIndex(GameUtils.randomInt(0, BehaviorIndicator.Behavior.values().length - 1));
         }

         if (initialDuration >= finalDuration) {
            // The mode chosen is the one whose frame is showing when the cycle stops. Stopping on
            // the mode already set changes nothing, but the end action still runs.
            if (this.mode == BehaviorIndicator.Behavior.values()[this.getCurrentTileIndex()] && endAction != null) {
               endAction.run();
            }

            // The end action runs through the one-shot listener only when the mode actually
            // changes.
            this.setModeWithCallback(BehaviorIndicator.Behavior.values()[this.getCurrentTileIndex()], true, new BehaviorIndicator.BehaviorListener() {
               @Override
               public void onBehaviorChanged() {
                  if (endAction != null) {
                     endAction.run();
                  }

               }
            });
         } else {
            int frameIndex = this.getCurrentTileIndex();

            // Step to the next frame, skipping the NORMAL one
            do {
               // With eight behaviors, frame 7 wraps to 0. That is NORMAL, so the loop goes on to
               // frame 1.
               frameIndex = (frameIndex + 1) % BehaviorIndicator.Behavior.values().length;
            } while(frameIndex == BehaviorIndicator.Behavior.NORMAL.ordinal());

            this.stepSound.play();
            this.setCurrentTileIndex(frameIndex);
            // The delay is converted from milliseconds to seconds: 200 becomes 0.2 seconds.
            this.registerEntityModifier(new DelayModifier((float)initialDuration * 0.001F, new IEntityModifier.IEntityModifierListener() {
               @Override
               public void onModifierFinished(IModifier sequenceModifier, IEntity item) {
                  this.onDelayDone(sequenceModifier, item);
               }

               @Override
               public void onModifierStarted(IModifier sequenceModifier, IEntity item) {
                  this.onDelayCancel(sequenceModifier, item);
               }

               public void onDelayDone(IModifier pElementModifier, IEntity pItem) {
                  // Example: a duration of 200 with acceleration 0.5 gives a next duration of
                  // (int)(200 × 1.5) = 300 and a next acceleration of 0.5 × (0.1 + 1) = 0.55. The
                  // step after that gives (int)(300 × 1.55) = 465, so the delays grow faster and
                  // faster until they pass finalDuration.
                  BehaviorIndicator.this.startCycle((int)((float)initialDuration * (acceleration + 1.0F)), finalDuration, acceleration * (acceleration / 5.0F + 1.0F), endAction);
               }

               public void onDelayCancel(IModifier pElementModifier, IEntity pItem) {
               }
            }));
         }

      }
   }

   /**
    * Acceleration must lie in (0, 1] here, although startCycle only checks that it is positive.
    * The first delay is drawn at random between minDuration and maxDuration.
    */
   public void spin(int minDuration, int maxDuration, int finalDuration, float acceleration, Runnable endAction) {
      if (minDuration > maxDuration || acceleration > 1.0F || acceleration <= 0.0F) {
         throw new IllegalArgumentException("Par?metros incorrectos");
      } else {
         this.startCycle(GameUtils.randomInt(minDuration, maxDuration), finalDuration, acceleration, endAction);
      }
   }

   @Override
   protected void onManagedUpdate(float secondsElapsed) {
      super.onManagedUpdate(secondsElapsed);
      // The countdown runs only while a special mode is active.
      if (this.mode != BehaviorIndicator.Behavior.NORMAL) {
         if (this.fartTimer > 0.0F) {
            this.fartTimer -= secondsElapsed;
         }

         if (this.fartTimer < 0.0F) {
            this.fartTimer = 0.0F;
         }

         // A mode set with 20 seconds passes this check after about 17 seconds. The pulses then
         // take the remaining 3 seconds and finish by setting NORMAL.
         if (this.fartTimer <= 3.0F && this.fartTimer > 0.0F) {
            this.fartTimer = 0.0F;
            this.playPulse(0.5F, 6, new Runnable() {
               @Override
               public void run() {
                  BehaviorIndicator.this.setMode(BehaviorIndicator.Behavior.NORMAL);
               }
            });
         }
      }
   }

   /**
    * The order must match the frames of the tiled texture, because the ordinal is used as the
    * frame index and values()[frame] maps a frame back to a mode.
    */
   public static enum Behavior {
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
    * Chains pulses. After both half-fades it plays the next pulse with one fewer remaining. After
    * the last pulse it runs nextPulse. A count of 1 or less plays exactly one pulse.
    */
   static class PulseListener implements IEntityModifier.IEntityModifierListener {
      final BehaviorIndicator actor;
      final float pulseDuration;
      /**
       * One more than the number of pulses still to follow this one.
       */
      final int remainingPulses;
      final Runnable nextPulse;

      PulseListener(BehaviorIndicator outer, float pPulseDuration, int pRemainingPulses, Runnable pNextPulse) {
         this.actor = outer;
         this.pulseDuration = pPulseDuration;
         this.remainingPulses = pRemainingPulses;
         this.nextPulse = pNextPulse;
      }

      @Override
      public void onModifierFinished(IModifier sequenceModifier, IEntity item) {
         this.onStepDone(sequenceModifier, item);
      }

      @Override
      public void onModifierStarted(IModifier sequenceModifier, IEntity item) {
         this.onStepCancel(sequenceModifier, item);
      }

      public void onStepDone(IModifier pElementModifier, IEntity pItem) {
         this.actor.registerEntityModifier(new FadeInModifier(this.pulseDuration * 0.5F, new BehaviorIndicator.PulseListener.PulseStepListener(this)));
      }

      public void onStepCancel(IModifier pElementModifier, IEntity pItem) {
      }

      private static class PulseStepListener implements IEntityModifier.IEntityModifierListener {
         final BehaviorIndicator.PulseListener pulse;

         PulseStepListener(BehaviorIndicator.PulseListener outer) {
            this.pulse = outer;
         }

         @Override
         public void onModifierFinished(IModifier sequenceModifier, IEntity item) {
            this.onPulseDone(sequenceModifier, item);
         }

         @Override
         public void onModifierStarted(IModifier sequenceModifier, IEntity item) {
            this.onPulseCancel(sequenceModifier, item);
         }

         public void onPulseDone(IModifier pElementModifier, IEntity pItem) {
            // Example: playPulse(0.5, 6) chains calls with counts 5, 4, 3, 2 and 1. After the
            // pulse with count 1 ends, nextPulse runs.
            if (this.pulse.remainingPulses > 1) {
               this.pulse.actor.playPulse(this.pulse.pulseDuration, this.pulse.remainingPulses - 1, this.pulse.nextPulse);
            } else if (this.pulse.nextPulse != null) {
               this.pulse.nextPulse.run();
            }

         }

         public void onPulseCancel(IModifier pElementModifier, IEntity pItem) {
         }
      }
   }

   /**
    * Used both as a one-shot callback passed to setModeWithCallback and as the permanent listener
    * set with setBehaviorListener.
    */
   public interface BehaviorListener {
      void onBehaviorChanged();
   }
}
