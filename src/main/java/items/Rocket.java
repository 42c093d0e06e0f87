/*
 * Rocket sprite that holds one face, reacts to the kind of face and can finally take off. The
 * constructor creates a static main body, tied to the sprite by a PhysicsConnector, and a separate
 * sensor body. setInsideFace picks a state from the face's type, and setState drives frames,
 * sounds and the take-off. onManagedUpdate counts how long the face has been inside, to switch a
 * StoluxFace to its music state or to kick a BrokuxFace out against gravity, and setPaused pauses
 * or resumes that music.
 */
package items;

import core.GameUtils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalrevex.baviux.BodyFactory;
import faces.BrokuxFace;
import faces.CircleFace;
import faces.Face;
import faces.StoluxFace;
import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Holds at most one actor inside, and the State drives its frames: 1 for an enemy, 3 for a
 * good face, 4 when closed, and frames 1 and 2 for the idle loop.
 */
public class Rocket extends AnimatedSprite {
   /**
    * Size of the impulse that kicks a BrokuxFace out. It is static, so every rocket shares it.
    */
   protected static float maxSpeed = 7.5F;
   /**
    * Shared by all rockets. The sensor fixture copies its density, restitution and friction.
    */
   protected static FixtureDef faceFixture = PhysicsFactory.createFixtureDef(1.0F, 0.5F, 0.1F);
   protected PhysicsWorld physicsWorld;
   protected Body bodyMain;
   protected Body bodySensor;
   protected PhysicsConnector contactListener;
   /**
    * Moves the sprite itself. It only gets a nonzero acceleration in TAKING_OFF, once the
    * connector no longer positions the sprite.
    */
   protected PhysicsHandler faceBody;
   protected Sprite kickActor;
   protected Face insideFace;
   /**
    * Seconds the current face has been inside. It is counted only while not paused and not in
    * STAND_BY, and is reset by setInsideFace and by each kick.
    */
   protected float insideTime;
   protected Rocket.State faceState;
   protected Sound impulseSound;
   protected Sound enterSound;
   protected Music stoluxSound;
   boolean paused;

   public Rocket(float x, float y, TiledTextureRegion actorConfig, Music stoluxSound, Sound soundEffect, Sprite kickActor, Sound impulseSound, PhysicsWorld physics) {
      super(x, y, actorConfig.deepCopy());
      this.registerUpdateHandler(this.faceBody = new PhysicsHandler(this));
      this.physicsWorld = physics;
      this.bodyMain = BodyFactory.createRocketBody(this.physicsWorld, this, BodyDef.BodyType.StaticBody, faceFixture);
      this.bodyMain.setUserData(this);
      // The last argument makes this fixture a sensor, so it reports overlaps without pushing
      // bodies.
      FixtureDef sensorDef = PhysicsFactory.createFixtureDef(faceFixture.density, faceFixture.restitution, faceFixture.friction, true);
      this.bodySensor = BodyFactory.createRocketSensor(this.physicsWorld, this, BodyDef.BodyType.StaticBody, sensorDef);
      this.bodySensor.setUserData(this);
      // Only the main body drives the sprite's position.
      this.contactListener = new PhysicsConnector(this, this.bodyMain, true, true);
      this.physicsWorld.registerPhysicsConnector(this.contactListener);
      this.stoluxSound = stoluxSound;
      this.enterSound = soundEffect;
      this.kickActor = kickActor;
      this.impulseSound = impulseSound;
      this.insideFace = null;
      this.insideTime = 0.0F;
      this.paused = false;
      // faceState starts null, so setState(EMPTY) is accepted: it hides kickActor and starts the
      // idle loop.
      this.setCurrentTileIndex(2);
      this.setState(Rocket.State.EMPTY);
   }

   public Body getBody() {
      return this.bodyMain;
   }

   public Face getInsideFace() {
      return this.insideFace;
   }

   public float getInsideTime() {
      return this.insideTime;
   }

   public Rocket.State getState() {
      return this.faceState;
   }

   public void setInsideFace(Face actor) {
      this.insideFace = actor;
      this.insideTime = 0.0F;
      // Any non-null face other than a CircleFace counts as an enemy at first; onManagedUpdate
      // later tells StoluxFace and BrokuxFace apart. While CLOSED, setState ignores these calls,
      // but the face and the time are still replaced.
      if (this.insideFace == null) {
         this.setState(Rocket.State.EMPTY);
      } else if (this.insideFace instanceof CircleFace) {
         this.setState(Rocket.State.GOOD_FACE_INSIDE);
      } else {
         this.setState(Rocket.State.ENEMY_FACE_INSIDE);
      }

   }

   public void setPaused(boolean st) {
      if (this.paused != st) {
         this.paused = st;
         // The else branch runs only when pausing in STOLUX_FACE_INSIDE while the music plays.
         // Resuming in that state restarts playback, and any other change only records the flag.
         if (!this.paused || this.faceState != Rocket.State.STOLUX_FACE_INSIDE || !this.stoluxSound.isPlaying()) {
            if (!this.paused && this.faceState == Rocket.State.STOLUX_FACE_INSIDE) {
               this.stoluxSound.play();
            }

         } else {
            this.stoluxSound.pause();
         }
      }
   }

