package com.jalrevex.baviux.activities;

import a0.b_2;

import android.os.Bundle;
import android.view.KeyEvent;

import c0.a_2;

import com.badlogic.gdx.math.Vector2;
import com.jalrevex.baviux.R;

import core.ContactHandler;
import engine.layout.Log2;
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

import sensor.c_2;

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

import org.anddev.andengine.ui.activity.LayoutGameActivity;

import app.shape.QualityShape;
import app.shape.LargeShape;
import app.shape.ActionShape;
import app.shape.BehaviorShape;

import y.h_2;
import y.j_2;

import z0.d_2;

/**
 * Game activity that builds each level scene, runs the per-frame rules and moves between the
 * GameState values. Level.getNumber() is one higher than the level's index in levels.
 */
public class Baviux extends LayoutGameActivity implements c_2, b_2.b_3, a_2.a_3, Hud.PauseListener, Hud.Tracker {
	// ===========================================================
	// Constants
	// ===========================================================

	public enum GameState {
		PLAYING,
		BEHAVIOR_CHANGING,
		LEVEL_CLEARED,
		ROCKETS_TAKING_OFF,
		GAME_CLEARED,
		RESTARTING_LEVEL,
		LEVEL_LOSED
	}

	// Camera zoom factor used when focusing an element.
	private final static float ZOOM_FACTOR = 3.5f;

	// ===========================================================
	// Fields
	// ===========================================================

	private p.c_2 camera;
	// Game world.
	private b_2 gameScene;
	private k0.d_2 groundBody;

	// Time control.
	private float elapsedTime;
	private float wobbleInterval;
	private float wobbleTimer;
	private float swingStep;

	// Fonts.
	private s0.a_2 largeFont;
	private s0.a_2 smallFont;
	// Button textures.
	private z0.b_2 okIcon, menuIcon, restartIcon, nextIcon;
	// Window backgrounds.
	private GameResources uiLayer;

	private z0.b_2 buttonTexture;
	private d_2 buttonCircleTiles;
	private d_2 behaviorTiles;
	private d_2 bubbleTiles;
	private d_2 capsuleTiles;
	private z0.b_2 panelTexture;
	private z0.b_2 windowTexture, roundedWindowTexture;
	private t0.d_2 textureOptions;
	private v0.a_2 levelTexture;
	private z0.b_2 levelTextureRegion;
	private String currentBackgroundKey;
	private z0.b_2 arrowTexture;
	// Star textures and sprites.
	private z0.b_2 starEmptyTexture, starHalfTexture, starFullTexture;
	private g0.c_2 starsLeft, starHalfLeft, starFullLeft;
	private g0.c_2 starsMiddle, starHalfMiddle, starFullMiddle;
	private g0.c_2 starsRight, starHalfRight, starFullRight;
	// Face textures.
	private d_2 circleFaceTiles, boxFaceTiles, maviuxFaceTiles, dummyFaceTiles, stoluxFaceTiles, brokuxFaceTiles;
	private z0.b_2 fartTexture;
	// Obstacle textures.
	private z0.b_2 jellyTexture;
	private d_2 breakableTiles, oneWayTiles;
	private ArrayList<z0.b_2> ballTextures, boxTextures;
	private ArrayList<ArrayList<z0.b_2>> triangleTextures;

	// Menus.
	private a_2 dialogScene;
	private a_2 exitDialog;
	private a_2 restartDialog;
	private HelpMenuScene pauseMenu;
	private HelpTipCatalog levelMenus;
	private a0.a_2 menuScene;
	private b_2 gameScene2, endingScene;
	private h0.a_2 hintText;
	private Hud hud;

	// Game state control.
	private GameState gameState;
	private ArrayList levels;
	private Level levelData;

	// Level elements.
	private ArrayList<Face> faces;
	private ArrayList<CircleFace> circleFaces;
	private ArrayList<BoxFace> boxFaces;
	private ArrayList<DummyFace> dummyFaces;
	private ArrayList<StoluxFace> stoluxFaces;
	private ArrayList<BrokuxFace> brokuxFaces;
	private ArrayList<Rocket> rockets;
	private ArrayList<Fart> farts;
	private ArrayList<JellyBox> jellies;
	private ArrayList<z.b_2> landingZones;

	// Buttons.
	private widget.ButtonSprite menuButton, restartButton, nextButton;

	private h0.a_2 touchToContinueText;

	// Gravity.
	private float gravityScaleX;
	private float gravityScaleY;
	// Max impulse strength.
	private float impulseStrength;

	private boolean levelSwitching = false;
	protected h_2 endingAction = null;
	private String pausedText;

	// Sounds.
	private l.a_2 levelClearedSound;
	private l.a_2 levelClearedSound2;
	private l.a_2 endingSound, blackSound;
	private m.a_2 gasSound, beepTimeSound, jinglesSound, beepSound,
			bellSound, buzzerSound, evilLaughSound, popSound, stoluxOutSound, boingSound;
	private ArrayList<l.a_2> stoluxInSounds;
	private ArrayList<m.a_2> fartSounds, glassSounds;

	// --- Helper methods --- //

	private void switchLevel(final int level) {
		// Runs on the update thread, so no input is processed while the level is rebuilt.
		x(new Runnable() {
			@Override
			public void run() {
				// Set first. While it is true, addToScene attaches directly instead of posting,
				// and accelerometer updates leave the ground body alone while it is being
				// replaced.
				levelSwitching = true;

				hud.k();

				a_4.n().c0();
				a_4.n().d();

				a_4.M(groundBody);
				groundBody.c();
				groundBody.n();
				// Cleared before the new level exists, so c() sees null and does not touch the old
				// body.
				groundBody = null;

				a_4.G(loadLevelScene(level));
				levelSwitching = false;
				// This only has an effect because the state here is RESTARTING_LEVEL or
				// ROCKETS_TAKING_OFF. setGameState ignores repeats, and the new Hud starts with
				// its buttons disabled.
				setGameState(GameState.PLAYING);
			}
		});
	}

	// --- Setters and getters --- //

	public void setSoundEnabled(final boolean enabled) {
		a_4.p().d(enabled ? 0.3f : 0f);
		a_4.l().d(enabled ? 1f : 0f);
	}

	public BehaviorIndicator.Behavior getActiveBehavior() {
		return hud.getIndicator().getBehavior();
	}

	/**
	 * Impulse for a body pushed from the bottom: stronger the closer the body
	 * is horizontally to the touch, scaled by its height relative to the tile,
	 * and weakened for bodies inside the upper half of a rocket landing zone.
	 */
	public float computeImpulseStrength(final g0.b_2 target,
			final g0.a_2 tile, final z.b_2 zone, final int xCoord) {
		final float touchX = xCoord;
		final float distanceLeftWall = touchX - zone.J();
		final float distanceRightWall = zone.e() + zone.J() - touchX;
		// Holds the larger of the two wall distances.
		final float nearestWall;
		if (distanceLeftWall > distanceRightWall) {
			nearestWall = distanceLeftWall;
		} else {
			nearestWall = distanceRightWall;
		}
		final float spaceBetweenWallAndSprite = target.e() + nearestWall;
		// Example: a zone at 0 and 216 wide with a touch at 60 gives distances 60 and 156, so 156
		// is used. A target with e() 32 and J() 100 has its centre at 116, giving 1 - 56 / (32 +
		// 156) ≈ 0.70.
		final float xScalar = 1.0f - Math.abs(target.J() + target.e() / 2.0f
				- touchX)
				/ spaceBetweenWallAndSprite;

		final float yScalar = target.P() / tile.K();

		float zoneScalar = 1.0f;
		if (!(target instanceof Fart)) {
			for (final z.b_2 landingZone : landingZones) {
				if (landingZone.n(target.J() + target.e() / 2.0f, target.P() + target.K() / 2.0f)) {
					// Only the first zone containing the centre counts. Example: with zone P() 100
					// and K() 60, a centre at 115 gives 1 - 15 / 30 = 0.5, and a centre at 130 or
					// beyond gives 0 after the clamp.
					zoneScalar = 1.0f - (target.P() + target.K() / 2.0f - landingZone.P()) / (landingZone.K() / 2.0f);
					if (zoneScalar < 0.0f) {
						zoneScalar = 0.0f;
					}
					break;
				}
			}
		}

		// impulseStrength is always -3.5 or -10.5, so the result is negative whenever all three
		// scalars are positive.
		return impulseStrength * xScalar * yScalar * zoneScalar;
	}

	public GameState getGameState() {
		return gameState;
	}

