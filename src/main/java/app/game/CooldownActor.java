/*
 * Makes a touchable sprite that starts a cooldown on press and ends it only after release. A press
 * sets remaining to 0.4 seconds, marks the actor cooling and held, and notifies the listener. Each
 * frame, onManagedUpdate counts remaining down and uses it as the alpha, so the sprite flashes
 * visible and fades out. Cooling ends once the fade is at zero and the touch is released,
 * whichever comes last. startCooldown instead schedules a delay whose callbacks restart the fade
 * without setting cooling.
 */
package app.game;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class CooldownActor extends Sprite {
   protected final float cooldownDuration = 0.4F;
   /**
    * Seconds left in the fade, kept within 0 to 0.4 by onManagedUpdate; zero means the fade is
    * done.
    */
   protected float remaining;
   protected DelayModifier cooldownAction;
   /**
    * True from press until release; while set, cooling stays on even after the fade ends.
    */
   protected boolean held;
   protected CooldownActor.CooldownListener listener;
   protected boolean enabled;
   protected boolean locked;
   protected boolean cooling;

   public CooldownActor(float x, float y, TextureRegion actorConfig) {
      super(x, y, actorConfig);
      // Both callbacks set remaining back to 0.4, so the fade restarts when the 0.25-second delay
      // begins and again when it ends.
      this.cooldownAction = new DelayModifier(0.25F, new IEntityModifier.IEntityModifierListener() {
         @Override
         public void onModifierFinished(IModifier sequenceModifier, IEntity item) {
            this.onStarted(sequenceModifier, item);
         }

         @Override
         public void onModifierStarted(IModifier sequenceModifier, IEntity item) {
            this.onFinished(sequenceModifier, item);
         }

         public void onStarted(IModifier pElementModifier, IEntity pItem) {
            CooldownActor.this.remaining = 0.4F;
         }

         public void onFinished(IModifier pElementModifier, IEntity pItem) {
            CooldownActor.this.remaining = 0.4F;
         }
      });
      this.enabled = true;
      this.locked = false;
      this.held = false;
      this.cooling = false;
      // Starts fully transparent; only a running fade makes it visible.
      this.setAlpha(0.0F);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean isCooling() {
      return this.cooling;
   }

   public void startCooldown() {
      // Unregistering before reset keeps the modifier from being attached twice and restarts its
      // timer from zero.
      this.unregisterEntityModifier(this.cooldownAction);
      this.cooldownAction.reset();
      this.registerEntityModifier(this.cooldownAction);
   }

   public void beginCooldown() {
      // Presses during a cooldown are ignored, so the listener fires once per cooldown.
      if (!this.isCooling()) {
         // Cancels a pending startCooldown delay so its callbacks can't reset remaining during
         // this cooldown.
         this.unregisterEntityModifier(this.cooldownAction);
         this.cooling = true;
         this.held = true;
         this.remaining = 0.4F;
         if (this.listener != null) {
            this.listener.onCooldownStart();
         }
      }

   }

   protected void endCooldown() {
      this.cooling = false;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public void setListener(CooldownActor.CooldownListener listener) {
      this.listener = listener;
   }

   public void setLocked(boolean lock) {
      this.locked = lock;
   }

   public void release() {
      this.held = false;
      // Ends cooling immediately only if the fade has already finished. Otherwise onManagedUpdate
      // ends it once the fade reaches zero.
      if (this.remaining == 0.0F) {
         this.endCooldown();
      }

   }

   @Override
   public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
      if (this.enabled && !this.locked) {
         // Action 0 is a press and 1 a release; other actions are consumed without effect.
         if (pSceneTouchEvent.getAction() == 0) {
            this.beginCooldown();
         }

         if (pSceneTouchEvent.getAction() == 1) {
            this.release();
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   protected void onManagedUpdate(float secondsElapsed) {
      super.onManagedUpdate(secondsElapsed);
      if (this.remaining > 0.0F) {
         // Example: remaining 0.4 minus 0.1 elapsed gives 0.3, so alpha is 0.75.
         this.setAlpha((this.remaining -= secondsElapsed) / 0.4F);
      }

      // A long frame can push remaining below zero; clamping makes it exactly 0 so the equality
      // checks here and in release match.
      if (this.remaining < 0.0F) {
         this.remaining = 0.0F;
      }

      if (this.remaining == 0.0F) {
         if (this.getAlpha() != 0.0F) {
            this.setAlpha(0.0F);
         }

         if (this.isCooling() && !this.held) {
            this.endCooldown();
         }
      }

   }

   public interface CooldownListener {
      void onCooldownStart();
   }
}
