package app.game;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import actors.PhysicsActor;
import actors.RocketActor;
import actors.ShapedActor;
import actors.SmilingActor;
import config.CountableEntity;
import engine.layout.Corner;
import engine.layout.Log2;
import motion.FaceBody;
import music.StoluxSound;
import physics.BodyFactory;
import physics.ContactListener;
import physics.PhysicsWorld;
import sound.SoundEffect;
import sprite.AnimatedSprite;
import sprite.BlockSprite;

/**
 * Holds at most one actor inside, and the FaceState drives its frames: 1 for an enemy, 3 for a
 * good face, 4 when closed, and frames 1 and 2 for the idle loop.
 */
public class FaceActor extends AnimatedSprite {
   protected static float maxSpeed = 7.5F;
   protected static FixtureDef faceFixture = BodyFactory.createFixtureDef(1.0F, 0.5F, 0.1F);
   protected PhysicsWorld physicsWorld;
   protected Body bodyMain;
   protected Body bodySensor;
   protected ContactListener contactListener;
   protected FaceBody faceBody;
   protected BlockSprite kickActor;
   protected PhysicsActor insideFace;
   protected float insideTime;
   protected FaceActor.FaceState faceState;
   protected SoundEffect impulseSound;
   protected SoundEffect enterSound;
   protected StoluxSound stoluxSound;
   boolean paused;

   public FaceActor(float x, float y, CountableEntity actorConfig, StoluxSound stoluxSound, SoundEffect soundEffect, BlockSprite kickActor, SoundEffect impulseSound, PhysicsWorld physics) {
      super(x, y, actorConfig.copy());
      this.addUpdateHandler(this.faceBody = new FaceBody(this));
      this.physicsWorld = physics;
      this.bodyMain = Corner.createBody(this.physicsWorld, this, BodyDef.BodyType.StaticBody, faceFixture);
      this.bodyMain.setUserData(this);
      // The sensor copies the main fixture's density, restitution and friction.
      FixtureDef sensorDef = BodyFactory.createSensorFixtureDef(faceFixture.density, faceFixture.restitution, faceFixture.friction, true);
      this.bodySensor = Corner.createSensorBody(this.physicsWorld, this, BodyDef.BodyType.StaticBody, sensorDef);
      this.bodySensor.setUserData(this);
      // This listener is removed at takeoff, before bodyMain is destroyed.
      this.contactListener = new ContactListener(this, this.bodyMain, true, true);
      this.physicsWorld.addContactListener(this.contactListener);
      this.stoluxSound = stoluxSound;
      this.enterSound = soundEffect;
      this.kickActor = kickActor;
      this.impulseSound = impulseSound;
      this.insideFace = null;
      this.insideTime = 0.0F;
      this.paused = false;
      // faceState starts as null, so the EMPTY transition below always runs: it hides the kick
      // actor and starts the idle loop.
      this.setCurrentFrame(2);
      this.setFaceState(FaceActor.FaceState.EMPTY);
   }

   public Body getBody() {
      return this.bodyMain;
   }

   public PhysicsActor getInsideFace() {
      return this.insideFace;
   }

   public float getInsideTime() {
      return this.insideTime;
   }

   public FaceActor.FaceState getFaceState() {
      return this.faceState;
   }

   public void setInsideFace(PhysicsActor actor) {
      // Setting any actor, even the same one again, restarts the inside timer.
      this.insideFace = actor;
      this.insideTime = 0.0F;
      if (this.insideFace == null) {
         this.setFaceState(FaceActor.FaceState.EMPTY);
      } else if (this.insideFace instanceof RocketActor) {
         this.setFaceState(FaceActor.FaceState.GOOD_FACE_INSIDE);
      } else {
         this.setFaceState(FaceActor.FaceState.ENEMY_FACE_INSIDE);
      }

   }

   public void setPaused(boolean st) {
      if (this.paused != st) {
         this.paused = st;
         // Pausing only pauses the sound in STOLUX_FACE_INSIDE while it plays. Resuming replays it
         // only in that state.
         if (!this.paused || this.faceState != FaceActor.FaceState.STOLUX_FACE_INSIDE || !this.stoluxSound.isPlaying()) {
            if (!this.paused && this.faceState == FaceActor.FaceState.STOLUX_FACE_INSIDE) {
               this.stoluxSound.play();
            }

         } else {
            this.stoluxSound.pause();
         }
      }
   }