	public void gotoNextLevel() {
		Log2.log("Game: gotoNextLevel");
		setGameState(GameState.ROCKETS_TAKING_OFF);
		if (levelClearedSound.h()) {
			levelClearedSound.l(3100);
		}
		levelClearedSound2.j();
		for (final Rocket rocket : rockets) {
			rocket.setState(Rocket.State.TAKING_OFF);
		}
		gameScene.o0(new u.b_2(0.1f, true, new u.a_2() {
			@Override
			public void a(final u.b_2 timerHandler) {
				// Wait until every rocket has left the screen.
				for (final Rocket rocket : rockets) {
					// Repeats every 0.1 s. Any rocket whose P() is still above -300 keeps the wait
					// going.
					if (rocket.P() > -300.0f) {
						return;
					}
				}
				// The handler is removed before switching, so the next 0.1 s tick cannot start a
				// second switch.
				gameScene.x0(timerHandler);
				// Because getNumber() is one above the index, getNumber() < size() means another
				// level exists. For example, level 3 of 5 loads index 3, which is the fourth
				// level.
				if (levelData.getNumber() < levels.size()) {
					switchLevel(levelData.getNumber());
				} else {
					setGameState(GameState.GAME_CLEARED);
				}
			}
		}));
	}

	public boolean isGameSceneActive() {
		return gameScene.A0() == gameScene2;
	}

