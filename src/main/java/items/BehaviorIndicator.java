package items;

import engine.layout.Log2;

/**
 * The frame index is always the ordinal of the current Behavior. Any mode other than NORMAL lasts
 * about 20 seconds, and its last 3 seconds are spent pulsing.
 */
public class BehaviorIndicator extends g0.a_2 {
   protected BehaviorIndicator.Behavior mode;
   protected float fartTimer;
   protected final float fartDuration;
   protected m.a_2 stepSound;
   protected m.a_2 modeSound;
   protected BehaviorIndicator.BehaviorListener onEndCallback;

   public BehaviorIndicator(float x, float y, z0.d_2 actorConfig, m.a_2 stepSound, m.a_2 modeSound) {
      super(x, y, actorConfig.q());
      this.fartDuration = 20.0F;
      this.N0(0);
      this.mode = BehaviorIndicator.Behavior.NORMAL;
      this.stepSound = stepSound;
      this.modeSound = modeSound;
   }

   /**
    * A pulse fades out over half of pulseDuration, then back in over the other half. Six pulses of
    * 0.5 seconds take 3 seconds, which matches the threshold in onManagedUpdate.
    */
   protected void playPulse(float pulseDuration, int pulses, Runnable nextPulse) {
      this.stepSound.h();
      this.G(new y.g_2(pulseDuration * 0.5F, new BehaviorIndicator.PulseListener(this, pulseDuration, pulses, nextPulse)));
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
      // Setting the same mode again does nothing: no frame change, timer reset, callbacks or
      // sound.
      if (this.mode != newMode) {
         this.mode = newMode;
         this.N0(newMode.ordinal());
         if (this.mode != BehaviorIndicator.Behavior.NORMAL) {
            // Every switch into a power mode restarts the 20 second countdown. A switch to NORMAL
            // leaves it alone.
            this.fartTimer = 20.0F;
         }

         if (onModeListener != null) {
            onModeListener.onBehaviorChanged();
         }

         // The end callback runs on every mode change, including leaving NORMAL, and always after
         // the per-call listener.
         if (this.onEndCallback != null) {
            this.onEndCallback.onBehaviorChanged();
         }

         if (makeSound) {
            this.modeSound.h();
            // Grows to 1.5 times its size and back, over 0.6 seconds in total.
            y.h_2[] effects = new y.h_2[]{new y.l_2(0.3F, 1.0F, 1.5F), new y.l_2(0.3F, 1.5F, 1.0F)};
            this.G(new y.m_2(effects));
         }
      }
   }

   public void setBehaviorListener(BehaviorIndicator.BehaviorListener listener) {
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
         if (this.getCurrentTileIndex() == BehaviorIndicator.Behavior.NORMAL.ordinal()) {
            this.N0(Log2.randomInt(0, BehaviorIndicator.Behavior.values().length - 1));
         }

         if (initialDuration >= finalDuration) {
            // The mode chosen is the one whose frame is showing when the cycle stops. Stopping on
            // the mode already set changes nothing, but the end action still runs.
            if (this.mode == BehaviorIndicator.Behavior.values()[this.getCurrentTileIndex()] && endAction != null) {
               endAction.run();
            }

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
               // Wraps past the last mode, so the cycle only ever shows power modes.
               frameIndex = (frameIndex + 1) % BehaviorIndicator.Behavior.values().length;
            } while(frameIndex == BehaviorIndicator.Behavior.NORMAL.ordinal());

            this.stepSound.h();
            this.N0(frameIndex);
            this.G(new y.b_2((float)initialDuration * 0.001F, new y.h_2.a_2() {
               @Override
               public void a(k1.e_2 sequenceModifier, x.b_2 item) {
                  this.onDelayDone(sequenceModifier, item);
               }

               @Override
               public void b(k1.e_2 sequenceModifier, x.b_2 item) {
                  this.onDelayCancel(sequenceModifier, item);
               }

               public void onDelayDone(k1.e_2 pElementModifier, x.b_2 pItem) {
                  // The int cast truncates: 150 times 1.55 gives 232.
                  BehaviorIndicator.this.startCycle((int)((float)initialDuration * (acceleration + 1.0F)), finalDuration, acceleration * (acceleration / 5.0F + 1.0F), endAction);
               }

               public void onDelayCancel(k1.e_2 pElementModifier, x.b_2 pItem) {
               }
            }));
         }

      }
   }

   public void spin(int minDuration, int maxDuration, int finalDuration, float acceleration, Runnable endAction) {
      // Stricter than startCycle: acceleration must lie in (0, 1].
      if (minDuration > maxDuration || acceleration > 1.0F || acceleration <= 0.0F) {
         throw new IllegalArgumentException("Par?metros incorrectos");
      } else {
         this.startCycle(Log2.randomInt(minDuration, maxDuration), finalDuration, acceleration, endAction);
      }
   }

   @Override
   protected void onManagedUpdate(float secondsElapsed) {
      super.onManagedUpdate(secondsElapsed);
      if (this.mode != BehaviorIndicator.Behavior.NORMAL) {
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
                  BehaviorIndicator.this.setMode(BehaviorIndicator.Behavior.NORMAL);
               }
            });
         }
      }
   }

   /**
    * Order matters, because each ordinal is used as a sprite frame index.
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
   static class PulseListener implements y.h_2.a_2 {
      final BehaviorIndicator actor;
      final float pulseDuration;
      final int remainingPulses;
      final Runnable nextPulse;

      PulseListener(BehaviorIndicator outer, float pPulseDuration, int pRemainingPulses, Runnable pNextPulse) {
         this.actor = outer;
         this.pulseDuration = pPulseDuration;
         this.remainingPulses = pRemainingPulses;
         this.nextPulse = pNextPulse;
      }

      @Override
      public void a(k1.e_2 sequenceModifier, x.b_2 item) {
         this.onStepDone(sequenceModifier, item);
      }

      @Override
      public void b(k1.e_2 sequenceModifier, x.b_2 item) {
         this.onStepCancel(sequenceModifier, item);
      }

      public void onStepDone(k1.e_2 pElementModifier, x.b_2 pItem) {
         this.actor.G(new y.f_2(this.pulseDuration * 0.5F, new BehaviorIndicator.PulseListener.PulseStepListener(this)));
      }

      public void onStepCancel(k1.e_2 pElementModifier, x.b_2 pItem) {
      }

      private static class PulseStepListener implements y.h_2.a_2 {
         final BehaviorIndicator.PulseListener pulse;

         PulseStepListener(BehaviorIndicator.PulseListener outer) {
            this.pulse = outer;
         }

         @Override
         public void a(k1.e_2 sequenceModifier, x.b_2 item) {
            this.onPulseDone(sequenceModifier, item);
         }

         @Override
         public void b(k1.e_2 sequenceModifier, x.b_2 item) {
            this.onPulseCancel(sequenceModifier, item);
         }

         public void onPulseDone(k1.e_2 pElementModifier, x.b_2 pItem) {
            if (this.pulse.remainingPulses > 1) {
               this.pulse.actor.playPulse(this.pulse.pulseDuration, this.pulse.remainingPulses - 1, this.pulse.nextPulse);
            } else if (this.pulse.nextPulse != null) {
               this.pulse.nextPulse.run();
            }

         }

         public void onPulseCancel(k1.e_2 pElementModifier, x.b_2 pItem) {
         }
      }
   }

   public interface BehaviorListener {
      void onBehaviorChanged();
   }
}