   public void setFaceState(FaceActor.FaceState state) {
      // Repeating the current state is ignored, and CLOSED can only be left for TAKING_OFF.
      if (this.faceState != state && (this.faceState != FaceActor.FaceState.CLOSED || state == FaceActor.FaceState.TAKING_OFF)) {
         FaceActor.FaceState oldState = this.faceState;
         this.faceState = state;
         // Stops any running animation so it does not overwrite the frame set for the new state.
         if (this.isAnimating()) {
            this.stopAnimation();
         }

         switch (this.faceState) {
            case EMPTY:
               // Leaving STOLUX plays frames 0 to 2 once at 103 ms each, then the idle loop. The
               // early return leaves the kick actor as it is.
               if (oldState == FaceActor.FaceState.STOLUX_FACE_INSIDE) {
                  if (this.stoluxSound.isPlaying()) {
                     this.stoluxSound.pause();
                  }

                  this.enterSound.play();
                  this.animateWithListener(new long[]{103L, 103L}, 0, 1, 2, new AnimatedSprite.AnimationListener() {
                     @Override
                     public void onAnimationEnd(AnimatedSprite animatedSprite) {
                        FaceActor.this.animate(new long[]{200L, 1000L}, 1, 2, true);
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
               this.setCurrentFrame(3);
               return;
            case ENEMY_FACE_INSIDE:
               this.setCurrentFrame(1);
               return;
            case STOLUX_FACE_INSIDE:
               this.animate(new long[]{200L, 200L}, 0, 1, true);
               // Rewinds so that each entry plays the sound from the start.
               this.stoluxSound.seekTo(0);
               this.stoluxSound.play();
               return;
            case CLOSED:
               this.setCurrentFrame(4);
               if (this.insideFace instanceof RocketActor) {
                  this.insideFace.setState(RocketActor.RocketState.INSIDE_ROCKET.toString());
               }
               return;
            case TAKING_OFF:
               // One random spin between -300 and -100 is shared by the face and the actor inside,
               // so they turn together.
               float angVel = Log2.random(-300, -100);
               this.physicsWorld.removeContactListener(this.contactListener);
               this.physicsWorld.destroyBody(this.bodyMain);
               this.faceBody.setSpeed(angVel);
               // Requires an actor inside, since insideFace is dereferenced here.
               this.insideFace.destroyBody();
               this.insideFace.getGauge().setSpeed(angVel);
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
   protected void onUpdate(float secondsElapsed) {
      super.onUpdate(secondsElapsed);
      // The inside timer only runs while occupied, not STAND_BY and not paused.
      if (this.insideFace != null && this.faceState != FaceActor.FaceState.STAND_BY && !this.paused) {
         this.insideTime += secondsElapsed;
         // A SmilingActor enemy turns into STOLUX after 1 second.
         if (this.insideTime > 1.0F && this.insideFace instanceof SmilingActor && this.faceState == FaceActor.FaceState.ENEMY_FACE_INSIDE) {
            this.setFaceState(FaceActor.FaceState.STOLUX_FACE_INSIDE);
         } else if (this.insideTime > 0.5 && this.insideFace instanceof ShapedActor && this.faceState == FaceActor.FaceState.ENEMY_FACE_INSIDE) {
            if (!this.kickActor.isVisible()) {
               this.kickActor.setVisible(true);
            }

            // Pivots on the bottom centre, so it swings like a pointer.
            this.kickActor.setRotationCenter(this.kickActor.getWidth() * 0.5F, this.kickActor.getHeight());
            // Points against gravity. Gravity (0, -10) gives atan2(0, -10), or 180 degrees;
            // gravity (10, 0) gives -90 degrees.
            double angle = Math.atan2((double)(-this.physicsWorld.getGravity().x), (double)this.physicsWorld.getGravity().y);
            this.kickActor.setRotation((int)Math.toDegrees(angle));
            if (this.insideTime > 1.5) {
               this.insideTime = 0.0F;
               this.impulseSound.play();
               // Push the face out against gravity
               Vector2 dir = (new Vector2(-this.physicsWorld.getGravity().x, -this.physicsWorld.getGravity().y)).nor();
               // The impulse is always 7.5 long whatever the gravity strength: gravity (0, -10)
               // gives (0, 7.5).
               dir.mul(maxSpeed);
               ((ShapedActor)this.insideFace).getBody().applyLinearImpulse(dir, this.insideFace.getBody().getPosition());
            }
         }
      }

   }

   public static enum FaceState {
      EMPTY,
      STAND_BY,
      GOOD_FACE_INSIDE,
      ENEMY_FACE_INSIDE,
      STOLUX_FACE_INSIDE,
      CLOSED,
      TAKING_OFF;
   }
}