	public void onFaceLaugh(final Rocket rocket, final BoxFace boxFace) {
		// While a behavior other than NORMAL is active, this returns without changing state.
		if (getActiveBehavior() != BehaviorIndicator.Behavior.NORMAL) {
			return;
		}

		// The state changes before boxFace.setActive(true) because setGameState deactivates every
		// face. Only the laughing face is switched back on.
		setGameState(GameState.BEHAVIOR_CHANGING);
		buzzerSound.h();

		boxFace.setActive(true);
		boxFace.getBody().setLinearVelocity(new Vector2(0.0f, 0.0f));
		if (boxFace instanceof MaviuxFace) {
			boxFace.getBody().setAngularVelocity(boxFace.getBody().getAngularVelocity() * 0.3f);
		}

		// Zoom on the rocket, laugh, spin the indicator, zoom out, then resume. Each step starts
		// from the previous step's callback.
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
										// PLAYING is set before applyBehaviorEffects, because the
										// NORMAL case reads gameState and entering PLAYING under a
										// new behavior removes box, dummy and stolux faces.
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

	public void pushBodiesAt(final g0.a_2 tile, final z.b_2 sensorZone, final int xCoord) {
		if (!tile.i0()) {
			tile.P0(60L, false, new g0.a_2.a_3() {
				@Override
				public void a(final g0.a_2 animatedSprite) {
					animatedSprite.u0(false);
				}
			});
			tile.u0(true);
		}
		gasSound.h();

		// Bodies are changed only inside x(...). Held faces are skipped.
		Baviux.this.x(new Runnable() {
			@Override
			public void run() {
				for (final Face face : faces) {
					if (face.G0(sensorZone) && !face.isHeld()) {
						// The impulse is applied 0.1 to one side of the body position. For faces
						// whose centre is right of the touch it goes on the left, otherwise on the
						// right, which adds spin.
						final float offset = (face.J() + face.e() / 2.0f > xCoord ? -1 : 1) * 0.1f;
						face.getBody().applyLinearImpulse(
								new Vector2(0.0f, computeImpulseStrength(face, tile, sensorZone, xCoord)),
								face.getBody().getPosition().add(offset, 0.0f), true);
						if (face.isIdle()) {
							face.setAnimation(Face.Animation.FUNNY.toString());
						}
					}
				}

				for (final Fart fart : farts) {
					if (fart.G0(sensorZone)) {
						// Farts get 15 times the impulse added to fart.L0().k().
						fart.L0().o(fart.L0().k()
								+ computeImpulseStrength(fart, tile, sensorZone, xCoord) * 15.0f);
					}
				}
			}
		});
	}

	public void createExitDialog() {
		// Menu ids: 4 = exit, 5 = back.
		exitDialog = Log2.buildSimpleMenuScene(new int[] { 4, 5 }, new String[] {
						getString(R.string.exit),
						getString(R.string.back) },
				largeFont, uiLayer, camera, 480.0f, 580.0f, this);
	}

	public void createRestartDialog() {
		// Menu ids: 7 = restart, 8 = back.
		restartDialog = Log2.buildSimpleMenuScene(new int[] { 7, 8 }, new String[] {
						getString(R.string.restart_level),
						getString(R.string.back) },
				largeFont, uiLayer, camera, 480.0f, 580.0f, this);
	}

	public void createPauseMenu() {
		pauseMenu = new HelpMenuScene(camera, 480.0f, 580.0f, uiLayer, largeFont, smallFont, a_4, this, new Runnable() {
			@Override
			public void run() {
				showSceneWithOptions(dialogScene, "", false, true);
			}
		}, buttonCircleTiles, okIcon);
	}

	/**
	 * Builds a fresh scene for a zero-based index and replaces every per-level list. The handlers
	 * registered here read the fields when they run, so they see the lists created further down.
	 */
	public b_2 loadLevelScene(final int index) {
		Log2.log("Game: onLoadLevelScene: " + String.valueOf(index));
		levelData = (Level) levels.get(index);
		gameScene = new b_2();
		gameScene.G0(false);
		gameScene.N0(true);
		gameScene.L0(this);

		groundBody = new k0.d_2(new Vector2(0.0f, 0.0f), false);
		gameScene.o0(groundBody);
		groundBody.t(new ContactHandler(this));

		// Borders of the playfield.
		gameScene.X(new Wall(0.0f, -1.0f, 480.0f, 1.0f, groundBody));
		gameScene.X(new Wall(480.0f, 0.0f, 1.0f, 580.0f, groundBody));
		gameScene.X(new Wall(0.0f, 580.0f, 480.0f, 1.0f, groundBody));
		gameScene.X(new Wall(-1.0f, 0.0f, 1.0f, 580.0f, groundBody));

		// Background, reloaded only when it changes.
		final String backgroundName = LevelRegistry.backgroundName(index);
		if (currentBackgroundKey == null
				|| !currentBackgroundKey.equals(backgroundName)) {
			if (levelTexture != null) {
				// The old texture is unloaded before the new one is allocated, so only one
				// background stays loaded.
				r0.b_2.a().e(levelTextureRegion.c());
				a_4.q().c(levelTexture);
			}
			levelTexture = new v0.a_2(512, 1024, x0.a_2.RGB_565, textureOptions);
			levelTextureRegion = v0.c_2.a(levelTexture, this, backgroundName, 0, 0);
			a_4.q().a(levelTexture);
			currentBackgroundKey = backgroundName;
		}

		final g0.c_2 levelBackground = new g0.c_2(0.0f, 0.0f, levelTextureRegion);
		gameScene.E0(levelBackground);
		gameScene.X(levelBackground);

		// The Hud sits at y 580, right below the playfield. A new Hud is built for each level and
		// replaces the previous one on the camera.
		hud = new Hud(0, 580, panelTexture, buttonTexture, behaviorTiles, beepSound, bellSound, largeFont, beepTimeSound);
		hud.setButtonsEnabled(false);
		hud.setLevelLimit(LevelRegistry.levelLimits[index]);
		hud.setPauseListener(this);
		hud.setTracker(this);
		camera.d0(hud);

		final g0.a_2 leftTile = createBubbleSensor(hud.getLeftButtonX());
		final g0.a_2 rightTile = createBubbleSensor(hud.getRightButtonX());
		// The zones cover x 0..216 and 264..480, leaving a 48-wide gap in the middle. Each button
		// pushes only the bodies in its own zone.
		final z.b_2 leftZone = createSideWall(0);
		final z.b_2 rightZone = createSideWall(264);

		hud.getIndicator().setBehaviorListener(new BehaviorIndicator.BehaviorListener() {
			@Override
			public void onBehaviorChanged() {
				if (getActiveBehavior() == BehaviorIndicator.Behavior.NORMAL) {
					applyBehaviorEffects();
				}
			}
		});
		hud.setButtonListener(new Hud.ButtonListener() {
			@Override
			public void onRightPressed() {
				pushBodiesAt(rightTile, rightZone, hud.getRightButtonX());
			}

			@Override
			public void onLeftPressed() {
				pushBodiesAt(leftTile, leftZone, hud.getLeftButtonX());
			}
		});

		gameScene.o0(new u.b_2(0.5f, true, new u.a_2() {
			@Override
			public void a(final u.b_2 timerHandler) {
				if (gameState == GameState.PLAYING) {
					// Spawning stops at 20 dummy faces. Spawned ones are marked non-permanent, so
					// NORMAL removes them.
					if (getActiveBehavior() == BehaviorIndicator.Behavior.DUMMY_FACES && dummyFaces.size() < 20) {
						final Placement mark = levelData.getDummySpawn();
						addFaceToScene(new DummyFace(mark.getX(), mark.getY(), dummyFaceTiles, fartTexture,
								fartSounds, null, groundBody).setPermanent(false), true);
					}

					// Release held faces that no longer touch any jelly.
					heldFaces: for (final Face face : faces) {
						if (face.isHeld()) {
							for (final JellyBox jelly : jellies) {
								if (jelly.G0(face)) {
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

		gameScene.o0(new r.b_2() {
			@Override
			public void N(final float secondsElapsed) {
				if (gameState == GameState.PLAYING) {
					elapsedTime += secondsElapsed;

					// Faces inside rockets.
					boolean levelCleared = true;
					// levelCleared stays true only if every rocket holds a CircleFace. A level
					// with no rockets clears on its first PLAYING frame.
					for (final Rocket rocket : rockets) {
						final Face faceInside = rocket.getInsideFace();
						if (levelCleared
								&& (faceInside == null || !(faceInside instanceof CircleFace))) {
							levelCleared = false;
						}

						// Returns at once because onFaceLaugh or captureCapsule changes the state.
						// Only the first such rocket in list order is handled per frame.
						if (faceInside instanceof BoxFace) {
							onFaceLaugh(rocket, (BoxFace) faceInside);
							return;
						}

						// A stolux face takes the capsule after more than 6.5 of inside time, and
						// only while the rocket is still in STOLUX_FACE_INSIDE.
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
							spawnBubble(face.J(), face.P(), face.getFartTicks() <= 2 ? 2.0f : 1.0f);
						}

						// Held faces follow the gravity slowly.
						if (face.isHeld()) {
							face.getBody().setAngularVelocity(0.0f);
							// Held faces drift at 7% of groundBody.o() and do not rotate.
							face.getBody().setLinearVelocity(
									new Vector2(groundBody.o().x * 0.07f, groundBody.o().y * 0.07f));
						}
					}

					// Rockets swing while moving rockets behavior is active or until they are back upright.
					if (getActiveBehavior() == BehaviorIndicator.Behavior.MOVING_ROCKETS
							|| !rockets.isEmpty() && rockets.get(0).getBody().getAngle() != 0.0f) {
						wobbleTimer += secondsElapsed;
						if (wobbleInterval <= wobbleTimer) {
							final float minAngle = (float) Math.toRadians(-60.0);
							final float maxAngle = (float) Math.toRadians(60.0);
							float angle = 0.0f;
							for (final Rocket rocket : rockets) {
								angle = rocket.getBody().getAngle() + swingStep;
								// Snapped to exactly 0 so the != 0 test above can end the swing.
								// Sums of 0.035 steps rarely land on 0 exactly.
								if (Math.abs(angle) < 0.001) {
									angle = 0.0f;
								}
								rocket.getBody().setTransform(rocket.getBody().getPosition(), angle);
							}

							// Direction flips at ±60°. At 0.035 rad per step that is about 30
							// steps from upright. The last rocket's angle decides both the flip
							// and the interval.
							swingStep *= (angle >= maxAngle || angle <= minAngle) ? -1 : 1;

							// Slower steps near the upright position.
							final float interval = Math.abs(angle) / maxAngle * 0.2f;
							wobbleTimer = 0.0f;
							// The interval scales with tilt and has a floor of 0.06. 60° gives 0.2
							// and 30° gives 0.1; below 18° the floor applies.
							wobbleInterval = interval < 0.06f ? 0.06f : interval;
						}
					}
				}
			}
		});

		// Reset after the handlers are registered but before any frame runs. wobbleInterval 0 lets
		// the first swing step happen at once.
		elapsedTime = 0.0f;
		wobbleTimer = 0.0f;
		wobbleInterval = 0.0f;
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
		landingZones = new ArrayList<z.b_2>();

		// Same defaults as the NORMAL case of applyBehaviorEffects; change both together.
		gravityScaleX = 0.5f;
		gravityScaleY = 0.5f;
		impulseStrength = -3.5f;

		camera.n0(1.0f);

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
			final g0.c_2 arrowSprite = new g0.c_2(0.0f, 0.0f, arrowTexture);
			arrowSprite.E(position.getX() + LargeShape.defaultWidth * 0.5f - arrowSprite.e() * 0.5f,
					position.getY() + LargeShape.defaultHeight * 0.5f - arrowSprite.K());
			arrowSprite.z(0.75f);
			addToScene(arrowSprite);
			addRocket(new Rocket(position.getX(), position.getY(), capsuleTiles,
					stoluxInSounds.get(rockets.size()), stoluxOutSound, arrowSprite, boingSound, groundBody));
		}

		// Obstacles.
		for (final QualityShape block : (ArrayList<QualityShape>) levelData.getBalls()) {
			addBehaviorEntity(new BallObstacle(block.getX(), block.getY(),
					ballTextures.get(block.getColor().ordinal()), groundBody, block.getColor()));
		}

		for (final QualityShape block : (ArrayList<QualityShape>) levelData.getBoxes()) {
			addBehaviorEntity(new BoxObstacle(block.getX(), block.getY(),
					boxTextures.get(block.getColor().ordinal()), groundBody, block.getColor()));
		}

		for (final ActionShape block : (ArrayList<ActionShape>) levelData.getOneWays()) {
			addObstacle(new OneWayBox(block.getX(), block.getY(), oneWayTiles, groundBody, block.getDirection()));
		}

		for (final BehaviorShape triangle : (ArrayList<BehaviorShape>) levelData.getTriangles()) {
			addBehaviorEntity(new TriangleObstacle(triangle.getX(), triangle.getY(),
					triangleTextures.get(triangle.getColor().ordinal()).get(triangle.getOrientation().ordinal()),
					groundBody, triangle.getOrientation(), triangle.getColor()));
		}

		for (final QualityShape jelly : (ArrayList<QualityShape>) levelData.getJellies()) {
			addBehaviorEntity(new JellyBox(jelly.getX(), jelly.getY(), jellyTexture, groundBody));
		}

		for (final QualityShape breakable : (ArrayList<QualityShape>) levelData.getBreakables()) {
			final BreakableBox breakableItem = new BreakableBox(breakable.getX(), breakable.getY(),
					breakableTiles, glassSounds, groundBody);
			breakableItem.setBreakListener(new BreakableBox.Listener() {
				@Override
				public void onBroken() {
					// The body is destroyed one 0.01 timer later and through x(...), not inside
					// onBroken itself.
					gameScene.o0(new u.b_2(0.01f, false, new u.a_2() {
						@Override
						public void a(final u.b_2 timerHandler) {
							Baviux.this.x(new Runnable() {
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
		// With a tip, the intro text waits until the tip closes. It is then shown on menuScene
		// with its controls forced on.
		if (tipScene != null) {
			tipScene.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					showSceneWithOptions(menuScene, introText, true, true);
					tipScene.release();
				}
			});
		}
		showSceneWithText(tipScene == null ? (b_2) menuScene : tipScene, introText);
		return gameScene;
	}

	public void createMenuScene() {
		menuScene = new a0.a_2(camera);
		hintText = new h0.a_2(0.0f, 0.0f, largeFont, "", j1.c_2.CENTER, 50);
		uiLayer.generateAndAddToScene(GameResources.ImageSize.SMALL, menuScene, GameResources.ScreenType.PLAYFIELD);
		menuScene.X(hintText);
		menuScene.G0(false);
		menuScene.N0(true);
		menuScene.L0(this);

		menuButton = new widget.ButtonSprite(140.0f - buttonCircleTiles.w(), 320.0f, new g0.c_2(0.0f, 0.0f, menuIcon), buttonCircleTiles);
		restartButton = new widget.ButtonSprite(240.0f - buttonCircleTiles.w() * 0.5f, 320.0f, new g0.c_2(0.0f, 0.0f, restartIcon),
				buttonCircleTiles);
		nextButton = new widget.ButtonSprite(340.0f, 320.0f, new g0.c_2(0.0f, 0.0f, nextIcon), buttonCircleTiles);
		menuScene.X(menuButton);
		menuScene.X(restartButton);
		menuScene.X(nextButton);
		menuScene.E0(menuButton);
		menuScene.E0(restartButton);
		menuScene.E0(nextButton);
		menuButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
		restartButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				if (levelClearedSound.h()) {
					levelClearedSound.l(3100);
				}
				restartLevel();
			}
		});
		nextButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				handleBack();
				if (gameState == GameState.LEVEL_CLEARED) {
					gotoNextLevel();
				}
			}
		});

		// Level rating stars.
		starsLeft = new g0.c_2(240.0f - starEmptyTexture.j() - 80.0f, 235.0f, starEmptyTexture);
		starHalfLeft = new g0.c_2(starsLeft.J(), starsLeft.P(), starHalfTexture);
		starFullLeft = new g0.c_2(starsLeft.J(), starsLeft.P(), starFullTexture);
		starsMiddle = new g0.c_2(240.0f - starEmptyTexture.j() * 0.5f, starsLeft.P(), starEmptyTexture);
		starHalfMiddle = new g0.c_2(starsMiddle.J(), starsLeft.P(), starHalfTexture);
		starFullMiddle = new g0.c_2(starsMiddle.J(), starsLeft.P(), starFullTexture);
		starsRight = new g0.c_2(320.0f, starsLeft.P(), starEmptyTexture);
		starHalfRight = new g0.c_2(starsRight.J(), starsLeft.P(), starHalfTexture);
		starFullRight = new g0.c_2(starsRight.J(), starsLeft.P(), starFullTexture);
		menuScene.X(starsLeft);
		menuScene.X(starHalfLeft);
		menuScene.X(starFullLeft);
		menuScene.X(starsMiddle);
		menuScene.X(starHalfMiddle);
		menuScene.X(starFullMiddle);
		menuScene.X(starsRight);
		menuScene.X(starHalfRight);
		menuScene.X(starFullRight);
	}

	public void captureCapsule(final Rocket rocketFace, final StoluxFace stoluxFace) {
		// Set before stoluxFace.setActive(true) because setGameState deactivates every face.
		// ROCKETS_TAKING_OFF keeps rockets unpaused so this one can fly.
		setGameState(GameState.ROCKETS_TAKING_OFF);

		for (final Rocket flyingActor : rockets) {
			if (flyingActor != rocketFace) {
				flyingActor.setState(Rocket.State.STAND_BY);
			}
		}

		stoluxFace.setActive(true);
		stoluxFace.getBody().setLinearVelocity(new Vector2(0.0f, 0.0f));
		rocketFace.setState(Rocket.State.GOOD_FACE_INSIDE);

		focusCamera(rocketFace, new Runnable() {
			@Override
			public void run() {
				// The steps are a 0.2 smile, a 1.0 close, then a 1.0 wait before zoom-out and
				// take-off. Each timer is one-shot and started by the previous one.
				gameScene.o0(new u.b_2(0.2f, false, new u.a_2() {
					@Override
					public void a(final u.b_2 smileHandler) {
						stoluxFace.setAnimation(StoluxFace.Expression.SMILING.toString());
						gameScene.o0(new u.b_2(1.0f, false, new u.a_2() {
							@Override
							public void a(final u.b_2 closeHandler) {
								rocketFace.setState(Rocket.State.CLOSED);
								gameScene.o0(new u.b_2(1.0f, false, new u.a_2() {
									@Override
									public void a(final u.b_2 takeOffHandler) {
										focusCamera(null, new Runnable() {
											@Override
											public void run() {
												// 10 and 11 are above every value assignEntityLayer
												// passes to g(), with the rocket above the face.
												// v0() follows, as it does in assignEntityLayer.
												stoluxFace.g(10);
												rocketFace.g(11);
												gameScene.v0();
												rocketFace.setState(Rocket.State.TAKING_OFF);
												levelClearedSound2.j();
												gameScene.o0(new u.b_2(0.1f, true, new u.a_2() {
													@Override
													public void a(final u.b_2 timerHandler) {
														// Polls every 0.1 s. The level is lost only once
														// this rocket's P() reaches -300 or less.
														if (rocketFace.P() > -300.0f) {
															return;
														}

														gameScene.x0(timerHandler);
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

	public void showScene(final b_2 scene) {
		showSceneWithText(scene, null);
	}

	public void showSceneWithText(final b_2 scene, final String text) {
		showSceneWithTextAndFlag(scene, text, true);
	}

	public void showSceneWithTextAndFlag(final b_2 scene,
			final String text, final boolean forceHintDisplay) {
		showSceneWithOptions(scene, text, forceHintDisplay, false);
	}

	public void showSceneWithOptions(final b_2 scene,
			final String text,
			final boolean forceHintDisplay, final boolean forceControlDisplay) {
		// forceControlDisplay runs this whole block even while the overlay is already up.
		// forceHintDisplay only updates the hint.
		if (!isGameSceneActive() || forceControlDisplay) {
			// Menu, restart and next appear only on menuScene, and not with the intro text that
			// contains touch_to_start.
			menuButton.u0(scene == menuScene
					&& (text == null || text.indexOf(getString(R.string.touch_to_start)) == -1));
			restartButton.u0(menuButton.i0());
			nextButton.u0(menuButton.i0());
			// Next is turned off only after a lost level.
			nextButton.Y0(gameState != GameState.LEVEL_LOSED);

			gameScene.I0(gameScene2, false, true, true);
			camera.I().I0(scene, false, true, true);

			hud.setPaused(true);

			for (final Rocket flyingActor : rockets) {
				flyingActor.setPaused(true);
			}

			// Hide star elements.
			starsLeft.u0(false);
			starsMiddle.u0(false);
			starsRight.u0(false);
			starHalfLeft.u0(false);
			starHalfMiddle.u0(false);
			starHalfRight.u0(false);
			starFullLeft.u0(false);
			starFullMiddle.u0(false);
			starFullRight.u0(false);
		}

		if (!isGameSceneActive() || forceHintDisplay || forceControlDisplay) {
			// Null or empty text falls back to pausedText.
			setHintText(text == null || text.length() <= 0 ? pausedText : text);
		}
	}

	public void detachEntity(final x.b_2 element, final b_2 scene) {
		detachEntityThen(element, scene, null);
	}

	public void detachEntityThen(final x.b_2 element, final b_2 scene,
			final Runnable then) {
		x(new Runnable() {
			@Override
			public void run() {
				scene.u(element);
				if (then != null) {
					then.run();
				}
			}
		});
	}

	public void destroyFace(final Face face) {
		// The lists change only when the 1.2 modifier ends, so a caller's loop over the same list
		// is not altered while it runs.
		face.G(new y.g_2(1.2f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				// The rocket's reference is cleared first so the update handler stops treating
				// this face as inside.
				for (final Rocket outerFace : rockets) {
					if (outerFace.getInsideFace() == face) {
						outerFace.setInsideFace(null);
						break;
					}
				}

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
				// The body is destroyed after the entity is detached, both on the update thread.
				detachEntityThen(face, gameScene, new Runnable() {
					@Override
					public void run() {
						face.destroyBody();
					}
				});
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		}));
	}

	public void removeBubble(final Fart fart) {
		farts.remove(fart);
		detachEntity(fart, gameScene);
	}

	public void restartLevel() {
		setGameState(GameState.RESTARTING_LEVEL);
		// getNumber() is one above the list index, so this reloads the current level.
		// gotoNextLevel passes getNumber() itself to load the following one.
		switchLevel(levelData.getNumber() - 1);
	}

	public void handleBack() {
		if (isGameSceneActive()) {
			if (gameState == GameState.GAME_CLEARED) {
				finish();
			}

			if (gameState == GameState.LEVEL_LOSED) {
				restartLevel();
			} else {
				gameScene.z0();
				camera.I().z0();
				hud.setPaused(false);
				for (final Rocket flyingActor : rockets) {
					flyingActor.setPaused(false);
				}
			}
		}
	}

	public void setHintText(final String text) {
		hintText.M0(text);
		// The level-cleared text sits at a fixed 170. Any other text is centred on 290, moved up
		// 40 when the menu button is shown.
		hintText.E(240.0f - hintText.e() * 0.5f,
				getString(R.string.level_cleared).equals(text) ? 170.0f
					: 290.0f - hintText.K() * 0.5f - (menuButton.i0() ? 40 : 0));
	}

	public void setGameState(final GameState state) {
		// A repeated call with the same state does nothing, including the side effects in the
		// switch below.
		if (gameState == state) {
			return;
		}

		gameState = state;
		// Buttons work only in PLAYING. Rockets also run in ROCKETS_TAKING_OFF so they can fly
		// off. Faces are active only in PLAYING.
		hud.setButtonsEnabled(state == GameState.PLAYING);
		for (final Rocket flyingActor : rockets) {
			flyingActor.setPaused(gameState != GameState.PLAYING
					&& gameState != GameState.ROCKETS_TAKING_OFF);
		}

		for (final Face face : faces) {
			face.setActive(gameState == GameState.PLAYING);
		}

		switch (gameState) {
		case GAME_CLEARED: {
			camera.I().u0(false);
			// A hidden HUD still takes the touches on its panel, so the ending goes without it.
			camera.d0(null);
			a_4.G(endingScene);
			endingSound.j();
			// When this delay ends, blackSound plays. The action is kept in endingAction so q()
			// can hand it to endingScene.w0 when the game pauses.
			final y.b_2 endingDelay = new y.b_2(29.0f, new h_2.a_2() {
				@Override
				public void a(final k1.e_2 modifier, final x.b_2 item) {
					blackSound.j();
				}

				@Override
				public void b(final k1.e_2 modifier, final x.b_2 item) {
				}
			});
			endingAction = endingDelay;
			endingScene.G(endingDelay);
			break;
		}
		case LEVEL_CLEARED: {
			for (final CircleFace outerFace : circleFaces) {
				outerFace.g(10);
			}
			for (final Rocket flyingActor : rockets) {
				flyingActor.g(11);
			}
			gameScene.v0();

			for (final Rocket flyingActor : rockets) {
				flyingActor.setState(Rocket.State.CLOSED);
			}

			// Must run before the star updates below, because showSceneWithOptions hides all nine
			// star sprites.
			showSceneWithText(menuScene, getString(R.string.level_cleared));
			final float score = LevelRegistry.levelRatio(this, levelData.getNumber(), elapsedTime);
			// Each slot shows exactly one of empty, half or full. Slot n (0, 1, 2) is empty below
			// n + 0.5, half from n + 0.5 up to n + 1, and full from n + 1. For example, score 1.7
			// gives full, half, empty, and 2.5 gives full, full, half.
			starsLeft.u0(score < 0.5);
			starHalfLeft.u0(score >= 0.5 && score < 1.0f);
			starFullLeft.u0(score >= 1.0f);
			starsMiddle.u0(score < 1.5);
			starHalfMiddle.u0(score >= 1.5 && score < 2.0f);
			starFullMiddle.u0(score >= 2.0f);
			starsRight.u0(score < 2.5);
			starHalfRight.u0(score >= 2.5 && score < 3.0f);
			starFullRight.u0(score >= 3.0f);

			// Save level time.
			Preferences.saveLevelHiScore(this, levelData.getNumber(), elapsedTime);

			// Unlock the next level.
			if (levelData.getNumber() > Preferences.readInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL")) {
				Preferences.writeInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL", levelData.getNumber());
			}

			levelClearedSound.j();
			break;
		}
		case PLAYING:
			// Entering play with a non-NORMAL behavior removes box, dummy and stolux faces. The
			// NORMAL case of applyBehaviorEffects spawns them again from the level data.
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
	public void a() {
	}

	public void assignEntityLayer(final x.b_2 element) {
		// Farts get 0, faces 1, blocks 2, rockets 3, bubbles 4 and one-way boxes 5. Other entities
		// keep their value, and v0() runs after each call.
		if (element instanceof Fart) {
			element.g(0);
		} else if (element instanceof Face) {
			element.g(1);
		} else if (element instanceof PhysicsObject) {
			element.g(2);
		} else if (element instanceof Rocket) {
			element.g(3);
		} else if (element instanceof Bubble) {
			element.g(4);
		} else if (element instanceof OneWayBox) {
			element.g(5);
		}

		gameScene.v0();
	}

	@Override
	public void b() {
		Log2.log("Game: onLoadResources");

		// BILINEAR_ENABLED decides filtering only for gameplay atlases. Fonts, stars, buttons and
		// windows always use bilinear.
		textureOptions = Preferences.readBooleanOrTrue(this, "BILINEAR_ENABLED") ? t0.d_2.g : t0.d_2.f;

		m(this);

		pausedText = "-- " + getString(R.string.paused) + " --";

		s0.b_2.d("font/");
		final t0.d_2 bilinear = t0.d_2.g;

		final v0.a_2 largeFontAtlas = new v0.a_2(1024, 512, bilinear);
		largeFont = s0.b_2.b(largeFontAtlas, this, "LAIKA.otf", 52.0f, true, -1, 2.0f, -587202560);
		largeFont.k('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');
		a_4.q().a(largeFontAtlas);
		a_4.k().a(largeFont);

		final v0.a_2 smallFontAtlas = new v0.a_2(512, 512, bilinear);
		smallFont = s0.b_2.a(smallFontAtlas, this, "LAIKA.otf", 28.0f, true, -1);
		smallFont.k('0', '1', '2', '3', '4', '5', '6', '7', '8', '9');
		a_4.q().a(smallFontAtlas);
		a_4.k().a(smallFont);

		v0.c_2.f("gfx/");

		// Star images.
		final v0.a_2 starAtlas = new v0.a_2(256, 256, bilinear);
		starEmptyTexture = v0.c_2.a(starAtlas, this, "star_empty.png", 0, 0);
		starHalfTexture = v0.c_2.a(starAtlas, this, "star_half.png", 128, 0);
		starFullTexture = v0.c_2.a(starAtlas, this, "star_full.png", 0, 128);
		a_4.q().a(starAtlas);

		// Button images.
		final v0.a_2 buttonAtlas = new v0.a_2(256, 256, bilinear);
		buttonCircleTiles = v0.c_2.c(buttonAtlas, this, "button_circle.png", 0, 0, 2, 1);
		okIcon = v0.c_2.a(buttonAtlas, this, "icon_ok.png", 0, 97);
		menuIcon = v0.c_2.a(buttonAtlas, this, "icon_menu.png", 55, 97);
		restartIcon = v0.c_2.a(buttonAtlas, this, "icon_restart.png", 110, 97);
		nextIcon = v0.c_2.a(buttonAtlas, this, "icon_next.png", 165, 97);
		a_4.q().a(buttonAtlas);

		// Face tiled images.
		final v0.a_2 circleFaceAtlas = new v0.a_2(256, 32, textureOptions);
		circleFaceTiles = v0.c_2.c(circleFaceAtlas, this, "face_circle_tiled.png", 0, 0, 6, 1);
		final v0.a_2 boxFaceAtlas = new v0.a_2(256, 32, textureOptions);
		boxFaceTiles = v0.c_2.c(boxFaceAtlas, this, "face_box_tiled.png", 0, 0, 5, 1);
		final v0.a_2 maviuxFaceAtlas = new v0.a_2(256, 32, textureOptions);
		maviuxFaceTiles = v0.c_2.c(maviuxFaceAtlas, this, "face_maviux_rounded_tiled.png", 0, 0, 5, 1);
		final v0.a_2 dummyFaceAtlas = new v0.a_2(256, 32, textureOptions);
		dummyFaceTiles = v0.c_2.c(dummyFaceAtlas, this, "face_dummy_tiled.png", 0, 0, 5, 1);
		final v0.a_2 stoluxFaceAtlas = new v0.a_2(256, 32, textureOptions);
		stoluxFaceTiles = v0.c_2.c(stoluxFaceAtlas, this, "face_stolux_tiled.png", 0, 0, 5, 1);
		final v0.a_2 brokuxFaceAtlas = new v0.a_2(256, 32, textureOptions);
		brokuxFaceTiles = v0.c_2.c(brokuxFaceAtlas, this, "face_brokux_tiled.png", 0, 0, 5, 1);

		// Big panel.
		final v0.a_2 panelAtlas = new v0.a_2(512, 256, textureOptions);
		panelTexture = v0.c_2.a(panelAtlas, this, "panel.png", 0, 0);

		// Button texture.
		final v0.a_2 buttonTextureAtlas = new v0.a_2(256, 128, textureOptions);
		buttonTexture = v0.c_2.a(buttonTextureAtlas, this, "button.png", 0, 0);

		// Behavior tiled image.
		final v0.a_2 behaviorAtlas = new v0.a_2(1024, 128, textureOptions);
		behaviorTiles = v0.c_2.c(behaviorAtlas, this, "behaviors.png", 0, 0, 8, 1);

		// Bubble tiled image.
		final v0.a_2 bubbleAtlas = new v0.a_2(512, 256, textureOptions);
		bubbleTiles = v0.c_2.c(bubbleAtlas, this, "bubbles_tiled.png", 0, 0, 4, 1);

		// Rocket capsule tiled image.
		final v0.a_2 capsuleAtlas = new v0.a_2(512, 128, textureOptions);
		capsuleTiles = v0.c_2.c(capsuleAtlas, this, "rocket_capsule.png", 0, 0, 5, 1);

		// Obstacle textures.
		final v0.a_2 obstacleAtlas = new v0.a_2(256, 256, textureOptions);
		arrowTexture = v0.c_2.a(obstacleAtlas, this, "arrow_up.png", 231, 0);

		boxTextures = new ArrayList<z0.b_2>();
		boxTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_box_white.png", 0, 0));
		boxTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_box_brown.png", 33, 0));
		boxTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_box_black.png", 66, 0));

		ballTextures = new ArrayList<z0.b_2>();
		ballTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_ball_white.png", 99, 0));
		ballTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_ball_brown.png", 132, 0));
		ballTextures.add(v0.c_2.a(obstacleAtlas, this, "obstacle_ball_black.png", 165, 0));

		triangleTextures = new ArrayList<ArrayList<z0.b_2>>();
		triangleTextures.add(new ArrayList<z0.b_2>());
		triangleTextures.get(0).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_white_top_right.png", 198, 0));
		triangleTextures.get(0).get(triangleTextures.get(0).size() - 1).m(true);
		triangleTextures.get(0).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_white_top_right.png", 0, 33));
		triangleTextures.get(0).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_white_bottom_left.png", 33, 33));
		triangleTextures.get(0).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_white_bottom_left.png", 66, 33));
		triangleTextures.get(0).get(triangleTextures.get(0).size() - 1).m(true);

		triangleTextures.add(new ArrayList<z0.b_2>());
		triangleTextures.get(1).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_brown_top_right.png", 99, 33));
		triangleTextures.get(1).get(triangleTextures.get(1).size() - 1).m(true);
		triangleTextures.get(1).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_brown_top_right.png", 132, 33));
		triangleTextures.get(1).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_brown_bottom_left.png", 165, 33));
		triangleTextures.get(1).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_brown_bottom_left.png", 198, 33));
		triangleTextures.get(1).get(triangleTextures.get(1).size() - 1).m(true);

		triangleTextures.add(new ArrayList<z0.b_2>());
		triangleTextures.get(2).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_black_top_right.png", 0, 66));
		triangleTextures.get(2).get(triangleTextures.get(2).size() - 1).m(true);
		triangleTextures.get(2).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_black_top_right.png", 33, 66));
		triangleTextures.get(2).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_black_bottom_left.png", 66, 66));
		triangleTextures.get(2).add(v0.c_2.a(obstacleAtlas, this, "obstacle_triangle_black_bottom_left.png", 99, 66));
		triangleTextures.get(2).get(triangleTextures.get(2).size() - 1).m(true);

		jellyTexture = v0.c_2.a(obstacleAtlas, this, "obstacle_box_jelly.png", 132, 66);
		fartTexture = v0.c_2.a(obstacleAtlas, this, "fart.png", 165, 66);
		breakableTiles = v0.c_2.c(obstacleAtlas, this, "obstacle_box_breakable.png", 0, 99, 3, 1);
		oneWayTiles = v0.c_2.c(obstacleAtlas, this, "obstacle_box_one_way.png", 0, 132, 4, 1);

		// Window panels.
		final v0.a_2 windowAtlas = new v0.a_2(512, 64, bilinear);
		windowTexture = v0.c_2.a(windowAtlas, this, "window.png", 0, 0);

		final v0.a_2 roundedWindowAtlas = new v0.a_2(512, 64, bilinear);
		roundedWindowTexture = v0.c_2.a(roundedWindowAtlas, this, "window_rounded_top.png", 0, 0);

		a_4.q().a(circleFaceAtlas);
		a_4.q().a(boxFaceAtlas);
		a_4.q().a(maviuxFaceAtlas);
		a_4.q().a(dummyFaceAtlas);
		a_4.q().a(stoluxFaceAtlas);
		a_4.q().a(brokuxFaceAtlas);
		a_4.q().a(panelAtlas);
		a_4.q().a(buttonTextureAtlas);
		a_4.q().a(behaviorAtlas);
		a_4.q().a(bubbleAtlas);
		a_4.q().a(capsuleAtlas);
		a_4.q().a(obstacleAtlas);
		a_4.q().a(windowAtlas);
		a_4.q().a(roundedWindowAtlas);

		// Music tunes and game sounds.
		l.b_2.c("mfx/");
		m.b_2.c("mfx/");
		// An IOException leaves the failing sound and every later one in this block null.
		try {
			levelClearedSound = l.b_2.a(a_4.l(), this, "level_cleared_1.ogg");
			levelClearedSound2 = l.b_2.a(a_4.l(), this, "level_cleared_2.ogg");
			gasSound = m.b_2.a(a_4.p(), this, "gas.ogg");
			beepTimeSound = m.b_2.a(a_4.p(), this, "beep_time.ogg");
			jinglesSound = m.b_2.a(a_4.p(), this, "jingles_SAX07.ogg");
			beepSound = m.b_2.a(a_4.p(), this, "beep.ogg");
			bellSound = m.b_2.a(a_4.p(), this, "bell.ogg");
			buzzerSound = m.b_2.a(a_4.p(), this, "buzzer.ogg");
			evilLaughSound = m.b_2.a(a_4.p(), this, "evil_laugh.ogg");
			popSound = m.b_2.a(a_4.p(), this, "pop.ogg");
			stoluxOutSound = m.b_2.a(a_4.p(), this, "stolux_out_rocket.ogg");
			stoluxInSounds = new ArrayList<l.a_2>();
			// Eight separate instances of the same sound, one for each rocket index used in
			// loadLevelScene.
			for (int i = 0; i < 8; i++) {
				stoluxInSounds.add(l.b_2.a(a_4.l(), this, "stolux_in_rocket.ogg"));
			}

			fartSounds = new ArrayList<m.a_2>();
			fartSounds.add(m.b_2.a(a_4.p(), this, "fart_short.ogg"));
			fartSounds.add(m.b_2.a(a_4.p(), this, "fart_mid.ogg"));
			fartSounds.add(m.b_2.a(a_4.p(), this, "fart_long.ogg"));

			// Glass break sounds.
			glassSounds = new ArrayList<m.a_2>();
			glassSounds.add(m.b_2.a(a_4.p(), this, "glass_break_01.ogg"));
			glassSounds.add(m.b_2.a(a_4.p(), this, "glass_break_02.ogg"));
			glassSounds.add(m.b_2.a(a_4.p(), this, "glass_break_03.ogg"));

			boingSound = m.b_2.a(a_4.p(), this, "boing.ogg");
		} catch (final IOException e) {
			j1.b_2.d("Error", e);
		}

		// Ending tunes.
		l.b_2.c("mfx/");
		try {
			endingSound = l.b_2.a(a_4.l(), this, "black_ending.ogg");
			blackSound = l.b_2.a(a_4.l(), this, "black.ogg");
			blackSound.m(false);
		} catch (final IOException e) {
			j1.b_2.d("Error", e);
		}
	}

	public void applyBehaviorEffects() {
		switch (getActiveBehavior()) {
		case EXTRA_GRAVITY:
			// Five times the default 0.5 on both axes.
			gravityScaleY = 2.5f;
			gravityScaleX = 2.5f;
			break;
		case INVERTED_GRAVITY:
			// Flips the current sign, so applying it twice without NORMAL in between restores the
			// original.
			gravityScaleY = -gravityScaleY;
			break;
		case EXTRA_BOUNCE:
			// Restitution is a body change, so it is posted through x(...).
			x(new Runnable() {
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
				if (!(face instanceof BoxFace)) {
					face.setAnimation(Face.Animation.FARTING.toString());
				}
			}
			break;
		case EXTRA_IMPULSE:
			// Three times the default -3.5.
			impulseStrength = -10.5f;
			break;
		case MOVING_ROCKETS:
			wobbleInterval = 0.0f;
			break;
		case NORMAL:
			// Faces are not reset or respawned during a level end, restart or take-off. Gravity
			// and impulse are reset in every case.
			if (gameState != GameState.LEVEL_CLEARED
					&& gameState != GameState.RESTARTING_LEVEL
					&& gameState != GameState.ROCKETS_TAKING_OFF) {
				// Reset the remaining faces.
				for (final Face face : faces) {
					face.setAnimation(Face.Animation.NORMAL.toString());
					x(new Runnable() {
						@Override
						public void run() {
							face.setRestitution(0.3f);
						}
					});
				}

				// Respawn the faces removed by the previous behavior.
				for (final Placement position : (ArrayList<Placement>) levelData.getBoxFaces()) {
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

			gravityScaleX = 0.5f;
			gravityScaleY = 0.5f;
			impulseStrength = -3.5f;

			// Remove dummy faces spawned by the behavior.
			for (final DummyFace face : dummyFaces) {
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
	public void c(final g1.a_2 accelerometerData) {
		// Skipped while a level is being rebuilt and before the first ground body exists.
		if (groundBody != null && !levelSwitching) {
			if (gameState == GameState.PLAYING && accelerometerData != null) {
				final Vector2 gravity = l0.a_2.a(accelerometerData.c() * gravityScaleX,
						accelerometerData.d() * gravityScaleY);
				groundBody.v(gravity);
				l0.a_2.b(gravity);
			} else {
				// Outside play, gravity is a fixed (0, 1.6) whatever the device reports.
				final Vector2 gravity = l0.a_2.a(0.0f, 1.6f);
				groundBody.v(gravity);
				l0.a_2.b(gravity);
			}
		}
	}

	public void focusCamera(final g0.a_2 target, final Runnable then) {
		final float factor = target == null ? 1.0f : ZOOM_FACTOR;
		final float centerX = target == null ? 240.0f : target.J() + target.e() / 2.0f;
		final float centerY = target == null ? 360.0f : target.K() / 2.0f + target.P();

		// Keep the zoomed view inside the screen.
		final float clampedX = j1.d_2.b(68.57143f, 411.4286f, centerX);
		final float clampedY = j1.d_2.b(82.85715f, 497.14285f, centerY);
		camera.c0(clampedX, clampedY);
		camera.n0(factor);
		if (then != null) {
			final float expected = factor;
			// Polls every 0.1 s until the camera reports exactly the requested zoom. It removes
			// itself before running then, so then runs once.
			gameScene.o0(new u.b_2(0.1f, true, new u.a_2() {
				@Override
				public void a(final u.b_2 timerHandler) {
					if (camera.m0() == expected) {
						gameScene.x0(timerHandler);
						then.run();
					}
				}
			}));
		}
	}

	@Override
	public o.a_2 d() {
		Log2.log("Game: onLoadEngine");

		// A 480×720 portrait view. The playfield covers the top 580.
		camera = new p.c_2(0.0f, 0.0f, 480.0f, 720.0f, 240.0f, 240.0f, ZOOM_FACTOR);

		final v.a_2 engineOptions = new v.a_2(true, v.a_2.a_3.PORTRAIT, new w.c_2(480.0f, 720.0f), camera)
				.k(true).l(true);
		engineOptions.b().a();
		engineOptions.e().b(true);

		final o.a_2 engine = new o.a_2(engineOptions);
		try {
			if (i0.a_2.a(this)) {
				engine.I(new i0.b_2());
			}
		} catch (final j0.a_2 e) {
			// Single touch is used when multi-touch is not supported.
		}

		return engine;
	}

	@Override
	public b_2 e() {
		// Built before the menus and dialogs below, which all take uiLayer.
		uiLayer = new GameResources(roundedWindowTexture, windowTexture);
		levelMenus = new HelpTipCatalog(uiLayer, largeFont, smallFont, a_4, this, buttonCircleTiles, okIcon);
		endingScene = createEndingScene();

		setSoundEnabled(Preferences.readBooleanOrTrue(this, "SOUND_ENABLED"));
		createMenuScene();
		createExitDialog();
		createRestartDialog();
		createPauseMenu();

		gameScene2 = new b_2();
		gameScene2.G0(false);

		levels = LevelRegistry.getLevels(this);
		// Starts at the intent's "level" extra, a zero-based index, or at 0 when there are no
		// extras or the key is missing.
		final b_2 gameSceneFirst = loadLevelScene(getIntent().getExtras() != null
				? getIntent().getExtras().getInt("level") : 0);
		// gameState starts null, so this first call always runs.
		setGameState(GameState.PLAYING);
		return gameSceneFirst;
	}

	@Override
	public void onPauseRequested() {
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
		if (hud.A0() instanceof HelpTipScene) {
			return false;
		}

		if (hud.A0() == pauseMenu) {
			return pauseMenu.onBackKey(keyCode, event);
		} else if ((keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			if (gameState == GameState.PLAYING) {
				if (isGameSceneActive()) {
					if (hud.A0() != null && hud.A0().A0() != null) {
						hud.A0().A0().y0();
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
	public void addToScene(final x.b_2 drawable) {
		final Runnable action = new Runnable() {
			@Override
			public void run() {
				gameScene.X(drawable);
				assignEntityLayer(drawable);
			}
		};

		// switchLevel already runs on the update thread, so posting here would only delay
		// attachment until after the level is built.
		if (levelSwitching) {
			action.run();
		} else {
			x(action);
		}
	}

	@Override
	public void q() {
		Log2.log("Game: onGamePaused");
		super.q();

		j();
		if (blackSound != null
				&& blackSound.h()) {
			blackSound.i();
		}
		if (endingSound != null
				&& endingSound.h()) {
			endingSound.i();
		}
		if (a_4.n() == endingScene && endingAction != null) {
			endingScene.w0(endingAction);
		}
	}

	public void addFace(final Face element) {
		addFaceToScene(element, false);
	}

	@Override
	public void r() {
		Log2.log("Game: onGameResumed");
		super.r();

		m(this);
	}

	/**
	 * Every face goes into faces and into the list for its first matching type. Spawned faces also
	 * play the pop and get y.f_2.
	 */
	public void addFaceToScene(final Face element, final boolean spawned) {
		addToScene(element);
		gameScene.E0(element);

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
			popSound.h();
			element.G(new y.f_2(1.0f));
		}
	}

	@Override
	public boolean s(final a_2 menuScene, final e0.a_2 menuItem,
			final float menuItemLocalX, final float menuItemLocalY) {
		// Menu ids: 0 resumes, 1 toggles sound and resumes, 2 opens the pause menu, 3 the exit
		// dialog, 6 the restart dialog. 4, 5, 7 and 8 come from the dialogs.
		switch (menuItem.q()) {
		case 0:
			handleBack();
			return true;
		case 1:
			setSoundEnabled(Preferences.toggleBoolean(this, "SOUND_ENABLED"));
			handleBack();
			return true;
		case 2:
			showSceneWithOptions(pauseMenu, "", false, true);
			return true;
		case 3:
			dialogScene.J0(exitDialog);
			return true;
		case 4:
			finish();
			return true;
		case 5:
			// Back inside the exit dialog closes only that dialog. Anywhere else it resumes play.
			if (dialogScene != null && dialogScene.A0() == exitDialog) {
				exitDialog.y0();
				return true;
			}
			handleBack();
			return true;
		case 6:
			dialogScene.J0(restartDialog);
			return true;
		case 7:
			restartLevel();
			return true;
		case 8:
			restartDialog.y0();
			return true;
		default:
			return false;
		}
	}

	public void spawnBubble(final float posX, final float posY, final float scale) {
		// The bubble removes itself from farts and from the scene when it finishes.
		final Fart bubble = new Fart(posX, posY, fartTexture, scale, new Fart.Listener() {
			@Override
			public void onFinished(final Fart finished) {
				removeBubble(finished);
			}
		});
		bubble.t0(scale);
		farts.add(bubble);
		addToScene(bubble);
	}

	@Override
	public boolean t(final b_2 scene, final n0.a_2 sceneTouchEvent) {
		// On the ending scene a touch finishes only once touchToContinueText is visible, which
		// happens when the credits end.
		if (sceneTouchEvent.g() && gameState == GameState.GAME_CLEARED) {
			if (touchToContinueText != null && touchToContinueText.i0()) {
				finish();
				return true;
			}
		}

		if (sceneTouchEvent.a() == 0
				&& isGameSceneActive()
				&& gameState != GameState.LEVEL_CLEARED
				&& !menuButton.i0()) {
			handleBack();
			return true;
		} else if (sceneTouchEvent.g() && !isGameSceneActive()
				&& gameState == GameState.PLAYING) {
			hud.onScreenTouched();
			return true;
		} else {
			return false;
		}
	}

	public z.b_2 createSideWall(final int left) {
		final z.b_2 landingZone = new z.b_2(left, 0.0f, 216.0f, 580.0f);
		landingZone.u0(false);
		addToScene(landingZone);
		return landingZone;
	}

	public Bubble createBubbleSensor(final int centerX) {
		final Bubble item = new Bubble(centerX - bubbleTiles.w() / 2, 580 - bubbleTiles.v(), bubbleTiles.q());
		item.u0(false);
		addToScene(item);
		return item;
	}

	public void addBehaviorEntity(final PhysicsObject element) {
		addToScene(element);
		if (element instanceof JellyBox) {
			jellies.add((JellyBox) element);
		}
	}

	public void addRocket(final Rocket element) {
		addToScene(element);
		rockets.add(element);
		// The zone is inset 20 on each side of the rocket's e() and is 1.5 K() tall, starting one
		// K() before P(). computeImpulseStrength uses it to weaken pushes.
		final z.b_2 landingZone = new z.b_2(element.J() + 20.0f,
				element.P() - element.K(), element.e() - 40.0f, element.K() * 1.5f);
		landingZone.u0(false);
		addToScene(landingZone);
		landingZones.add(landingZone);
	}

	protected b_2 createEndingScene() {
		final b_2 activeEndingScene = new b_2();
		activeEndingScene.F0(new b0.b_2(0.0f, 0.0f, 0.0f));
		activeEndingScene.L0(this);

		// Falling star field.
		for (int i = 0; i < 300; i++) {
			final float size = Log2.randomInt(1, 3);
			// Bigger stars get smaller values: size 1 gives 15.5..16.5 and size 3 gives 4.5..5.5.
			final float speed = 20.0f - 5.5f * size + j1.d_2.g(1.0f, 2.0f);
			final float starX = Log2.randomInt(0, 480);
			final float starY = Log2.randomInt(0, 720);

			final z.b_2 star = new z.b_2(starX, starY, size, size);
			star.p0(0.9f, 0.9f, 0.8f);

			// First fall to the bottom, then loop from the top.
			final float firstDuration = speed * ((720.0f - star.P()) / 720.0f);
			final h_2[] seq = {
					new j_2(firstDuration, star.J(), star.J(), star.P(), 720.0f),
					new y.i_2(new j_2(speed, star.J(), star.J(), 0.0f, 720.0f)) };
			star.G(new y.m_2(seq));

			activeEndingScene.X(star);
			star.g(0);
		}

		final h0.a_2 congratulationsText = new h0.a_2(240.0f, 180.0f, smallFont,
				getString(R.string.congratulations), j1.c_2.CENTER, 50);
		congratulationsText.E(240.0f - congratulationsText.a() * 0.5f, 180.0f);
		congratulationsText.z(0.0f);
		congratulationsText.g(2000);
		activeEndingScene.X(congratulationsText);

		final h0.a_2 savedText = new h0.a_2(240.0f, 300.0f, smallFont,
				getString(R.string.you_saved_baviux), j1.c_2.CENTER, 200);
		savedText.E(240.0f - savedText.a() * 0.5f, 300.0f);
		savedText.z(0.0f);
		savedText.g(2000);
		activeEndingScene.X(savedText);

		final h0.a_2 neverForgetText = new h0.a_2(0.0f, 0.0f, smallFont,
				getString(R.string.baviux_never_forget), j1.c_2.CENTER, 200);
		neverForgetText.E((480.0f - neverForgetText.a()) * 0.5f,
				(720.0f - neverForgetText.b()) * 0.5f);
		neverForgetText.z(0.0f);
		neverForgetText.g(2000);
		activeEndingScene.X(neverForgetText);

		final h0.a_2 creditsText = new h0.a_2(0.0f, 720.0f, smallFont,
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
				+ "AndEngine", j1.c_2.CENTER, 252);
		creditsText.g(2000);
		activeEndingScene.X(creditsText);

		touchToContinueText = new h0.a_2(240.0f, 450.0f, smallFont,
				getString(R.string.touch_to_continue), j1.c_2.CENTER, 50);
		touchToContinueText.E(240.0f - touchToContinueText.a() * 0.5f, 450.0f);
		touchToContinueText.u0(false);
		touchToContinueText.g(2000);
		activeEndingScene.X(touchToContinueText);

		// The rocket arrives, shows the texts, leaves and then the credits roll.
		final g0.a_2 capsule = createRocketSprite((480 - capsuleTiles.w()) * 0.5f, 1220.0f);
		final float restY = (720 - capsuleTiles.v()) * 0.5f;

		final j_2 arrive = new j_2(5.0f, capsule.J(), capsule.J(), capsule.P(), restY);
		final y.b_2 showTexts = new y.b_2(0.2f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				congratulationsText.G(new y.a_2(2.0f, 0.0f, 1.0f));
				savedText.G(new y.a_2(2.0f, 0.0f, 1.0f));
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		});
		final y.b_2 hideTexts = new y.b_2(5.0f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				congratulationsText.G(new y.a_2(2.0f, 1.0f, 0.0f));
				savedText.G(new y.a_2(2.0f, 1.0f, 0.0f));
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		});
		final y.b_2 wait = new y.b_2(2.0f);
		final j_2 leave = new j_2(2.5f, capsule.J(), capsule.J(), restY, -capsuleTiles.v());
		final y.b_2 showFarewell = new y.b_2(0.2f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				neverForgetText.G(new y.a_2(2.0f, 0.0f, 1.0f));

				// Spawns rockets flying up in the background.
				final Runnable spawnRockets = new Runnable() {
					@Override
					public void run() {
						final int maxSpawn = Log2.randomInt(1, 2);
						for (int i = 0; i < maxSpawn; i++) {
							final float scale = Log2.randomInt(500, 1000) / 1000.0f;
							// Smaller rockets get larger values: scale 0.5 gives 18.5..21.5 and
							// scale 1.0 gives 6..9.
							final float speed = 30.0f - 25.0f * scale + j1.d_2.g(1.0f, 4.0f);
							final g0.a_2 rocketSprite = createRocketSprite(
									Log2.randomInt(0, 480 - capsuleTiles.w()),
									Log2.randomInt(0, 360) + 720);
							rocketSprite.t0(scale);
							rocketSprite.G(new j_2(speed, rocketSprite.J(), rocketSprite.J(), rocketSprite.P(),
									-capsuleTiles.v(), new h_2.a_2() {
								@Override
								public void a(final k1.e_2 moveModifier, final x.b_2 movedItem) {
									// Removed through x(...) once the move ends.
									Baviux.this.x(new Runnable() {
										@Override
										public void run() {
											rocketSprite.d0();
										}
									});
								}

								@Override
								public void b(final k1.e_2 moveModifier, final x.b_2 movedItem) {
								}
							}));
							activeEndingScene.X(rocketSprite);
							// g() value of 500..1000 by scale, above the stars' 0 and below the
							// texts' 2000.
							rocketSprite.g((int) (scale * 1000.0f));
							activeEndingScene.v0();
						}
					}
				};

				spawnRockets.run();
				// Another batch every 5 after the first one.
				activeEndingScene.o0(new u.b_2(5.0f, true, new u.a_2() {
					@Override
					public void a(final u.b_2 timerHandler) {
						spawnRockets.run();
					}
				}));
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		});
		final y.b_2 hideFarewell = new y.b_2(7.0f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				neverForgetText.G(new y.a_2(2.0f, 1.0f, 0.0f));
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		});
		final y.b_2 rollCredits = new y.b_2(2.0f, new h_2.a_2() {
			@Override
			public void a(final k1.e_2 modifier, final x.b_2 item) {
				creditsText.G(new j_2(65.0f,
						(480.0f - creditsText.a()) * 0.5f,
						(480.0f - creditsText.a()) * 0.5f,
						720.0f, -creditsText.b(), new h_2.a_2() {
					@Override
					public void a(final k1.e_2 creditsModifier, final x.b_2 creditsItem) {
						touchToContinueText.u0(true);
						final h_2[] blink = { new y.a_2(1.0f, 1.0f, 0.5f), new y.a_2(1.0f, 0.5f, 1.0f) };
						// Once the credits end, the two y.a_2 steps loop forever.
						touchToContinueText.G(new y.i_2(new y.m_2(blink)));
					}

					@Override
					public void b(final k1.e_2 creditsModifier, final x.b_2 creditsItem) {
					}
				}));
			}

			@Override
			public void b(final k1.e_2 modifier, final x.b_2 item) {
			}
		});

		// Each step starts when the previous one ends. The text fades and the credits start from
		// callbacks inside these steps.
		final h_2[] seq = { arrive, showTexts, hideTexts, wait, leave, showFarewell, hideFarewell, rollCredits };
		capsule.G(new y.m_2(seq));

		activeEndingScene.X(capsule);

		return activeEndingScene;
	}

	@Override
	protected int y() {
		return R.layout.layout;
	}

	// Rocket capsule sprite with a circle face inside.
	protected g0.a_2 createRocketSprite(final float posX, final float posY) {
		final g0.a_2 outerCapsule = new g0.a_2(posX, posY, capsuleTiles.q());
		outerCapsule.N0(4);
		final g0.d_2 circleSprite = new g0.a_2(outerCapsule.a() * 0.5f - circleFaceTiles.w() * 0.5f,
				circleFaceTiles.v() * 0.5f, circleFaceTiles.q());
		outerCapsule.X(circleSprite);
		circleSprite.N0(5);
		return outerCapsule;
	}

	@Override
	protected int z() {
		return R.id.layout_rendersurfaceview;
	}
}
