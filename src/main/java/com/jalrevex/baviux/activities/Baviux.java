/*
 * Runs the whole game session in one Android activity. It loads every texture, font and sound
 * once, builds a physics scene for each level from level data, and drives play through update
 * handlers, accelerometer gravity and the two HUD push buttons. The engine calls onLoadEngine,
 * onLoadResources and onLoadScene in that order, and onLoadScene creates the menus, the ending
 * scene and the first level through loadLevelScene. switchLevel replaces gameScene, groundBody,
 * hud and every entity list together, so after it finishes these fields all belong to the new
 * level. Scene-graph and body changes are mostly queued with runOnUpdateThread, except inside
 * switchLevel, where levelSwitching lets addToScene run inline. setGameState is where state
 * changes enable buttons, pause rockets, activate faces and react to clears, losses and the end of
 * the game.
 */
package com.jalrevex.baviux.activities;

import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;
import com.jalrevex.baviux.Constants;
import com.jalrevex.baviux.R;

import core.ContactHandler;
import core.GameUtils;
import core.Hud;
import engine.layout.Preferences;
import engine.layout.GameResources;

import faces.BoxFace;
import faces.BrokuxFace;
import faces.CircleFace;
import faces.DummyFace;
import faces.Face;
import faces.Fart;
import faces.MaviuxFace;
import faces.StoluxFace;

import app.help.HelpMenuScene;
import app.help.HelpTipCatalog;
import app.help.HelpTipScene;

import items.BehaviorIndicator;
import items.Bubble;
import items.Rocket;
import items.Wall;

import java.io.IOException;
import java.util.ArrayList;

import levels.Level;
import app.level.LevelRegistry;
import app.level.Placement;

import obstacles.BallObstacle;
import engine.tint.PhysicsObject;
import obstacles.BoxObstacle;
import obstacles.BreakableBox;
import obstacles.JellyBox;
import obstacles.Obstacle;
import obstacles.OneWayBox;
import obstacles.TriangleObstacle;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.sprite.TiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.Vector2Pool;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.sensor.accelerometer.AccelerometerData;
import org.anddev.andengine.sensor.accelerometer.IAccelerometerListener;
import org.anddev.andengine.ui.activity.LayoutGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

import app.shape.ColoredPlacement;
import app.shape.RocketPlacement;
import app.shape.OneWayPlacement;
import app.shape.TrianglePlacement;


/**
 * The activity is also the accelerometer listener, the scene touch listener for gameScene,
 * menuScene and the ending scene, the menu click listener, and the HUD pause listener and tracker,
 * so all of these callbacks share the fields below.
 */
public class Baviux extends LayoutGameActivity implements IAccelerometerListener, Scene.IOnSceneTouchListener, MenuScene.IOnMenuItemClickListener, Hud.PauseListener, Hud.Tracker {
	// ===========================================================
	// Constants
	// ===========================================================

	public enum GameState {
		/**
		 * The per-frame handler, the dummy-spawn timer and accelerometer-driven gravity all act
		 * only in this state, and HUD buttons and faces are enabled only here.
		 */
		PLAYING,
		/**
		 * Set by onFaceLaugh while the camera zooms and the behavior indicator spins; it ends when
		 * that chain calls setGameState(PLAYING).
		 */
		BEHAVIOR_CHANGING,
		/**
		 * Entered from the per-frame handler when every rocket holds a CircleFace; setGameState
		 * then rates the time, saves it and unlocks the next level.
		 */
		LEVEL_CLEARED,
		/**
		 * Used by gotoNextLevel and captureCapsule; rockets stay unpaused in this state so their
		 * take-off can animate while faces are inactive.
		 */
		ROCKETS_TAKING_OFF,
		/**
		 * Entered after the last level's rockets leave; setGameState then swaps to endingScene and
		 * drops the HUD.
		 */
		GAME_CLEARED,
		/**
		 * Set by restartLevel so that a behavior reset to NORMAL during the switch does not
		 * respawn faces into the old level.
		 */
		RESTARTING_LEVEL,
		/**
		 * Set after a captured capsule leaves the screen; the next button is disabled and
		 * handleBack restarts the level instead of resuming.
		 */
		LEVEL_LOSED
	}

	// Camera zoom factor used when focusing an element.
	private final static float ZOOM_FACTOR = 3.5f;

	// ===========================================================
	// Fields
	// ===========================================================

	private SmoothCamera camera;
	// Game world.
	private Scene gameScene;
	/**
	 * Box2D world of the current level. It is set to null between disposal and the new level's
	 * creation, and onAccelerometerChanged checks for that.
	 */
	private PhysicsWorld groundBody;

	// Time control.
	private float elapsedTime;
	/**
	 * Seconds to wait between rocket swing steps; recomputed after each step from the current
	 * angle, with a floor of 0.06.
	 */
	private float wobbleInterval;
	/**
	 * Seconds accumulated since the last swing step; reset to 0 after every step.
	 */
	private float wobbleTimer;
	/**
	 * Radians added to every rocket's angle per swing step; its sign flips when the angle reaches
	 * plus or minus 60 degrees.
	 */
	private float swingStep;

	// Fonts.
	private Font largeFont;
	/**
	 * Both fonts pre-render the digits 0 to 9 in onLoadResources.
	 */
	private Font smallFont;
	// Button textures.
	private TextureRegion okIcon, menuIcon, restartIcon, nextIcon;
	// Window backgrounds.
	private GameResources uiLayer;

	private TextureRegion buttonTexture;
	private TiledTextureRegion buttonCircleTiles;
	private TiledTextureRegion behaviorTiles;
	private TiledTextureRegion bubbleTiles;
	private TiledTextureRegion capsuleTiles;
	private TextureRegion panelTexture;
	private TextureRegion windowTexture, roundedWindowTexture;
	/**
	 * Filtering for game graphics and the level background, read once from the BILINEAR_ENABLED
	 * preference; fonts, stars, buttons and windows use BILINEAR regardless.
	 */
	private TextureOptions textureOptions;
	/**
	 * Atlas holding the current background; it is unloaded and replaced only when the next level
	 * names a different background asset.
	 */
	private BitmapTextureAtlas levelTexture;
	private TextureRegion levelTextureRegion;
	/**
	 * Asset name of the loaded background, null until the first level loads, so the first
	 * comparison in loadLevelScene always reloads.
	 */
	private String currentBackgroundKey;
	private TextureRegion arrowTexture;
	// Star textures and sprites.
	private TextureRegion starEmptyTexture, starHalfTexture, starFullTexture;
	/**
	 * Each star position has an empty, half and full sprite stacked on the same spot;
	 * LEVEL_CLEARED shows exactly one of the three per position.
	 */
	private Sprite starsLeft, starHalfLeft, starFullLeft;
	private Sprite starsMiddle, starHalfMiddle, starFullMiddle;
	private Sprite starsRight, starHalfRight, starFullRight;
	// Face textures.
	private TiledTextureRegion circleFaceTiles, boxFaceTiles, maviuxFaceTiles, dummyFaceTiles, stoluxFaceTiles, brokuxFaceTiles;
	private TextureRegion fartTexture;
	// Obstacle textures.
	private TextureRegion jellyTexture;
	private TiledTextureRegion breakableTiles, oneWayTiles;
	/**
	 * Both lists are indexed by a placement colour's ordinal, so their order white, brown, black
	 * must match that enum.
	 */
	private ArrayList<TextureRegion> ballTextures, boxTextures;
	/**
	 * Indexed first by colour ordinal and then by orientation ordinal; each colour has four
	 * entries.
	 */
	private ArrayList<ArrayList<TextureRegion>> triangleTextures;

	// Menus.
	private MenuScene dialogScene;
	private MenuScene exitDialog;
	private MenuScene restartDialog;
	/**
	 * Built once in onLoadScene; onKeyDown hands key events to it while it is the HUD's child
	 * scene.
	 */
	private HelpMenuScene pauseMenu;
	/**
	 * Produces the optional help tip scene for a level number when that level loads.
	 */
	private HelpTipCatalog levelMenus;
	/**
	 * Overlay shown in the HUD for the intro text, pause, level cleared and level lost messages,
	 * with the three buttons and the stars.
	 */
	private CameraScene menuScene;
	/**
	 * gameScene2 is an empty scene whose only role is to be set as gameScene's child while an
	 * overlay is up; endingScene is built once and shown after the last level.
	 */
	private Scene gameScene2, endingScene;
	/**
	 * Message text in menuScene, created with room for 50 characters and repositioned by
	 * setHintText after each change.
	 */
	private ChangeableText hintText;
	/**
	 * Recreated by every loadLevelScene and installed as the camera HUD; getActiveBehavior reads
	 * the behavior from it.
	 */
	private Hud hud;

	// Game state control.
	private GameState gameState;
	/**
	 * Level list from LevelRegistry; restartLevel reloads a level with index getNumber() - 1, so a
	 * level's index is one less than its number.
	 */
	private ArrayList levels;
	/**
	 * Level being played; gotoNextLevel and restartLevel derive the next index from its number.
	 */
	private Level levelData;

	// Level elements.
	private ArrayList<Face> faces;
	private ArrayList<CircleFace> circleFaces;
	private ArrayList<BoxFace> boxFaces;
	private ArrayList<DummyFace> dummyFaces;
	private ArrayList<StoluxFace> stoluxFaces;
	private ArrayList<BrokuxFace> brokuxFaces;
	/**
	 * Order of addition gives each rocket its entry in stoluxInSounds; the swing code reads the
	 * first rocket's angle.
	 */
	private ArrayList<Rocket> rockets;
	/**
	 * Live fart bubbles, added by spawnBubble and removed by removeBubble, so pushBodiesAt can
	 * lift them.
	 */
	private ArrayList<Fart> farts;
	/**
	 * Jelly boxes, checked every 0.5 s to release held faces that no longer touch any of them.
	 */
	private ArrayList<JellyBox> jellies;
	/**
	 * One invisible zone per rocket, created by addRocket and used by computeImpulseStrength to
	 * weaken pushes near a rocket.
	 */
	private ArrayList<Rectangle> landingZones;

	// Buttons.
	private widget.ButtonSprite menuButton, restartButton, nextButton;

	/**
	 * Created in createEndingScene and hidden until the credits finish; onSceneTouchEvent finishes
	 * the activity only while it is visible.
	 */
	private ChangeableText touchToContinueText;

	// Gravity.
	private float gravityScaleX;
	/**
	 * Scale factors applied to the accelerometer readings: 0.5 by default, 2.5 with extra gravity,
	 * and the Y factor is negated for inverted gravity.
	 */
	private float gravityScaleY;
	// Max impulse strength.
	private float impulseStrength;

	/**
	 * True only while switchLevel's runnable rebuilds the level; addToScene then attaches
	 * immediately and the accelerometer leaves groundBody alone.
	 */
	private boolean levelSwitching = false;
	/**
	 * Delay registered on endingScene when the game is cleared, kept so onGamePaused can
	 * unregister it.
	 */
	protected IEntityModifier endingAction = null;
	/**
	 * Shown by showSceneWithOptions whenever it is given null or empty text.
	 */
	private String pausedText;

	// Sounds.
	private Music levelClearedSound;
	/**
	 * Played whenever rockets take off; the first cleared tune is skipped ahead at that moment if
	 * still playing.
	 */
	private Music levelClearedSound2;
	/**
	 * Loaded in their own try block so a failure there leaves the gameplay sounds loaded.
	 */
	private Music endingSound, blackSound;
	private Sound gasSound, beepTimeSound, jinglesSound, beepSound,
			bellSound, buzzerSound, evilLaughSound, popSound, stoluxOutSound, boingSound;
	/**
	 * Eight separate Music instances of the same asset, so that each rocket, by its index in
	 * rockets, gets its own player.
	 */
	private ArrayList<Music> stoluxInSounds;
	/**
	 * Each holds three variants: fart sounds are handed to every face, glass sounds to every
	 * breakable box.
	 */
	private ArrayList<Sound> fartSounds, glassSounds;