   public void setState(Rocket.State state) {
      // A repeated state is ignored, and once CLOSED the only state accepted next is TAKING_OFF.
      if (this.faceState != state && (this.faceState != Rocket.State.CLOSED || state == Rocket.State.TAKING_OFF)) {
         Rocket.State oldState = this.faceState;
         this.faceState = state;
         if (this.isAnimationRunning()) {
            this.stopAnimation();
         }

         switch (this.faceState) {
            case EMPTY:
               // Going from STOLUX to EMPTY stops the music, plays the enter sound and flickers
               // frames 0 and 1 before the idle loop. The early return skips hiding kickActor.
               if (oldState == Rocket.State.STOLUX_FACE_INSIDE) {
                  if (this.stoluxSound.isPlaying()) {
                     this.stoluxSound.pause();
                  }

                  this.enterSound.play();
                  this.animate(new long[]{103L, 103L}, 0, 1, 2, new AnimatedSprite.IAnimationListener() {
                     @Override
                     public void onAnimationEnd(AnimatedSprite animatedSprite) {
                        Rocket.this.animate(new long[]{200L, 1000L}, 1, 2, true);
                     }
                  });
                  return;
               }

               if (this.kickActor.isVisible()) {
                  this.kickActor.setVisible(false);
               }
               break;
            case STAND_BY:
               break;
            case GOOD_FACE_INSIDE:
               this.setCurrentTileIndex(3);
               return;
            case ENEMY_FACE_INSIDE:
               this.setCurrentTileIndex(1);
               return;
            case STOLUX_FACE_INSIDE:
               // Frames 0 and 1 alternate every 200 ms while the music plays from its start.
               this.animate(new long[]{200L, 200L}, 0, 1, true);
               this.stoluxSound.seekTo(0);
               this.stoluxSound.play();
               return;
            case CLOSED:
               this.setCurrentTileIndex(4);
               // Only a CircleFace is moved to its INSIDE_ROCKET state; any other face keeps its
               // state.
               if (this.insideFace instanceof CircleFace) {
                  this.insideFace.setAnimation(CircleFace.RocketState.INSIDE_ROCKET.toString());
               }
               return;
            case TAKING_OFF:
               // One random y acceleration between -300 and -100 is shared by the rocket and the
               // actor inside, so they rise together.
               float accelY = GameUtils.randomInt(-300, -100);
               this.physicsWorld.unregisterPhysicsConnector(this.contactListener);
               this.physicsWorld.destroyBody(this.bodyMain);
               // The connector is gone, so this handler now moves the sprite. The face's own
               // handler gets the same acceleration, so both move the same way.
               this.faceBody.setAccelerationY(accelY);
               // Requires an actor inside, since insideFace is dereferenced here.
               // Paused first, so neither a touch nor a later pause uses the destroyed body.
               this.insideFace.setActive(false);
               this.insideFace.destroyBody();
               this.insideFace.getGauge().setAccelerationY(accelY);
               return;
            default:
               return;
         }

         // Empty or standing by: back to the idle animation
         if (this.stoluxSound.isPlaying()) {
            this.stoluxSound.pause();
         }

         this.animate(new long[]{200L, 1000L}, 1, 2, true);
      }
   }

   @Override
   protected void onManagedUpdate(float secondsElapsed) {
      super.onManagedUpdate(secondsElapsed);
      // STAND_BY and pause both freeze the timer without clearing it.
      if (this.insideFace != null && this.faceState != Rocket.State.STAND_BY && !this.paused) {
         this.insideTime += secondsElapsed;
         // A StoluxFace enemy turns into STOLUX after 1 second.
         if (this.insideTime > 1.0F && this.insideFace instanceof StoluxFace && this.faceState == Rocket.State.ENEMY_FACE_INSIDE) {
            this.setState(Rocket.State.STOLUX_FACE_INSIDE);
         } else if (this.insideTime > 0.5 && this.insideFace instanceof BrokuxFace && this.faceState == Rocket.State.ENEMY_FACE_INSIDE) {
            if (!this.kickActor.isVisible()) {
               this.kickActor.setVisible(true);
            }

            // The kick sprite turns about its bottom center.
            this.kickActor.setRotationCenter(this.kickActor.getWidth() * 0.5F, this.kickActor.getHeight());
            // Gravity (0, 10) gives atan2(0, 10) = 0 degrees, and gravity (10, 0) gives atan2(-10,
            // 0) = -90 degrees.
            double angle = Math.atan2((double)(-this.physicsWorld.getGravity().x), (double)this.physicsWorld.getGravity().y);
            this.kickActor.setRotation((int)Math.toDegrees(angle));
            // Resetting insideTime makes the next kick come after another 1.5 seconds, while
            // kickActor stays visible.
            if (this.insideTime > 1.5) {
               this.insideTime = 0.0F;
               this.impulseSound.play();
               // Push the face out against gravity
               Vector2 dir = (new Vector2(-this.physicsWorld.getGravity().x, -this.physicsWorld.getGravity().y)).nor();
               dir.scl(maxSpeed);
               ((BrokuxFace)this.insideFace).getBody().applyLinearImpulse(dir, this.insideFace.getBody().getPosition(), true);
            }
         }
      }

   }

   /**
    * setState maps each constant to its frames, sounds or take-off. STAND_BY only stops the time
    * count and returns to the idle loop.
    */
   public static enum State {
      EMPTY,
      STAND_BY,
      GOOD_FACE_INSIDE,
      ENEMY_FACE_INSIDE,
      STOLUX_FACE_INSIDE,
      CLOSED,
      TAKING_OFF;
   }
}