	// --- Helper methods --- //

	private void switchLevel(final int level) {
		// Runs on the update thread, so no input is processed while the level is rebuilt.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				// Set first so that every addToScene call made while loadLevelScene runs attaches
				// inline on this thread instead of being queued after the switch.
				levelSwitching = true;

				// The old HUD is disposed before loadLevelScene creates a new one and installs it
				// on the camera.
				hud.dispose();

				// getScene() is still the old level here; its children and handlers are cleared
				// before it is dropped.
				mEngine.getScene().detachChildren();
				mEngine.getScene().reset();

				// The world is unregistered before disposal so no later update steps a disposed
				// world.
				mEngine.unregisterUpdateHandler(groundBody);
				groundBody.clearPhysicsConnectors();
				groundBody.dispose();
				// Cleared before the new level exists, so onAccelerometerChanged sees null and does not
				// touch the old body.
				groundBody = null;

				// loadLevelScene fills all entity lists and shows the intro overlay before the new
				// scene becomes active.
				mEngine.setScene(loadLevelScene(level));
				levelSwitching = false;
				// gameState differs from PLAYING here (RESTARTING_LEVEL or ROCKETS_TAKING_OFF), so
				// setGameState does not return early and re-enables the new HUD buttons and faces.
				setGameState(GameState.PLAYING);
			}
		});
	}

	// --- Setters and getters --- //

	public void setSoundEnabled(final boolean enabled) {
		// Sound effects play at 0.3 master volume and music at full volume; disabling sets both to
		// 0.
		mEngine.getSoundManager().setMasterVolume(enabled ? 0.3f : 0f);
		mEngine.getMusicManager().setMasterVolume(enabled ? 1f : 0f);
	}

	public BehaviorIndicator.Behavior getActiveBehavior() {
		// Depends on hud, so it must not be called before the first loadLevelScene.
		return hud.getIndicator().getBehavior();
	}

	/**
	 * Impulse for a body pushed from the bottom: stronger the closer the body
	 * is horizontally to the touch, scaled by its height relative to the tile,
	 * and weakened for bodies inside the upper half of a rocket landing zone.
	 */
	public float computeImpulseStrength(final BaseSprite target,
			final AnimatedSprite tile, final Rectangle zone, final int xCoord) {
		// Distances from the touch to each side of the zone; the larger one is kept, despite the
		// variable's name.
		final float touchX = xCoord;
		final float distanceLeftWall = touchX - zone.getX();
		final float distanceRightWall = zone.getWidthScaled() + zone.getX() - touchX;
		final float nearestWall;
		if (distanceLeftWall > distanceRightWall) {
			nearestWall = distanceLeftWall;
		} else {
			nearestWall = distanceRightWall;
		}
		// Adding the target's width keeps the divisor above any centre offset a body touching the
		// zone can have, so xScalar stays between 0 and 1 for such bodies.
		final float spaceBetweenWallAndSprite = target.getWidthScaled() + nearestWall;
		// Example: a zone at 0 and 216 wide with a touch at 60 gives distances 60 and 156, so 156
		// is used. A target with getWidthScaled() 32 and getX() 100 has its centre at 116, giving 1 - 56 / (32 +
		// 156) ≈ 0.70.
		final float xScalar = 1.0f - Math.abs(target.getX() + target.getWidthScaled() / 2.0f
				- touchX)
				/ spaceBetweenWallAndSprite;

		// Bodies lower on screen get more impulse; for example getY() 320 over a tile
		// getHeightScaled() of 64 gives 5.
		final float yScalar = target.getY() / tile.getHeightScaled();

		float zoneScalar = 1.0f;
		// Farts are never weakened by landing zones.
		if (!(target instanceof Fart)) {
			for (final Rectangle landingZone : landingZones) {
				if (landingZone.contains(target.getX() + target.getWidthScaled() / 2.0f, target.getY() + target.getHeightScaled() / 2.0f)) {
					// Only the first zone containing the centre counts. Example: with zone getY() 100
					// and getHeightScaled() 60, a centre at 115 gives 1 - 15 / 30 = 0.5, and a centre at 130 or
					// beyond gives 0 after the clamp.
					zoneScalar = 1.0f - (target.getY() + target.getHeightScaled() / 2.0f - landingZone.getY()) / (landingZone.getHeightScaled() / 2.0f);
					if (zoneScalar < 0.0f) {
						zoneScalar = 0.0f;
					}
					break;
				}
			}
		}

		// impulseStrength is negative (-3.5 normally, -10.5 with extra impulse), so the result
		// points up the screen, where Y decreases. Example: -3.5 × 0.70 × 5 × 1 ≈ -12.3.
		return impulseStrength * xScalar * yScalar * zoneScalar;
	}

	public GameState getGameState() {
		return gameState;
	}

	public void gotoNextLevel() {
		GameUtils.log("Game: gotoNextLevel");
		// ROCKETS_TAKING_OFF keeps rockets unpaused while faces become inactive and buttons
		// disabled.
		setGameState(GameState.ROCKETS_TAKING_OFF);
		if (levelClearedSound.isPlaying()) {
			// Skips the first cleared tune ahead to 3100 ms so it does not overlap the take-off
			// tune for long.
			levelClearedSound.seekTo(3100);
		}
		levelClearedSound2.play();
		for (final Rocket rocket : rockets) {
			rocket.setState(Rocket.State.TAKING_OFF);
		}
		// Polls every 0.1 s on gameScene rather than using a fixed delay, because each rocket
		// leaves at its own pace.
		gameScene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler timerHandler) {
				// Wait until every rocket has left the screen.
				for (final Rocket rocket : rockets) {
					// Repeats every 0.1 s. Any rocket whose getY() is still above -300 keeps the wait
					// going.
					if (rocket.getY() > -300.0f) {
						return;
					}
				}
				// Unregistered before switching so the handler cannot fire again on the scene
				// being torn down.
				gameScene.unregisterUpdateHandler(timerHandler);
				// getNumber() is one more than the current index, so it is the next level's index.
				// Example: with 10 levels, level 10 gives 10 < 10 false and the game is cleared.
				if (levelData.getNumber() < levels.size()) {
					switchLevel(levelData.getNumber());
				} else {
					setGameState(GameState.GAME_CLEARED);
				}
			}
		}));
	}

	public boolean isGameSceneActive() {
		// Despite the name, true means an overlay is showing: showSceneWithOptions sets gameScene2
		// as child, and handleBack clears it.
		return gameScene.getChildScene() == gameScene2;
	}

	public void onFaceLaugh(final Rocket rocket, final BoxFace boxFace) {
		// Only one behavior runs at a time; while a behavior is active, box faces entering rockets
		// are ignored.
		if (getActiveBehavior() != BehaviorIndicator.Behavior.NORMAL) {
			return;
		}

		// Leaving PLAYING stops the per-frame handler, so it does not call this method again on
		// the next frame while the same face stays inside.
		setGameState(GameState.BEHAVIOR_CHANGING);
		buzzerSound.play();

		// setGameState just deactivated every face, so this face is reactivated to play its
		// animation; its linear motion is stopped.
		boxFace.setActive(true);
		boxFace.getBody().setLinearVelocity(new Vector2(0.0f, 0.0f));
		if (boxFace instanceof MaviuxFace) {
			// A MaviuxFace keeps only 30% of its spin.
			boxFace.getBody().setAngularVelocity(boxFace.getBody().getAngularVelocity() * 0.3f);
		}

		// Chain: zoom on the rocket, play the laugh, spin the behavior indicator, zoom back out,
		// then return to PLAYING and apply whichever behavior the spin landed on.
		focusCamera(rocket, new Runnable() {
			@Override
			public void run() {
				boxFace.playAnimation(BoxFace.Expression.LAUGHING.toString(), new Runnable() {
					@Override
					public void run() {
						hud.getIndicator().spin(25, 100, 400, 0.25f, new Runnable() {
							@Override
							public void run() {
								focusCamera(null, new Runnable() {
									@Override
									public void run() {
										// With a non-NORMAL behavior, setGameState(PLAYING) fades
										// out all box, dummy and stolux faces before the effects
										// below are applied.
										setGameState(GameState.PLAYING);
										applyBehaviorEffects();
									}
								});
							}
						});
					}
				});
			}
		});
	}

	public void pushBodiesAt(final AnimatedSprite tile, final Rectangle sensorZone, final int xCoord) {
		// The puff animation starts only when the sensor is hidden, so a press during a running
		// puff does not restart it; it hides itself when done.
		if (!tile.isVisible()) {
			tile.animate(60L, false, new AnimatedSprite.IAnimationListener() {
				@Override
				public void onAnimationEnd(final AnimatedSprite animatedSprite) {
					animatedSprite.setVisible(false);
				}
			});
			tile.setVisible(true);
		}
		gasSound.play();

		// Body impulses are applied on the update thread, not on the thread that delivered the
		// button press.
		Baviux.this.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (final Face face : faces) {
					// Held faces are skipped; the per-frame handler sets their velocity itself.
					if (face.collidesWith(sensorZone) && !face.isHeld()) {
						// The impulse point is shifted 0.1 toward the touch: a face centred right
						// of xCoord gets -0.1, so off-centre faces also spin.
						final float offset = (face.getX() + face.getWidthScaled() / 2.0f > xCoord ? -1 : 1) * 0.1f;
						face.getBody().applyLinearImpulse(
								new Vector2(0.0f, computeImpulseStrength(face, tile, sensorZone, xCoord)),
								face.getBody().getPosition().add(offset, 0.0f), true);
						if (face.isIdle()) {
							face.setAnimation(Face.Animation.FUNNY.toString());
						}
					}
				}

				// Farts have no body, so their vertical velocity is changed through the physics
				// handler instead.
				for (final Fart fart : farts) {
					if (fart.collidesWith(sensorZone)) {
						// Farts get 15 times the impulse added to their vertical velocity.
						fart.getPhysicsHandler().setVelocityY(fart.getPhysicsHandler().getVelocityY()
								+ computeImpulseStrength(fart, tile, sensorZone, xCoord) * 15.0f);
					}
				}
			}
		});
	}

	public void createExitDialog() {
		// Menu ids: 4 = exit, 5 = back.
		exitDialog = GameUtils.buildSimpleMenuScene(new int[] { 4, 5 }, new String[] {
						getString(R.string.exit),
						getString(R.string.back) },
				largeFont, uiLayer, camera, Constants.PLAYABLE_WIDTH, Constants.PLAYABLE_HEIGHT, this);
	}

	public void createRestartDialog() {
		// Menu ids: 7 = restart, 8 = back.
		restartDialog = GameUtils.buildSimpleMenuScene(new int[] { 7, 8 }, new String[] {
						getString(R.string.restart_level),
						getString(R.string.back) },
				largeFont, uiLayer, camera, Constants.PLAYABLE_WIDTH, Constants.PLAYABLE_HEIGHT, this);
	}

	public void createPauseMenu() {
		// The help menu is given the engine, this activity as menu listener, and the same ok icon
		// and circle button tiles as the help tips.
		pauseMenu = new HelpMenuScene(camera, Constants.PLAYABLE_WIDTH, Constants.PLAYABLE_HEIGHT, uiLayer, largeFont, smallFont, mEngine, this, new Runnable() {
			@Override
			public void run() {
				showSceneWithOptions(dialogScene, "", false, true);
			}
		}, buttonCircleTiles, okIcon);
	}

	public Scene loadLevelScene(final int index) {
		GameUtils.log("Game: onLoadLevelScene: " + String.valueOf(index));
		// The index is zero-based; the Level's number is one more, which gotoNextLevel and
		// restartLevel rely on.
		levelData = (Level) levels.get(index);
		// A fresh scene each time; touch area binding lets a touched face keep receiving the moves
		// of that touch.
		gameScene = new Scene();
		gameScene.setBackgroundEnabled(false);
		gameScene.setTouchAreaBindingEnabled(true);
		gameScene.setOnSceneTouchListener(this);

		// Starts with zero gravity; onAccelerometerChanged sets it from the sensor on later
		// updates. The false argument keeps bodies from sleeping.
		groundBody = new PhysicsWorld(new Vector2(0.0f, 0.0f), false);
		gameScene.registerUpdateHandler(groundBody);
		// Contacts are routed back to this activity through ContactHandler.
		groundBody.setContactListener(new ContactHandler(this));

		// Borders of the playfield.
		gameScene.attachChild(new Wall(0.0f, -1.0f, Constants.PLAYABLE_WIDTH, 1.0f, groundBody));
		// Four 1-unit walls lie just outside the top, right, bottom and left edges of the
		// playfield.
		gameScene.attachChild(new Wall(Constants.PLAYABLE_WIDTH, 0.0f, 1.0f, Constants.PLAYABLE_HEIGHT, groundBody));
		gameScene.attachChild(new Wall(0.0f, Constants.PLAYABLE_HEIGHT, Constants.PLAYABLE_WIDTH, 1.0f, groundBody));
		gameScene.attachChild(new Wall(-1.0f, 0.0f, 1.0f, Constants.PLAYABLE_HEIGHT, groundBody));

		// Background, reloaded only when it changes.
		final String backgroundName = LevelRegistry.backgroundName(index);
		if (currentBackgroundKey == null
				|| !currentBackgroundKey.equals(backgroundName)) {
			// The previous background's buffer and texture are unloaded before the field is
			// overwritten, so only one background stays in memory.
			if (levelTexture != null) {
				BufferObjectManager.getActiveInstance().unloadBufferObject(levelTextureRegion.getTextureBuffer());
				mEngine.getTextureManager().unloadTexture(levelTexture);
			}
			// RGB_565 stores no alpha, so the background must be an opaque image.
			levelTexture = new BitmapTextureAtlas(512, 1024, BitmapTextureFormat.RGB_565, textureOptions);
			levelTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(levelTexture, this, backgroundName, 0, 0);
			mEngine.getTextureManager().loadTexture(levelTexture);
			currentBackgroundKey = backgroundName;
		}

		final Sprite levelBackground = new Sprite(0.0f, 0.0f, levelTextureRegion);
		gameScene.registerTouchArea(levelBackground);
		gameScene.attachChild(levelBackground);

		// The HUD sits directly below the playfield, starting at y PLAYABLE_HEIGHT.
		hud = new Hud(0, Constants.PLAYABLE_HEIGHT, panelTexture, buttonTexture, behaviorTiles, beepSound, bellSound, largeFont, beepTimeSound);
		// Buttons stay disabled until setGameState enters PLAYING.
		hud.setButtonsEnabled(false);
		hud.setLevelLimit(LevelRegistry.levelLimits[index]);
		hud.setPauseListener(this);
		hud.setTracker(this);
		// Replacing the camera HUD drops the previous level's HUD from drawing and touch handling.
		camera.setHUD(hud);

		// One puff sensor sits under each HUD button; their zones span x 0 to 216 and 264 to 480,
		// leaving a strip 48 wide between them that neither button pushes.
		final AnimatedSprite leftTile = createBubbleSensor(hud.getLeftButtonX());
		final AnimatedSprite rightTile = createBubbleSensor(hud.getRightButtonX());
		final Rectangle leftZone = createSideWall(0);
		final Rectangle rightZone = createSideWall(264);

		hud.getIndicator().setBehaviorListener(new BehaviorIndicator.BehaviorListener() {
			@Override
			public void onBehaviorChanged() {
				// Only a return to NORMAL is handled here; other behaviors are applied by the end
				// of onFaceLaugh's chain.
				if (getActiveBehavior() == BehaviorIndicator.Behavior.NORMAL) {
					applyBehaviorEffects();
				}
			}
		});
		hud.setButtonListener(new Hud.ButtonListener() {
			@Override
			public void onRightPressed() {
				// Each button passes its own x position as the touch point for the impulse
				// calculation.
				pushBodiesAt(rightTile, rightZone, hud.getRightButtonX());
			}

			@Override
			public void onLeftPressed() {
				pushBodiesAt(leftTile, leftZone, hud.getLeftButtonX());
			}
		});

		// Runs every 0.5 s on gameScene, so it stops while an overlay makes gameScene's updates
		// modal.
		gameScene.registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler timerHandler) {
				if (gameState == GameState.PLAYING) {
					// Dummy faces spawn at the level's dummy spawn point, at most 20 at a time;
					// setPermanent(false) marks them for removal when the behavior returns to
					// NORMAL.
					if (getActiveBehavior() == BehaviorIndicator.Behavior.DUMMY_FACES && dummyFaces.size() < 20) {
						final Placement mark = levelData.getDummySpawn();
						addFaceToScene(new DummyFace(mark.getX(), mark.getY(), dummyFaceTiles, fartTexture,
								fartSounds, null, groundBody).setPermanent(false), true);
					}

					// Release held faces that no longer touch any jelly.
					heldFaces: for (final Face face : faces) {
						if (face.isHeld()) {
							for (final JellyBox jelly : jellies) {
								if (jelly.collidesWith(face)) {
									continue heldFaces;
								}
							}

							while (face.isHeld()) {
								face.setHeld(false);
							}
						}
					}
				}
			}
		}));

		// Per-frame gameplay; every branch does nothing outside PLAYING.
		gameScene.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(final float secondsElapsed) {
				if (gameState == GameState.PLAYING) {
					// Only play time counts toward the rating and saved time, not pauses or
					// animations.
					elapsedTime += secondsElapsed;

					// Faces inside rockets.
					boolean levelCleared = true;
					for (final Rocket rocket : rockets) {
						final Face faceInside = rocket.getInsideFace();
						// Any rocket without a CircleFace clears the flag, and once false it stays
						// false. A level with no rockets is cleared on its first PLAYING frame.
						if (levelCleared
								&& (faceInside == null || !(faceInside instanceof CircleFace))) {
							levelCleared = false;
						}

						// MaviuxFace is a BoxFace too, so it also triggers the behavior change.
						// The return ends this frame's work.
						if (faceInside instanceof BoxFace) {
							onFaceLaugh(rocket, (BoxFace) faceInside);
							return;
						}

						// A StoluxFace captures the capsule only after more than 6.5 s inside and
						// only while the rocket is in STOLUX_FACE_INSIDE.
						if (faceInside instanceof StoluxFace && rocket.getInsideTime() > 6.5f
								&& rocket.getState() == Rocket.State.STOLUX_FACE_INSIDE) {
							captureCapsule(rocket, (StoluxFace) faceInside);
							return;
						}
					}

					if (levelCleared) {
						setGameState(GameState.LEVEL_CLEARED);
						return;
					}

					for (final Face face : faces) {
						// Faces that fart.
						if (face.isFarting() && face.getFartTicks() % 4 == 0) {
							spawnBubble(face.getX(), face.getY(), face.getFartTicks() <= 2 ? 2.0f : 1.0f);
						}

						// Held faces follow the gravity slowly.
						if (face.isHeld()) {
							// Rotation is zeroed each frame so held faces never spin.
							face.getBody().setAngularVelocity(0.0f);
							// Held faces drift at 7% of groundBody.getGravity() and do not rotate.
							face.getBody().setLinearVelocity(
									new Vector2(groundBody.getGravity().x * 0.07f, groundBody.getGravity().y * 0.07f));
						}
					}

					// Rockets swing while moving rockets behavior is active or until they are back upright.
					if (getActiveBehavior() == BehaviorIndicator.Behavior.MOVING_ROCKETS
							|| !rockets.isEmpty() && rockets.get(0).getBody().getAngle() != 0.0f) {
						// After MOVING_ROCKETS ends, the swing continues until the first rocket's
						// angle is exactly 0.
						wobbleTimer += secondsElapsed;
						if (wobbleInterval <= wobbleTimer) {
							final float minAngle = (float) Math.toRadians(-60.0);
							final float maxAngle = (float) Math.toRadians(60.0);
							float angle = 0.0f;
							for (final Rocket rocket : rockets) {
								// Every rocket gets its own angle plus the same step; angle ends
								// up holding the last rocket's value, which drives the reversal
								// below.
								angle = rocket.getBody().getAngle() + swingStep;
								// Snapping tiny angles to 0 lets the swing stop exactly upright.
								if (Math.abs(angle) < 0.001) {
									angle = 0.0f;
								}
								rocket.getBody().setTransform(rocket.getBody().getPosition(), angle);
							}

							// The step reverses sign once the last rocket reaches plus or minus 60
							// degrees, about 1.047 rad, with a step of 0.035 rad.
							swingStep *= (angle >= maxAngle || angle <= minAngle) ? -1 : 1;

							// Slower steps near the upright position.
							final float interval = Math.abs(angle) / maxAngle * 0.2f;
							wobbleTimer = 0.0f;
							wobbleInterval = interval < 0.06f ? 0.06f : interval;
						}
					}
				}
			}
		});

		// Per-level state is reset here because the handlers above share these fields with the
		// previous level.
		elapsedTime = 0.0f;
		wobbleTimer = 0.0f;
		wobbleInterval = 0.0f;
		// Initial swing step is 0.035 rad per step.
		swingStep = 0.035f;

		faces = new ArrayList<Face>();
		circleFaces = new ArrayList<CircleFace>();
		boxFaces = new ArrayList<BoxFace>();
		dummyFaces = new ArrayList<DummyFace>();
		stoluxFaces = new ArrayList<StoluxFace>();
		brokuxFaces = new ArrayList<BrokuxFace>();
		rockets = new ArrayList<Rocket>();
		farts = new ArrayList<Fart>();
		jellies = new ArrayList<JellyBox>();
		landingZones = new ArrayList<Rectangle>();

		// Defaults restored for each level: gravity scale 0.5 on both axes and push impulse -3.5.
		gravityScaleX = 0.5f;
		gravityScaleY = 0.5f;
		impulseStrength = -3.5f;

		// Undoes any zoom left by focusCamera in the previous level.
		camera.setZoomFactor(1.0f);

		// Faces.
		for (final Placement position : (ArrayList<Placement>) levelData.getCircleFaces()) {
			addFace(new CircleFace(position.getX(), position.getY(),
					circleFaceTiles, fartTexture, fartSounds, null, groundBody));
		}

		for (final Placement position : (ArrayList<Placement>) levelData.getBoxFaces()) {
			addFace(new BoxFace(position.getX(), position.getY(),
					boxFaceTiles, fartTexture, fartSounds, null, evilLaughSound, groundBody));
		}

		for (final Placement position : (ArrayList<Placement>) levelData.getMaviuxFaces()) {
			addFace(new MaviuxFace(position.getX(), position.getY(),
					maviuxFaceTiles, fartTexture, fartSounds, null, evilLaughSound, groundBody));
		}

		for (final Placement position : (ArrayList<Placement>) levelData.getDummyFaces()) {
			addFace(new DummyFace(position.getX(), position.getY(),
					dummyFaceTiles, fartTexture, fartSounds, null, groundBody));
		}

		for (final Placement position : (ArrayList<Placement>) levelData.getStoluxFaces()) {
			addFace(new StoluxFace(position.getX(), position.getY(),
					stoluxFaceTiles, fartTexture, fartSounds, null, groundBody));
		}

		for (final Placement position : (ArrayList<Placement>) levelData.getBrokuxFaces()) {
			addFace(new BrokuxFace(position.getX(), position.getY(),
					brokuxFaceTiles, fartTexture, fartSounds, null, groundBody));
		}

		// Rockets, each one with an arrow above it.
		for (final Placement position : (ArrayList<Placement>) levelData.getRockets()) {
			final Sprite arrowSprite = new Sprite(0.0f, 0.0f, arrowTexture);
			// The arrow is centred horizontally on the rocket's default width, with its bottom
			// edge at the rocket's vertical middle.
			arrowSprite.setPosition(position.getX() + RocketPlacement.defaultWidth * 0.5f - arrowSprite.getWidthScaled() * 0.5f,
					position.getY() + RocketPlacement.defaultHeight * 0.5f - arrowSprite.getHeightScaled());
			arrowSprite.setAlpha(0.75f);
			addToScene(arrowSprite);
			// rockets.size() before the add is this rocket's index, so the first rocket gets
			// stoluxInSounds entry 0.
			addRocket(new Rocket(position.getX(), position.getY(), capsuleTiles,
					stoluxInSounds.get(rockets.size()), stoluxOutSound, arrowSprite, boingSound, groundBody));
		}

		// Obstacles.
		for (final ColoredPlacement block : (ArrayList<ColoredPlacement>) levelData.getBalls()) {
			// ballTextures is indexed by colour ordinal, matching the load order white, brown,
			// black.
			addBehaviorEntity(new BallObstacle(block.getX(), block.getY(),
					ballTextures.get(block.getColor().ordinal()), groundBody, block.getColor()));
		}

		for (final ColoredPlacement block : (ArrayList<ColoredPlacement>) levelData.getBoxes()) {
			addBehaviorEntity(new BoxObstacle(block.getX(), block.getY(),
					boxTextures.get(block.getColor().ordinal()), groundBody, block.getColor()));
		}

		for (final OneWayPlacement block : (ArrayList<OneWayPlacement>) levelData.getOneWays()) {
			addObstacle(new OneWayBox(block.getX(), block.getY(), oneWayTiles, groundBody, block.getDirection()));
		}

		for (final TrianglePlacement triangle : (ArrayList<TrianglePlacement>) levelData.getTriangles()) {
			// The texture is chosen by colour ordinal, then by orientation ordinal.
			addBehaviorEntity(new TriangleObstacle(triangle.getX(), triangle.getY(),
					triangleTextures.get(triangle.getColor().ordinal()).get(triangle.getOrientation().ordinal()),
					groundBody, triangle.getOrientation(), triangle.getColor()));
		}

		for (final ColoredPlacement jelly : (ArrayList<ColoredPlacement>) levelData.getJellies()) {
			// addBehaviorEntity also records the jelly in jellies for the held-face check.
			addBehaviorEntity(new JellyBox(jelly.getX(), jelly.getY(), jellyTexture, groundBody));
		}

		for (final ColoredPlacement breakable : (ArrayList<ColoredPlacement>) levelData.getBreakables()) {
			final BreakableBox breakableItem = new BreakableBox(breakable.getX(), breakable.getY(),
					breakableTiles, glassSounds, groundBody);
			// The body is not destroyed inside onBroken; a 0.01 s timer and then the update thread
			// delay it to a later update.
			breakableItem.setBreakListener(new BreakableBox.Listener() {
				@Override
				public void onBroken() {
					gameScene.registerUpdateHandler(new TimerHandler(0.01f, false, new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler timerHandler) {
							Baviux.this.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									breakableItem.destroyBody();
								}
							});
						}
					}));
				}
			});
			addObstacle(breakableItem);
		}

		final String introText = getString(R.string.level)
				+ " "
				+ levelData.getLabel()
				+ "\n\n"
				+ getString(R.string.touch_to_start);

		// A help tip, if the level has one, is shown before the intro text.
		final HelpTipScene tipScene = levelMenus.createTipScene(levelData.getNumber());
		if (tipScene != null) {
			// The runnable handed to the tip scene shows menuScene with the intro text, with
			// controls forced, and then releases the tip.
			tipScene.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					showSceneWithOptions(menuScene, introText, true, true);
					tipScene.release();
				}
			});
		}
		// The intro text contains touch_to_start, so the menu buttons stay hidden and a touch
		// anywhere dismisses the overlay.
		showSceneWithText(tipScene == null ? (Scene) menuScene : tipScene, introText);
		return gameScene;
	}

	public void createMenuScene() {
		menuScene = new CameraScene(camera);
		// The hint text can hold at most 50 characters.
		hintText = new ChangeableText(0.0f, 0.0f, largeFont, "", HorizontalAlign.CENTER, 50);
		// Draws the small window panel into menuScene behind the text.
		uiLayer.generateAndAddToScene(GameResources.ImageSize.SMALL, menuScene, GameResources.ScreenType.PLAYFIELD);
		menuScene.attachChild(hintText);
		menuScene.setBackgroundEnabled(false);
		menuScene.setTouchAreaBindingEnabled(true);
		menuScene.setOnSceneTouchListener(this);

		// The menu button ends at x 140, the restart button is centred on x 240, and the next
		// button starts at x 340, all at y 320.
		menuButton = new widget.ButtonSprite(140.0f - buttonCircleTiles.getTileWidth(), 320.0f, new Sprite(0.0f, 0.0f, menuIcon), buttonCircleTiles);
		restartButton = new widget.ButtonSprite(240.0f - buttonCircleTiles.getTileWidth() * 0.5f, 320.0f, new Sprite(0.0f, 0.0f, restartIcon),
				buttonCircleTiles);
		nextButton = new widget.ButtonSprite(340.0f, 320.0f, new Sprite(0.0f, 0.0f, nextIcon), buttonCircleTiles);
		menuScene.attachChild(menuButton);
		menuScene.attachChild(restartButton);
		menuScene.attachChild(nextButton);
		menuScene.registerTouchArea(menuButton);
		menuScene.registerTouchArea(restartButton);
		menuScene.registerTouchArea(nextButton);
		menuButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// The menu button closes this activity.
				finish();
			}
		});
		restartButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// The cleared tune is skipped ahead before restarting so it does not run on into
				// the reloaded level.
				if (levelClearedSound.isPlaying()) {
					levelClearedSound.seekTo(3100);
				}
				restartLevel();
			}
		});
		nextButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// handleBack closes the overlay first; the next level follows only after a clear,
				// otherwise the button simply resumes.
				handleBack();
				if (gameState == GameState.LEVEL_CLEARED) {
					gotoNextLevel();
				}
			}
		});

		// Level rating stars.
		starsLeft = new Sprite(240.0f - starEmptyTexture.getWidth() - 80.0f, 235.0f, starEmptyTexture);
		starHalfLeft = new Sprite(starsLeft.getX(), starsLeft.getY(), starHalfTexture);
		starFullLeft = new Sprite(starsLeft.getX(), starsLeft.getY(), starFullTexture);
		// The left star's right edge is 80 left of x 240, the middle star is centred on 240, and
		// the right star starts 80 right of 240.
		starsMiddle = new Sprite(240.0f - starEmptyTexture.getWidth() * 0.5f, starsLeft.getY(), starEmptyTexture);
		starHalfMiddle = new Sprite(starsMiddle.getX(), starsLeft.getY(), starHalfTexture);
		starFullMiddle = new Sprite(starsMiddle.getX(), starsLeft.getY(), starFullTexture);
		starsRight = new Sprite(320.0f, starsLeft.getY(), starEmptyTexture);
		starHalfRight = new Sprite(starsRight.getX(), starsLeft.getY(), starHalfTexture);
		starFullRight = new Sprite(starsRight.getX(), starsLeft.getY(), starFullTexture);
		menuScene.attachChild(starsLeft);
		menuScene.attachChild(starHalfLeft);
		menuScene.attachChild(starFullLeft);
		menuScene.attachChild(starsMiddle);
		menuScene.attachChild(starHalfMiddle);
		menuScene.attachChild(starFullMiddle);
		menuScene.attachChild(starsRight);
		menuScene.attachChild(starHalfRight);
		menuScene.attachChild(starFullRight);
	}

	public void captureCapsule(final Rocket rocketFace, final StoluxFace stoluxFace) {
		// The state change disables buttons and faces but keeps rockets unpaused for the take-off.
		setGameState(GameState.ROCKETS_TAKING_OFF);

		for (final Rocket flyingActor : rockets) {
			if (flyingActor != rocketFace) {
				// Other rockets go to STAND_BY so only the captured one animates.
				flyingActor.setState(Rocket.State.STAND_BY);
			}
		}

		// Reactivated after setGameState deactivated all faces, and stopped so it stays in the
		// capsule.
		stoluxFace.setActive(true);
		stoluxFace.getBody().setLinearVelocity(new Vector2(0.0f, 0.0f));
		rocketFace.setState(Rocket.State.GOOD_FACE_INSIDE);

		// Chain: zoom on the rocket, smile after 0.2 s, close after another 1 s, zoom out after
		// another 1 s, then launch.
		focusCamera(rocketFace, new Runnable() {
			@Override
			public void run() {
				gameScene.registerUpdateHandler(new TimerHandler(0.2f, false, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler smileHandler) {
						stoluxFace.setAnimation(StoluxFace.Expression.SMILING.toString());
						gameScene.registerUpdateHandler(new TimerHandler(1.0f, false, new ITimerCallback() {
							@Override
							public void onTimePassed(final TimerHandler closeHandler) {
								rocketFace.setState(Rocket.State.CLOSED);
								gameScene.registerUpdateHandler(new TimerHandler(1.0f, false, new ITimerCallback() {
									@Override
									public void onTimePassed(final TimerHandler takeOffHandler) {
										focusCamera(null, new Runnable() {
											@Override
											public void run() {
												// 10 and 11 are above every value assignEntityLayer
												// passes to setZIndex, with the rocket above the face.
												// sortChildren() follows, as it does in assignEntityLayer.
												stoluxFace.setZIndex(10);
												// Raised above every face and rocket so the
												// launching pair draws on top.
												rocketFace.setZIndex(11);
												gameScene.sortChildren();
												rocketFace.setState(Rocket.State.TAKING_OFF);
												levelClearedSound2.play();
												gameScene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
													@Override
													public void onTimePassed(final TimerHandler timerHandler) {
														if (rocketFace.getY() > -300.0f) {
															return;
														}

														gameScene.unregisterUpdateHandler(timerHandler);
														// The state is set before the overlay is shown so
														// showSceneWithOptions disables the next button for
														// a lost level.
														setGameState(GameState.LEVEL_LOSED);
														showSceneWithText(menuScene, getString(R.string.capsule_stolen));
													}
												}));
											}
										});
									}
								}));
							}
						}));
					}
				}));
			}
		});
	}

	public void showScene(final Scene scene) {
		// Passing null text makes the overlay show pausedText.
		showSceneWithText(scene, null);
	}

	public void showSceneWithText(final Scene scene, final String text) {
		showSceneWithTextAndFlag(scene, text, true);
	}

	public void showSceneWithTextAndFlag(final Scene scene,
			final String text, final boolean forceHintDisplay) {
		showSceneWithOptions(scene, text, forceHintDisplay, false);
	}

	/**
	 * forceHintDisplay updates the message even when an overlay is already up; forceControlDisplay
	 * also re-applies buttons, child scenes and pausing.
	 */
	public void showSceneWithOptions(final Scene scene,
			final String text,
			final boolean forceHintDisplay, final boolean forceControlDisplay) {
		// When an overlay is already up and nothing is forced, buttons, pausing and stars are left
		// unchanged.
		if (!isGameSceneActive() || forceControlDisplay) {
			// Buttons appear only on menuScene and only when the text is not the touch-to-start
			// intro; restart and next follow the menu button's visibility.
			menuButton.setVisible(scene == menuScene
					&& (text == null || text.indexOf(getString(R.string.touch_to_start)) == -1));
			restartButton.setVisible(menuButton.isVisible());
			nextButton.setVisible(menuButton.isVisible());
			nextButton.setEnabled(gameState != GameState.LEVEL_LOSED);

			// The child scene is set with modal update and touch, so gameScene's physics and
			// timers stop and it takes no touches while the overlay is up.
			gameScene.setChildScene(gameScene2, false, true, true);
			// The chosen overlay goes into the camera HUD so it draws over the game at the same
			// screen position regardless of zoom.
			camera.getHUD().setChildScene(scene, false, true, true);

			hud.setPaused(true);

			for (final Rocket flyingActor : rockets) {
				flyingActor.setPaused(true);
			}

			// Hide star elements.
			starsLeft.setVisible(false);
			starsMiddle.setVisible(false);
			starsRight.setVisible(false);
			starHalfLeft.setVisible(false);
			starHalfMiddle.setVisible(false);
			starHalfRight.setVisible(false);
			starFullLeft.setVisible(false);
			starFullMiddle.setVisible(false);
			starFullRight.setVisible(false);
		}

		if (!isGameSceneActive() || forceHintDisplay || forceControlDisplay) {
			// Runs after the button visibility is set because setHintText places the text by
			// whether the menu button is visible.
			setHintText(text == null || text.length() <= 0 ? pausedText : text);
		}
	}

	public void detachEntity(final IEntity element, final Scene scene) {
		detachEntityThen(element, scene, null);
	}

	public void detachEntityThen(final IEntity element, final Scene scene,
			final Runnable then) {
		// The detach runs on the update thread, and then runs after it, so a body can be destroyed
		// once its sprite has left the scene.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				scene.detachChild(element);
				if (then != null) {
					then.run();
				}
			}
		});
	}

	public void destroyFace(final Face face) {
		// The list removals happen only after the 1.2 s fade, so callers may call this while
		// iterating over the face lists.
		face.registerEntityModifier(new FadeOutModifier(1.2f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				// Only the first rocket holding this face is cleared.
				for (final Rocket outerFace : rockets) {
					if (outerFace.getInsideFace() == face) {
						outerFace.setInsideFace(null);
						break;
					}
				}

				// A MaviuxFace matches the BoxFace branch, mirroring where addFaceToScene stored
				// it.
				if (face instanceof CircleFace) {
					circleFaces.remove((CircleFace) face);
				} else if (face instanceof BoxFace) {
					boxFaces.remove((BoxFace) face);
				} else if (face instanceof DummyFace) {
					dummyFaces.remove((DummyFace) face);
				} else if (face instanceof StoluxFace) {
					stoluxFaces.remove((StoluxFace) face);
				} else if (face instanceof BrokuxFace) {
					brokuxFaces.remove((BrokuxFace) face);
				}

				faces.remove(face);
				// The body is destroyed only after the sprite is detached.
				detachEntityThen(face, gameScene, new Runnable() {
					@Override
					public void run() {
						face.destroyBody();
					}
				});
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		}));
	}

	public void removeBubble(final Fart fart) {
		farts.remove(fart);
		detachEntity(fart, gameScene);
	}

	public void restartLevel() {
		// RESTARTING_LEVEL makes applyBehaviorEffects skip respawning faces during the reload;
		// switchLevel then moves to PLAYING.
		setGameState(GameState.RESTARTING_LEVEL);
		// getNumber() - 1 is the current level's own index, so the same level reloads.
		switchLevel(levelData.getNumber() - 1);
	}

	public void handleBack() {
		// Nothing happens unless an overlay is showing.
		if (isGameSceneActive()) {
			if (gameState == GameState.GAME_CLEARED) {
				finish();
			}

			// From a lost level, closing the overlay reloads the level instead of resuming.
			if (gameState == GameState.LEVEL_LOSED) {
				restartLevel();
			} else {
				// Clearing both child scenes ends the modal pause and hides the overlay; HUD and
				// rockets are then unpaused.
				gameScene.clearChildScene();
				camera.getHUD().clearChildScene();
				hud.setPaused(false);
				for (final Rocket flyingActor : rockets) {
					flyingActor.setPaused(false);
				}
			}
		}
	}

	public void setHintText(final String text) {
		hintText.setText(text);
		// Centred on x 240; the level cleared text sits at y 170, others centre on y 290, lifted
		// 40 when buttons show. Example: a 60-high text with buttons is placed at 290 - 30 - 40 =
		// 220.
		hintText.setPosition(240.0f - hintText.getWidthScaled() * 0.5f,
				getString(R.string.level_cleared).equals(text) ? 170.0f
					: 290.0f - hintText.getHeightScaled() * 0.5f - (menuButton.isVisible() ? 40 : 0));
	}

	public void setGameState(final GameState state) {
		// Returning on an unchanged state keeps the side effects below, such as the saved time and
		// sounds, to one run per change.
		if (gameState == state) {
			return;
		}

		gameState = state;
		hud.setButtonsEnabled(state == GameState.PLAYING);
		for (final Rocket flyingActor : rockets) {
			// Rockets animate only in PLAYING and ROCKETS_TAKING_OFF.
			flyingActor.setPaused(gameState != GameState.PLAYING
					&& gameState != GameState.ROCKETS_TAKING_OFF);
		}

		for (final Face face : faces) {
			// Faces are active only in PLAYING; onFaceLaugh and captureCapsule reactivate single
			// faces afterwards.
			face.setActive(gameState == GameState.PLAYING);
		}

		switch (gameState) {
		case GAME_CLEARED: {
			camera.getHUD().setVisible(false);
			// A hidden HUD still takes the touches on its panel, so the ending goes without it.
			camera.setHUD(null);
			// The ending scene replaces the level scene; the level's world stays registered on the
			// dropped gameScene.
			mEngine.setScene(endingScene);
			endingSound.play();
			// When this delay ends, blackSound plays. The action is kept in endingAction so
			// onGamePaused() can hand it to endingScene.unregisterEntityModifier when the game pauses.
			final DelayModifier endingDelay = new DelayModifier(29.0f, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(final IModifier modifier, final IEntity item) {
					blackSound.play();
				}

				@Override
				public void onModifierStarted(final IModifier modifier, final IEntity item) {
				}
			});
			endingAction = endingDelay;
			endingScene.registerEntityModifier(endingDelay);
			break;
		}
		case LEVEL_CLEARED: {
			for (final CircleFace outerFace : circleFaces) {
				// Circle faces get 10 and rockets 11, so the closing capsules draw over the faces
				// inside them.
				outerFace.setZIndex(10);
			}
			for (final Rocket flyingActor : rockets) {
				flyingActor.setZIndex(11);
			}
			gameScene.sortChildren();

			for (final Rocket flyingActor : rockets) {
				flyingActor.setState(Rocket.State.CLOSED);
			}

			// The overlay is shown before the stars are set, since showSceneWithOptions hides all
			// stars.
			showSceneWithText(menuScene, getString(R.string.level_cleared));
			final float score = LevelRegistry.levelRatio(this, levelData.getNumber(), elapsedTime);
			// Each star is empty, half or full by thresholds 0.5 and 1, 1.5 and 2, 2.5 and 3.
			// Example: a score of 1.7 gives a full left star, a half middle star and an empty
			// right star.
			starsLeft.setVisible(score < 0.5);
			starHalfLeft.setVisible(score >= 0.5 && score < 1.0f);
			starFullLeft.setVisible(score >= 1.0f);
			starsMiddle.setVisible(score < 1.5);
			starHalfMiddle.setVisible(score >= 1.5 && score < 2.0f);
			starFullMiddle.setVisible(score >= 2.0f);
			starsRight.setVisible(score < 2.5);
			starHalfRight.setVisible(score >= 2.5 && score < 3.0f);
			starFullRight.setVisible(score >= 3.0f);

			// Save level time.
			Preferences.saveLevelHiScore(this, levelData.getNumber(), elapsedTime);

			// Unlock the next level.
			if (levelData.getNumber() > Preferences.readInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL")) {
				// getNumber() equals the next level's zero-based index; the stored value only ever
				// increases.
				Preferences.writeInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL", levelData.getNumber());
			}

			levelClearedSound.play();
			break;
		}
		case PLAYING:
			// Returning to PLAYING with an active behavior fades out every box, dummy and stolux
			// face; circle and brokux faces stay.
			if (getActiveBehavior() != BehaviorIndicator.Behavior.NORMAL) {
				for (final BoxFace boxFace : boxFaces) {
					destroyFace(boxFace);
				}
				for (final DummyFace dummyFace : dummyFaces) {
					destroyFace(dummyFace);
				}
				for (final StoluxFace stoluxFace : stoluxFaces) {
					destroyFace(stoluxFace);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadComplete() {
	}

	public void assignEntityLayer(final IEntity element) {
		// Farts get 0, faces 1, blocks 2, rockets 3, bubbles 4 and one-way boxes 5. Other entities
		// keep their value, and sortChildren() runs after each call.
		if (element instanceof Fart) {
			// The first matching instanceof wins, so a class matching two branches takes the
			// earlier value.
			element.setZIndex(0);
		} else if (element instanceof Face) {
			element.setZIndex(1);
		} else if (element instanceof PhysicsObject) {
			element.setZIndex(2);
		} else if (element instanceof Rocket) {
			element.setZIndex(3);
		} else if (element instanceof Bubble) {
			element.setZIndex(4);
		} else if (element instanceof OneWayBox) {
			element.setZIndex(5);
		}

		gameScene.sortChildren();
	}

	@Override
	public void onLoadResources() {
		GameUtils.log("Game: onLoadResources");

		// The preference defaults to true, giving bilinear filtering unless it was turned off.
		textureOptions = Preferences.readBooleanOrTrue(this, "BILINEAR_ENABLED") ? TextureOptions.BILINEAR : TextureOptions.NEAREST;

		// Accelerometer readings start here and are paused and resumed with the game.
		enableAccelerometerSensor(this);

		// The paused message is built once from the localized string.
		pausedText = "-- " + getString(R.string.paused) + " --";

		FontFactory.setAssetBasePath("font/");
		final TextureOptions bilinear = TextureOptions.BILINEAR;

		final BitmapTextureAtlas largeFontAtlas = new BitmapTextureAtlas(1024, 512, bilinear);
		largeFont = FontFactory.createStrokeFromAsset(largeFontAtlas, this, "LAIKA.otf", 52.0f, true, -1, 2.0f, -587202560);
		// Digits are rendered into the font atlas up front.
		largeFont.prepareLetters('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');
		mEngine.getTextureManager().loadTexture(largeFontAtlas);
		mEngine.getFontManager().loadFont(largeFont);

		final BitmapTextureAtlas smallFontAtlas = new BitmapTextureAtlas(512, 512, bilinear);
		smallFont = FontFactory.createFromAsset(smallFontAtlas, this, "LAIKA.otf", 28.0f, true, -1);
		smallFont.prepareLetters('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');
		mEngine.getTextureManager().loadTexture(smallFontAtlas);
		mEngine.getFontManager().loadFont(smallFont);

		// All later asset names in this method are relative to gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");

		// Star images.
		final BitmapTextureAtlas starAtlas = new BitmapTextureAtlas(256, 256, bilinear);
		// The three star images share one 256 by 256 atlas at 128-pixel offsets.
		starEmptyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(starAtlas, this, "star_empty.png", 0, 0);
		starHalfTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(starAtlas, this, "star_half.png", 128, 0);
		starFullTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(starAtlas, this, "star_full.png", 0, 128);
		mEngine.getTextureManager().loadTexture(starAtlas);

		// Button images.
		final BitmapTextureAtlas buttonAtlas = new BitmapTextureAtlas(256, 256, bilinear);
		// Two tiles side by side; the four icons sit below them at y 97, 55 pixels apart.
		buttonCircleTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(buttonAtlas, this, "button_circle.png", 0, 0, 2, 1);
		okIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, "icon_ok.png", 0, 97);
		menuIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, "icon_menu.png", 55, 97);
		restartIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, "icon_restart.png", 110, 97);
		nextIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonAtlas, this, "icon_next.png", 165, 97);
		mEngine.getTextureManager().loadTexture(buttonAtlas);

		// Face tiled images.
		final BitmapTextureAtlas circleFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		// Circle faces have 6 tiles; the other face sheets have 5. createRocketSprite uses the
		// sixth circle tile.
		circleFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(circleFaceAtlas, this, "face_circle_tiled.png", 0, 0, 6, 1);
		final BitmapTextureAtlas boxFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		boxFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(boxFaceAtlas, this, "face_box_tiled.png", 0, 0, 5, 1);
		final BitmapTextureAtlas maviuxFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		maviuxFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(maviuxFaceAtlas, this, "face_maviux_rounded_tiled.png", 0, 0, 5, 1);
		final BitmapTextureAtlas dummyFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		dummyFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(dummyFaceAtlas, this, "face_dummy_tiled.png", 0, 0, 5, 1);
		final BitmapTextureAtlas stoluxFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		stoluxFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(stoluxFaceAtlas, this, "face_stolux_tiled.png", 0, 0, 5, 1);
		final BitmapTextureAtlas brokuxFaceAtlas = new BitmapTextureAtlas(256, 32, textureOptions);
		brokuxFaceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(brokuxFaceAtlas, this, "face_brokux_tiled.png", 0, 0, 5, 1);

		// Big panel.
		final BitmapTextureAtlas panelAtlas = new BitmapTextureAtlas(512, 256, textureOptions);
		panelTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(panelAtlas, this, "panel.png", 0, 0);

		// Button texture.
		final BitmapTextureAtlas buttonTextureAtlas = new BitmapTextureAtlas(256, 128, textureOptions);
		buttonTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(buttonTextureAtlas, this, "button.png", 0, 0);

		// Behavior tiled image.
		final BitmapTextureAtlas behaviorAtlas = new BitmapTextureAtlas(1024, 128, textureOptions);
		// The behavior indicator sheet has 8 tiles in one row.
		behaviorTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(behaviorAtlas, this, "behaviors.png", 0, 0, 8, 1);

		// Bubble tiled image.
		final BitmapTextureAtlas bubbleAtlas = new BitmapTextureAtlas(512, 256, textureOptions);
		bubbleTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bubbleAtlas, this, "bubbles_tiled.png", 0, 0, 4, 1);

		// Rocket capsule tiled image.
		final BitmapTextureAtlas capsuleAtlas = new BitmapTextureAtlas(512, 128, textureOptions);
		// Five capsule tiles; the ending's rocket sprites use the last one, index 4.
		capsuleTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(capsuleAtlas, this, "rocket_capsule.png", 0, 0, 5, 1);

		// Obstacle textures.
		final BitmapTextureAtlas obstacleAtlas = new BitmapTextureAtlas(256, 256, textureOptions);
		arrowTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "arrow_up.png", 231, 0);

		// Order white, brown, black must match the colour enum's ordinals.
		boxTextures = new ArrayList<TextureRegion>();
		boxTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_box_white.png", 0, 0));
		boxTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_box_brown.png", 33, 0));
		boxTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_box_black.png", 66, 0));

		ballTextures = new ArrayList<TextureRegion>();
		ballTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_ball_white.png", 99, 0));
		ballTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_ball_brown.png", 132, 0));
		ballTextures.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_ball_black.png", 165, 0));

		triangleTextures = new ArrayList<ArrayList<TextureRegion>>();
		triangleTextures.add(new ArrayList<TextureRegion>());
		// Two images give four orientations per colour: entries 0 and 3 are horizontally flipped
		// copies of entries 1 and 2.
		triangleTextures.get(0).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_white_top_right.png", 198, 0));
		triangleTextures.get(0).get(triangleTextures.get(0).size() - 1).setFlippedHorizontal(true);
		triangleTextures.get(0).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_white_top_right.png", 0, 33));
		triangleTextures.get(0).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_white_bottom_left.png", 33, 33));
		triangleTextures.get(0).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_white_bottom_left.png", 66, 33));
		triangleTextures.get(0).get(triangleTextures.get(0).size() - 1).setFlippedHorizontal(true);

		triangleTextures.add(new ArrayList<TextureRegion>());
		triangleTextures.get(1).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_brown_top_right.png", 99, 33));
		triangleTextures.get(1).get(triangleTextures.get(1).size() - 1).setFlippedHorizontal(true);
		triangleTextures.get(1).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_brown_top_right.png", 132, 33));
		triangleTextures.get(1).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_brown_bottom_left.png", 165, 33));
		triangleTextures.get(1).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_brown_bottom_left.png", 198, 33));
		triangleTextures.get(1).get(triangleTextures.get(1).size() - 1).setFlippedHorizontal(true);

		triangleTextures.add(new ArrayList<TextureRegion>());
		triangleTextures.get(2).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_black_top_right.png", 0, 66));
		triangleTextures.get(2).get(triangleTextures.get(2).size() - 1).setFlippedHorizontal(true);
		triangleTextures.get(2).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_black_top_right.png", 33, 66));
		triangleTextures.get(2).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_black_bottom_left.png", 66, 66));
		triangleTextures.get(2).add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_triangle_black_bottom_left.png", 99, 66));
		triangleTextures.get(2).get(triangleTextures.get(2).size() - 1).setFlippedHorizontal(true);

		jellyTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "obstacle_box_jelly.png", 132, 66);
		fartTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(obstacleAtlas, this, "fart.png", 165, 66);
		// The breakable box has 3 tiles and the one-way box 4, in rows below the other obstacles.
		breakableTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(obstacleAtlas, this, "obstacle_box_breakable.png", 0, 99, 3, 1);
		oneWayTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(obstacleAtlas, this, "obstacle_box_one_way.png", 0, 132, 4, 1);

		// Window panels.
		final BitmapTextureAtlas windowAtlas = new BitmapTextureAtlas(512, 64, bilinear);
		windowTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(windowAtlas, this, "window.png", 0, 0);

		final BitmapTextureAtlas roundedWindowAtlas = new BitmapTextureAtlas(512, 64, bilinear);
		roundedWindowTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(roundedWindowAtlas, this, "window_rounded_top.png", 0, 0);

		// Each atlas is loaded only after all its regions have been placed.
		mEngine.getTextureManager().loadTexture(circleFaceAtlas);
		mEngine.getTextureManager().loadTexture(boxFaceAtlas);
		mEngine.getTextureManager().loadTexture(maviuxFaceAtlas);
		mEngine.getTextureManager().loadTexture(dummyFaceAtlas);
		mEngine.getTextureManager().loadTexture(stoluxFaceAtlas);
		mEngine.getTextureManager().loadTexture(brokuxFaceAtlas);
		mEngine.getTextureManager().loadTexture(panelAtlas);
		mEngine.getTextureManager().loadTexture(buttonTextureAtlas);
		mEngine.getTextureManager().loadTexture(behaviorAtlas);
		mEngine.getTextureManager().loadTexture(bubbleAtlas);
		mEngine.getTextureManager().loadTexture(capsuleAtlas);
		mEngine.getTextureManager().loadTexture(obstacleAtlas);
		mEngine.getTextureManager().loadTexture(windowAtlas);
		mEngine.getTextureManager().loadTexture(roundedWindowAtlas);

		// Music tunes and game sounds.
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		// One catch covers all these assets, so an IOException stops the remaining assignments in
		// this block and leaves those fields null.
		try {
			levelClearedSound = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "level_cleared_1.ogg");
			levelClearedSound2 = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "level_cleared_2.ogg");
			gasSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "gas.ogg");
			beepTimeSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "beep_time.ogg");
			jinglesSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "jingles_SAX07.ogg");
			beepSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "beep.ogg");
			bellSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "bell.ogg");
			buzzerSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "buzzer.ogg");
			evilLaughSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "evil_laugh.ogg");
			popSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "pop.ogg");
			stoluxOutSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "stolux_out_rocket.ogg");
			stoluxInSounds = new ArrayList<Music>();
			// The same asset is loaded eight times so each rocket index has its own Music player.
			for (int i = 0; i < 8; i++) {
				stoluxInSounds.add(MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "stolux_in_rocket.ogg"));
			}

			fartSounds = new ArrayList<Sound>();
			fartSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "fart_short.ogg"));
			fartSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "fart_mid.ogg"));
			fartSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "fart_long.ogg"));

			// Glass break sounds.
			glassSounds = new ArrayList<Sound>();
			glassSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "glass_break_01.ogg"));
			glassSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "glass_break_02.ogg"));
			glassSounds.add(SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "glass_break_03.ogg"));

			boingSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "boing.ogg");
		} catch (final IOException e) {
			Debug.errorWithCause("Error", e);
		}

		// Ending tunes.
		MusicFactory.setAssetBasePath("mfx/");
		try {
			endingSound = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "black_ending.ogg");
			blackSound = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "black.ogg");
			// The final tune plays once.
			blackSound.setLooping(false);
		} catch (final IOException e) {
			Debug.errorWithCause("Error", e);
		}
	}

	public void applyBehaviorEffects() {
		switch (getActiveBehavior()) {
		case EXTRA_GRAVITY:
			// Five times the default scale on both axes.
			gravityScaleY = 2.5f;
			gravityScaleX = 2.5f;
			break;
		case INVERTED_GRAVITY:
			// Negates the current Y scale, flipping the direction gravity follows the tilt.
			gravityScaleY = -gravityScaleY;
			break;
		case EXTRA_BOUNCE:
			// Restitution is changed on the update thread, outside any physics step.
			runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					for (final Face face : faces) {
						face.setRestitution(0.8f);
					}
				}
			});
			break;
		case FARTING_BALLS:
			for (final Face face : faces) {
				// Box faces, including Maviux faces, never fart.
				if (!(face instanceof BoxFace)) {
					face.setAnimation(Face.Animation.FARTING.toString());
				}
			}
			break;
		case EXTRA_IMPULSE:
			// Three times the default push impulse.
			impulseStrength = -10.5f;
			break;
		case MOVING_ROCKETS:
			// A zero interval makes the swing start on the next PLAYING frame.
			wobbleInterval = 0.0f;
			break;
		case NORMAL:
			// During a clear, restart or take-off the faces are not reset or respawned, so nothing
			// is added to a level that is finishing.
			if (gameState != GameState.LEVEL_CLEARED
					&& gameState != GameState.RESTARTING_LEVEL
					&& gameState != GameState.ROCKETS_TAKING_OFF) {
				// Reset the remaining faces.
				for (final Face face : faces) {
					face.setAnimation(Face.Animation.NORMAL.toString());
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							face.setRestitution(0.3f);
						}
					});
				}

				// Respawn the faces removed by the previous behavior.
				for (final Placement position : (ArrayList<Placement>) levelData.getBoxFaces()) {
					// Faces removed when PLAYING resumed under the behavior are recreated at their
					// level positions, with pop and fade-in.
					addFaceToScene(new BoxFace(position.getX(), position.getY(),
							boxFaceTiles, fartTexture, fartSounds, null, evilLaughSound, groundBody), true);
				}

				for (final Placement position : (ArrayList<Placement>) levelData.getMaviuxFaces()) {
					addFaceToScene(new MaviuxFace(position.getX(), position.getY(),
							maviuxFaceTiles, fartTexture, fartSounds, null, evilLaughSound, groundBody), true);
				}

				for (final Placement position : (ArrayList<Placement>) levelData.getDummyFaces()) {
					addFaceToScene(new DummyFace(position.getX(), position.getY(),
							dummyFaceTiles, fartTexture, fartSounds, null, groundBody), true);
				}

				for (final Placement position : (ArrayList<Placement>) levelData.getStoluxFaces()) {
					addFaceToScene(new StoluxFace(position.getX(), position.getY(),
							stoluxFaceTiles, fartTexture, fartSounds, null, groundBody), true);
				}
			}

			// Gravity scale and impulse return to defaults in every case, even when respawning was
			// skipped.
			gravityScaleX = 0.5f;
			gravityScaleY = 0.5f;
			impulseStrength = -3.5f;

			// Remove dummy faces spawned by the behavior.
			for (final DummyFace face : dummyFaces) {
				// Only spawned dummy faces marked non-permanent are faded out; removal waits for
				// the fade, so this loop is not disturbed.
				if (!face.isPermanent()) {
					destroyFace(face);
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onAccelerometerChanged(final AccelerometerData accelerometerData) {
		// Skipped between world disposal and rebuild, and while a level is switching.
		if (groundBody != null && !levelSwitching) {
			if (gameState == GameState.PLAYING && accelerometerData != null) {
				// The tilt is scaled per axis. Example: readings (2, 9.8) at scale 0.5 give
				// gravity (1, 4.9).
				final Vector2 gravity = Vector2Pool.obtain(accelerometerData.getX() * gravityScaleX,
						accelerometerData.getY() * gravityScaleY);
				groundBody.setGravity(gravity);
				// The pooled vector is returned right after setGravity.
				Vector2Pool.recycle(gravity);
			} else {
				// Outside PLAYING, gravity is a fixed gentle 1.6 downward, whatever the tilt.
				final Vector2 gravity = Vector2Pool.obtain(0.0f, 1.6f);
				groundBody.setGravity(gravity);
				Vector2Pool.recycle(gravity);
			}
		}
	}

	public void focusCamera(final AnimatedSprite target, final Runnable then) {
		// A null target zooms back out to 1 and centres on (240, 360).
		final float factor = target == null ? 1.0f : ZOOM_FACTOR;
		final float centerX = target == null ? 240.0f : target.getX() + target.getWidthScaled() / 2.0f;
		final float centerY = target == null ? 360.0f : target.getHeightScaled() / 2.0f + target.getY();

		// Keep the zoomed view inside the screen.
		final float clampedX = MathUtils.bringToBounds(68.57143f, 411.4286f, centerX);
		final float clampedY = MathUtils.bringToBounds(82.85715f, 497.14285f, centerY);
		camera.setCenter(clampedX, clampedY);
		camera.setZoomFactor(factor);
		if (then != null) {
			final float expected = factor;
			// The smooth camera zooms gradually, so then runs only once a 0.1 s poll sees the zoom
			// exactly at the requested factor.
			gameScene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
				@Override
				public void onTimePassed(final TimerHandler timerHandler) {
					if (camera.getZoomFactor() == expected) {
						gameScene.unregisterUpdateHandler(timerHandler);
						then.run();
					}
				}
			}));
		}
	}

	@Override
	public Engine onLoadEngine() {
		GameUtils.log("Game: onLoadEngine");

		// The smooth camera moves at most 240 units per second on each axis and changes zoom at
		// most ZOOM_FACTOR per second.
		camera = new SmoothCamera(0.0f, 0.0f, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, 240.0f, 240.0f, ZOOM_FACTOR);

		final EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT), camera)
				.setNeedsMusic(true).setNeedsSound(true);
		// Vertex buffer object extensions are turned off for rendering.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		// Touch events arrive on the update thread, alongside update handlers and
		// runOnUpdateThread work.
		engineOptions.getTouchOptions().setRunOnUpdateThread(true);

		final Engine engine = new Engine(engineOptions);
		try {
			// Multi-touch is installed only where the device supports it; otherwise the engine's
			// default single-touch controller stays.
			if (MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			}
		} catch (final MultiTouchException e) {
			// Single touch is used when multi-touch is not supported.
		}

		return engine;
	}

	@Override
	public Scene onLoadScene() {
		// The window resources must exist before the help catalog, menus and dialogs that draw
		// with them.
		uiLayer = new GameResources(roundedWindowTexture, windowTexture);
		levelMenus = new HelpTipCatalog(uiLayer, largeFont, smallFont, mEngine, this, buttonCircleTiles, okIcon);
		// The ending scene is built once here, before any level loads.
		endingScene = createEndingScene();

		setSoundEnabled(Preferences.readBooleanOrTrue(this, "SOUND_ENABLED"));
		createMenuScene();
		createExitDialog();
		createRestartDialog();
		createPauseMenu();

		// Empty marker scene used as gameScene's child while an overlay shows.
		gameScene2 = new Scene();
		gameScene2.setBackgroundEnabled(false);

		levels = LevelRegistry.getLevels(this);
		// The level index comes from the intent's level extra, or 0 when there are no extras.
		final Scene gameSceneFirst = loadLevelScene(getIntent().getExtras() != null
				? getIntent().getExtras().getInt("level") : 0);
		// gameState starts null, so this change always runs and enables the first level's buttons
		// and faces.
		setGameState(GameState.PLAYING);
		return gameSceneFirst;
	}

	@Override
	public void onPauseRequested() {
		// Called by the HUD and by the back and menu keys; shows the pause overlay with
		// pausedText.
		showScene(menuScene);
	}

	public void addObstacle(final Obstacle element) {
		addToScene(element);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Help tips handle no keys.
		if (hud.getChildScene() instanceof HelpTipScene) {
			return false;
		}

		// The pause menu handles its own keys.
		if (hud.getChildScene() == pauseMenu) {
			return pauseMenu.onBackKey(keyCode, event);
		} else if ((keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Outside PLAYING, back and menu keys are consumed with no effect.
			if (gameState == GameState.PLAYING) {
				if (isGameSceneActive()) {
					// A nested child scene in the HUD overlay is backed out of first; otherwise
					// the overlay closes.
					if (hud.getChildScene() != null && hud.getChildScene().getChildScene() != null) {
						hud.getChildScene().getChildScene().back();
					} else {
						handleBack();
					}
				} else {
					if (keyCode == KeyEvent.KEYCODE_MENU
						|| keyCode == KeyEvent.KEYCODE_BACK) {
						onPauseRequested();
					}
				}
			}

			// Back and menu key presses are always reported as handled here.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Attaches an entity to the game scene and sets its layer, directly while
	 * a level is being switched or on the update thread otherwise.
	 */
	public void addToScene(final IEntity drawable) {
		final Runnable action = new Runnable() {
			@Override
			public void run() {
				gameScene.attachChild(drawable);
				assignEntityLayer(drawable);
			}
		};

		// Inside switchLevel this already runs on the update thread, and loadLevelScene needs
		// entities attached before it returns.
		if (levelSwitching) {
			action.run();
		} else {
			runOnUpdateThread(action);
		}
	}

	@Override
	public void onGamePaused() {
		GameUtils.log("Game: onGamePaused");
		super.onGamePaused();

		// The sensor is turned off while paused and turned back on in onGameResumed.
		disableAccelerometerSensor();
		// Both ending tunes are null-checked because they may have failed to load.
		if (blackSound != null
				&& blackSound.isPlaying()) {
			blackSound.pause();
		}
		if (endingSound != null
				&& endingSound.isPlaying()) {
			endingSound.pause();
		}
		if (mEngine.getScene() == endingScene && endingAction != null) {
			endingScene.unregisterEntityModifier(endingAction);
		}
	}

	public void addFace(final Face element) {
		addFaceToScene(element, false);
	}

	@Override
	public void onGameResumed() {
		GameUtils.log("Game: onGameResumed");
		super.onGameResumed();

		enableAccelerometerSensor(this);
	}

	/**
	 * Every face goes into faces and into the list for its first matching type. Spawned faces also
	 * play the pop and get a FadeInModifier.
	 */
	public void addFaceToScene(final Face element, final boolean spawned) {
		addToScene(element);
		// Faces are touch areas so they receive the scene's touch events.
		gameScene.registerTouchArea(element);

		// The first matching type wins; a MaviuxFace lands in boxFaces.
		if (element instanceof CircleFace) {
			circleFaces.add((CircleFace) element);
		} else if (element instanceof BoxFace) {
			boxFaces.add((BoxFace) element);
		} else if (element instanceof DummyFace) {
			dummyFaces.add((DummyFace) element);
		} else if (element instanceof StoluxFace) {
			stoluxFaces.add((StoluxFace) element);
		} else if (element instanceof BrokuxFace) {
			brokuxFaces.add((BrokuxFace) element);
		}

		faces.add(element);
		if (spawned) {
			popSound.play();
			element.registerEntityModifier(new FadeInModifier(1.0f));
		}
	}

	@Override
	public boolean onMenuItemClicked(final MenuScene menuScene, final IMenuItem menuItem,
			final float menuItemLocalX, final float menuItemLocalY) {
		switch (menuItem.getID()) {
		// Id 0 resumes; id 1 toggles the sound preference, applies it and resumes.
		case 0:
			handleBack();
			return true;
		case 1:
			setSoundEnabled(Preferences.toggleBoolean(this, "SOUND_ENABLED"));
			handleBack();
			return true;
		case 2:
			// Id 2 shows the pause help menu with controls forced.
			showSceneWithOptions(pauseMenu, "", false, true);
			return true;
		case 3:
			dialogScene.setChildSceneModal(exitDialog);
			return true;
		case 4:
			finish();
			return true;
		case 5:
			// Id 5 closes the exit dialog when it is open, otherwise resumes.
			if (dialogScene != null && dialogScene.getChildScene() == exitDialog) {
				exitDialog.back();
				return true;
			}
			handleBack();
			return true;
		case 6:
			dialogScene.setChildSceneModal(restartDialog);
			return true;
		// Id 7 restarts; id 8 only closes the restart dialog.
		case 7:
			restartLevel();
			return true;
		case 8:
			restartDialog.back();
			return true;
		default:
			return false;
		}
	}

	public void spawnBubble(final float posX, final float posY, final float scale) {
		// The bubble removes itself through removeBubble when its listener reports it finished.
		final Fart bubble = new Fart(posX, posY, fartTexture, scale, new Fart.Listener() {
			@Override
			public void onFinished(final Fart finished) {
				removeBubble(finished);
			}
		});
		bubble.setScale(scale);
		// Listed in farts so pushBodiesAt can push it.
		farts.add(bubble);
		addToScene(bubble);
	}

	@Override
	public boolean onSceneTouchEvent(final Scene scene, final TouchEvent sceneTouchEvent) {
		// On the ending, a finger lift finishes the activity once the touch-to-continue text is
		// showing.
		if (sceneTouchEvent.isActionUp() && gameState == GameState.GAME_CLEARED) {
			if (touchToContinueText != null && touchToContinueText.isVisible()) {
				finish();
				return true;
			}
		}

		// Action 0 is a touch down. It dismisses a text-only overlay such as the intro or pause,
		// but never the level cleared overlay.
		if (sceneTouchEvent.getAction() == 0
				&& isGameSceneActive()
				&& gameState != GameState.LEVEL_CLEARED
				&& !menuButton.isVisible()) {
			handleBack();
			return true;
		} else if (sceneTouchEvent.isActionUp() && !isGameSceneActive()
				&& gameState == GameState.PLAYING) {
			hud.onScreenTouched();
			return true;
		} else {
			return false;
		}
	}

	public Rectangle createSideWall(final int left) {
		// An invisible 216-wide, full-height rectangle with no body, used only as the area a
		// button pushes.
		final Rectangle landingZone = new Rectangle(left, 0.0f, 216.0f, Constants.PLAYABLE_HEIGHT);
		landingZone.setVisible(false);
		addToScene(landingZone);
		return landingZone;
	}

	public Bubble createBubbleSensor(final int centerX) {
		// Centred on the button's x at the bottom of the playfield; deepCopy gives each sensor its
		// own animation state.
		final Bubble item = new Bubble(centerX - bubbleTiles.getTileWidth() / 2, Constants.PLAYABLE_HEIGHT - bubbleTiles.getTileHeight(), bubbleTiles.deepCopy());
		item.setVisible(false);
		addToScene(item);
		return item;
	}

	public void addBehaviorEntity(final PhysicsObject element) {
		addToScene(element);
		// Jellies are also listed so the held-face check can test against them.
		if (element instanceof JellyBox) {
			jellies.add((JellyBox) element);
		}
	}

	public void addRocket(final Rocket element) {
		addToScene(element);
		// Added to rockets before the zone is built; the list index also selects the rocket's
		// sound.
		rockets.add(element);
		// The zone is inset 20 on each side of the rocket's getWidthScaled() and is 1.5 getHeightScaled() tall, starting one
		// getHeightScaled() before getY(). computeImpulseStrength uses it to weaken pushes.
		final Rectangle landingZone = new Rectangle(element.getX() + 20.0f,
				element.getY() - element.getHeightScaled(), element.getWidthScaled() - 40.0f, element.getHeightScaled() * 1.5f);
		landingZone.setVisible(false);
		addToScene(landingZone);
		landingZones.add(landingZone);
	}

	protected Scene createEndingScene() {
		final Scene activeEndingScene = new Scene();
		// Black background; this activity takes touches so the end screen can be dismissed.
		activeEndingScene.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		activeEndingScene.setOnSceneTouchListener(this);

		// Falling star field.
		for (int i = 0; i < 300; i++) {
			final float size = GameUtils.randomInt(1, 3);
			// Larger stars fall faster. Example: size 1 takes 15.5 to 16.5 s per screen height,
			// size 3 takes 4.5 to 5.5 s.
			final float speed = 20.0f - 5.5f * size + MathUtils.random(1.0f, 2.0f);
			final float starX = GameUtils.randomInt(0, Constants.CAMERA_WIDTH);
			final float starY = GameUtils.randomInt(0, Constants.CAMERA_HEIGHT);

			final Rectangle star = new Rectangle(starX, starY, size, size);
			star.setColor(0.9f, 0.9f, 0.8f);

			// First fall to the bottom, then loop from the top.
			final float firstDuration = speed * ((Constants.CAMERA_HEIGHT - star.getY()) / Constants.CAMERA_HEIGHT);
			// The first move covers only the remaining distance in proportional time; a star
			// starting halfway down takes half its period.
			final IEntityModifier[] seq = {
					new MoveModifier(firstDuration, star.getX(), star.getX(), star.getY(), Constants.CAMERA_HEIGHT),
					new LoopEntityModifier(new MoveModifier(speed, star.getX(), star.getX(), 0.0f, Constants.CAMERA_HEIGHT)) };
			star.registerEntityModifier(new SequenceEntityModifier(seq));

			activeEndingScene.attachChild(star);
			// Stars sit below the rockets and texts.
			star.setZIndex(0);
		}

		final ChangeableText congratulationsText = new ChangeableText(240.0f, 180.0f, smallFont,
				getString(R.string.congratulations), HorizontalAlign.CENTER, 50);
		// Text is centred on x 240 after creation, once its width is known; all texts start
		// transparent and in front at z 2000.
		congratulationsText.setPosition(240.0f - congratulationsText.getWidth() * 0.5f, 180.0f);
		congratulationsText.setAlpha(0.0f);
		congratulationsText.setZIndex(2000);
		activeEndingScene.attachChild(congratulationsText);

		final ChangeableText savedText = new ChangeableText(240.0f, 300.0f, smallFont,
				getString(R.string.you_saved_baviux), HorizontalAlign.CENTER, 200);
		savedText.setPosition(240.0f - savedText.getWidth() * 0.5f, 300.0f);
		savedText.setAlpha(0.0f);
		savedText.setZIndex(2000);
		activeEndingScene.attachChild(savedText);

		final ChangeableText neverForgetText = new ChangeableText(0.0f, 0.0f, smallFont,
				getString(R.string.baviux_never_forget), HorizontalAlign.CENTER, 200);
		neverForgetText.setPosition((Constants.CAMERA_WIDTH - neverForgetText.getWidth()) * 0.5f,
				(Constants.CAMERA_HEIGHT - neverForgetText.getHeight()) * 0.5f);
		neverForgetText.setAlpha(0.0f);
		neverForgetText.setZIndex(2000);
		activeEndingScene.attachChild(neverForgetText);

		final ChangeableText creditsText = new ChangeableText(0.0f, Constants.CAMERA_HEIGHT, smallFont,
				"-- Game Design --\n"
				+ "Alex Doe\n\n"
				+ "\n-- Level Design --\n"
				+ "Alex Doe\n"
				+ "Sam Roe\n\n"
				+ "\n-- Programming --\n"
				+ "Alex Doe\n\n"
				+ "\n-- Graphics --\n"
				+ "Alex Doe\n\n"
				+ "\n-- Music --\n"
				+ "Alex Doe\n\n"
				+ "\n-- Quality Assurance --\n"
				+ "Sam Roe\n\n"
				+ "\n-- Powered By --\n"
				+ "AndEngine", HorizontalAlign.CENTER, 252);
		// The credits start just below the screen and stay there until rollCredits moves them.
		creditsText.setZIndex(2000);
		activeEndingScene.attachChild(creditsText);

		touchToContinueText = new ChangeableText(240.0f, 450.0f, smallFont,
				getString(R.string.touch_to_continue), HorizontalAlign.CENTER, 50);
		touchToContinueText.setPosition(240.0f - touchToContinueText.getWidth() * 0.5f, 450.0f);
		// Hidden until the credits finish; its visibility also gates the touch that finishes the
		// activity.
		touchToContinueText.setVisible(false);
		touchToContinueText.setZIndex(2000);
		activeEndingScene.attachChild(touchToContinueText);

		// The rocket arrives, shows the texts, leaves and then the credits roll.
		final AnimatedSprite capsule = createRocketSprite((Constants.CAMERA_WIDTH - capsuleTiles.getTileWidth()) * 0.5f, 1220.0f);
		// The capsule comes to rest vertically centred on screen.
		final float restY = (Constants.CAMERA_HEIGHT - capsuleTiles.getTileHeight()) * 0.5f;

		final MoveModifier arrive = new MoveModifier(5.0f, capsule.getX(), capsule.getX(), capsule.getY(), restY);
		final DelayModifier showTexts = new DelayModifier(0.2f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				congratulationsText.registerEntityModifier(new AlphaModifier(2.0f, 0.0f, 1.0f));
				savedText.registerEntityModifier(new AlphaModifier(2.0f, 0.0f, 1.0f));
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		});
		final DelayModifier hideTexts = new DelayModifier(5.0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				congratulationsText.registerEntityModifier(new AlphaModifier(2.0f, 1.0f, 0.0f));
				savedText.registerEntityModifier(new AlphaModifier(2.0f, 1.0f, 0.0f));
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		});
		final DelayModifier wait = new DelayModifier(2.0f);
		final MoveModifier leave = new MoveModifier(2.5f, capsule.getX(), capsule.getX(), restY, -capsuleTiles.getTileHeight());
		final DelayModifier showFarewell = new DelayModifier(0.2f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				neverForgetText.registerEntityModifier(new AlphaModifier(2.0f, 0.0f, 1.0f));

				// Spawns rockets flying up in the background.
				final Runnable spawnRockets = new Runnable() {
					@Override
					public void run() {
						// One or two background rockets per spawn.
						final int maxSpawn = GameUtils.randomInt(1, 2);
						for (int i = 0; i < maxSpawn; i++) {
							final float scale = GameUtils.randomInt(500, 1000) / 1000.0f;
							// Smaller rockets rise more slowly. Example: scale 0.5 takes 18.5 to
							// 21.5 s, scale 1 takes 6 to 9 s.
							final float speed = 30.0f - 25.0f * scale + MathUtils.random(1.0f, 4.0f);
							final AnimatedSprite rocketSprite = createRocketSprite(
									GameUtils.randomInt(0, Constants.CAMERA_WIDTH - capsuleTiles.getTileWidth()),
									GameUtils.randomInt(0, 360) + Constants.CAMERA_HEIGHT);
							rocketSprite.setScale(scale);
							rocketSprite.registerEntityModifier(new MoveModifier(speed, rocketSprite.getX(), rocketSprite.getX(), rocketSprite.getY(),
									-capsuleTiles.getTileHeight(), new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierFinished(final IModifier moveModifier, final IEntity movedItem) {
									// Detached on the update thread once the rocket is above the
									// screen.
									Baviux.this.runOnUpdateThread(new Runnable() {
										@Override
										public void run() {
											rocketSprite.detachSelf();
										}
									});
								}

								@Override
								public void onModifierStarted(final IModifier moveModifier, final IEntity movedItem) {
								}
							}));
							activeEndingScene.attachChild(rocketSprite);
							// setZIndex value of 500..1000 by scale, above the stars' 0 and below the
							// texts' 2000.
							rocketSprite.setZIndex((int) (scale * 1000.0f));
							// Sorting right away places the new rocket between the stars and the
							// texts.
							activeEndingScene.sortChildren();
						}
					}
				};

				spawnRockets.run();
				// Rockets keep spawning every 5 s for as long as the ending scene runs.
				activeEndingScene.registerUpdateHandler(new TimerHandler(5.0f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler timerHandler) {
						spawnRockets.run();
					}
				}));
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		});
		final DelayModifier hideFarewell = new DelayModifier(7.0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				neverForgetText.registerEntityModifier(new AlphaModifier(2.0f, 1.0f, 0.0f));
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		});
		final DelayModifier rollCredits = new DelayModifier(2.0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(final IModifier modifier, final IEntity item) {
				// The credits scroll from the bottom to just above the top over 65 s, centred
				// horizontally.
				creditsText.registerEntityModifier(new MoveModifier(65.0f,
						(Constants.CAMERA_WIDTH - creditsText.getWidth()) * 0.5f,
						(Constants.CAMERA_WIDTH - creditsText.getWidth()) * 0.5f,
						Constants.CAMERA_HEIGHT, -creditsText.getHeight(), new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierFinished(final IModifier creditsModifier, final IEntity creditsItem) {
						// The prompt appears only after the credits finish, making the finishing
						// touch available.
						touchToContinueText.setVisible(true);
						final IEntityModifier[] blink = { new AlphaModifier(1.0f, 1.0f, 0.5f), new AlphaModifier(1.0f, 0.5f, 1.0f) };
						// Once the credits end, the two AlphaModifier steps loop forever.
						touchToContinueText.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(blink)));
					}

					@Override
					public void onModifierStarted(final IModifier creditsModifier, final IEntity creditsItem) {
					}
				}));
			}

			@Override
			public void onModifierStarted(final IModifier modifier, final IEntity item) {
			}
		});

		// Timeline from the start of the ending: arrival ends at 5 s, texts fade in at 5.2 s and
		// out at 10.2 s, the capsule leaves from 12.2 to 14.7 s, the farewell shows at 14.9 s and
		// fades at 21.9 s, and the credits roll from 23.9 to 88.9 s.
		final IEntityModifier[] seq = { arrive, showTexts, hideTexts, wait, leave, showFarewell, hideFarewell, rollCredits };
		capsule.registerEntityModifier(new SequenceEntityModifier(seq));

		activeEndingScene.attachChild(capsule);

		return activeEndingScene;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.layout;
	}

	// Rocket capsule sprite with a circle face inside.
	protected AnimatedSprite createRocketSprite(final float posX, final float posY) {
		final AnimatedSprite outerCapsule = new AnimatedSprite(posX, posY, capsuleTiles.deepCopy());
		// Tile 4 is the last of the five capsule tiles.
		outerCapsule.setCurrentTileIndex(4);
		// The face is a child of the capsule, centred horizontally and placed half a face tile
		// down; deepCopy lets each sprite animate on its own.
		final TiledSprite circleSprite = new AnimatedSprite(outerCapsule.getWidth() * 0.5f - circleFaceTiles.getTileWidth() * 0.5f,
				circleFaceTiles.getTileHeight() * 0.5f, circleFaceTiles.deepCopy());
		outerCapsule.attachChild(circleSprite);
		circleSprite.setCurrentTileIndex(5);
		return outerCapsule;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		// The render surface view is looked up by this id inside the layout from getLayoutID.
		return R.id.layout_rendersurfaceview;
	}
}
