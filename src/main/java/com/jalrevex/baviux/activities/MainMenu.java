/*
 * Runs the game's start menu as an AndEngine activity and hands off to the game activity when a
 * level is chosen. The engine calls onLoadEngine, then onLoadResources, then onLoadScene; the
 * scene builders read the texture regions and fonts that onLoadResources fills, so that order must
 * hold. gameScene is the one root scene, and the current menu (main menu, help, world select or
 * loading) is swapped in as its child, while the intro is shown by making introScene the engine's
 * scene. The shared inputLocked flag stops a second tap while a world or level button plays its
 * pulse animation. onKeyDown walks back through the same hierarchy, and onGameResumed restores the
 * main menu and music when the player returns from the game.
 */
package com.jalrevex.baviux.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import com.jalrevex.baviux.Constants;
import com.jalrevex.baviux.R;

import core.GameUtils;

import engine.layout.GameResources;
import engine.layout.Preferences;
import engine.layout.TypewriterText;

import app.help.HelpMenuScene;

import app.level.LevelRegistry;

import widget.ButtonSprite;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.scene.background.SpriteBackground;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;


/**
 * Also serves as the click listener for the GameUtils-built dialogs: onMenuItemClicked picks its
 * action from the item ID.
 */
public class MainMenu extends BaseGameActivity implements MenuScene.IOnMenuItemClickListener {
	//-------------------------------------
	// ELEMENTOS
	//-------------------------------------

	private Scene loadingScene;
	/**
	 * The resting child of gameScene, holding the Play, sound and help buttons. The exit and
	 * settings dialogs are shown as its own child scenes.
	 */
	private Scene mainMenuScene;
	/**
	 * Package-visible so LevelButtonListener can switch the engine to it. It replaces gameScene as
	 * the engine scene instead of becoming its child.
	 */
	Scene introScene;
	/**
	 * Root scene returned from onLoadScene. It draws the menu background, and every menu except
	 * the intro is attached to it as a child scene.
	 */
	private Scene gameScene;
	/**
	 * Rebuilt each time Play or the leaderboards item is chosen, so the lock state follows the
	 * current preferences. onKeyDown matches it by identity.
	 */
	Scene worldSelectScene;
	/**
	 * Child of worldSelectScene, rebuilt for the chosen world on each world tap.
	 */
	Scene levelSelectScene;

	private AnimatedSprite dummyFaceSprite;
	private AnimatedSprite boxFaceSprite;
	private TypewriterText introText;
	/**
	 * Set when an unlocked world or level button starts its pulse and cleared by that button's
	 * listener once its action has run. While it is set, taps on other such buttons get only the
	 * default Sprite handling.
	 */
	boolean inputLocked;
	/**
	 * Rebuilt each time it is shown, because its labels are read from the preferences when it is
	 * created.
	 */
	private MenuScene settingsDialog;
	private MenuScene exitDialog;
	private HelpMenuScene optionsMenu;
	/**
	 * Total number of levels from LevelRegistry. levelCount / 10 gives the number of worlds
	 * listed, and levelCount - 1 is the index the unlock code saves.
	 */
	private int levelCount;
	/**
	 * Stays null if the asset fails to load, so every use checks for null first.
	 */
	private Music backgroundMusic;
	private TextureRegion backgroundRegion;
	private Font smallFont;
	private Camera cameraBounds;
	/**
	 * Parallel to rocketSprites: entry j is the face that rides on rocket j.
	 */
	private ArrayList rocketFaceSprites;
	private ArrayList rocketSprites;
	private GameResources menuBuilder;
	/**
	 * The three circle faces along the bottom of the intro. playIntroAnimations animates them.
	 */
	private ArrayList bottomSprites;
	private TextureRegion removeAdsIcon;
	private TextureRegion okIcon;
	private TextureRegion facebookIcon;
	private TextureRegion questionIcon;
	private TextureRegion soundOnIcon;
	private TextureRegion soundOffIcon;
	/**
	 * Index i is the image for world i, which caps the number of worlds the world screen can show
	 * at the size of this list.
	 */
	private ArrayList worldRegions;
	/**
	 * Index i is the image for the i-th level button within any world.
	 */
	private ArrayList levelRegions;
	private TextureRegion levelDisabledRegion;
	private TextureRegion starIcon;
	private TextureRegion windowRegion;
	private TextureRegion windowTopRegion;
	private TextureRegion starEmptyRegion;
	private TextureRegion starHalfRegion;
	private TextureRegion starFullRegion;
	private TiledTextureRegion boxFaceTexture;
	private TiledTextureRegion circleFaceTexture;
	private TiledTextureRegion dummyFaceTexture;
	private Text touchToContinueText;
	/**
	 * Holds the last digits entered by tapping locked level buttons, at most eight. It stays null
	 * until the first such tap.
	 */
	private String enteredCode;
	private Font titleFont;
	private TiledTextureRegion rocketTexture;
	private TiledTextureRegion buttonRectTexture;
	private TiledTextureRegion buttonCircleTexture;
	/**
	 * Kept as a field because its click action replaces its own icon after each toggle.
	 */
	private ButtonSprite soundToggleButton;

	//-------------------------------------
	// CONFIGURACION
	//-------------------------------------

	@Override
	public Engine onLoadEngine() {
		// First engine callback. No resources or scenes exist yet.
		GameUtils.log("Menu: onLoadEngine");

		// Starts unlocked so the first button tap is accepted.
		inputLocked = false;
		
		// La camara
		cameraBounds = new Camera(0.0F, 0.0F, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT);

		// El motor del juego
		EngineOptions engineOptions = new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT), cameraBounds).setNeedsMusic(true);
		// Render options are read when the Engine is built from these options, so this has to come
		// before the constructor call.
		engineOptions.getRenderOptions().disableExtensionVertexBufferObjects();
		// The base activity keeps the returned engine as its mEngine field. This local only
		// shadows that name inside the method.
		Engine mEngine = new Engine(engineOptions);

		
		// Devolvemos
		return mEngine;
	}

	
	/**
	 * Every atlas below gets its regions at fixed pixel offsets and is then loaded. The offsets
	 * must not overlap and each image must fit its atlas. For example, the stars sit at (0,0),
	 * (32,0) and (0,32) of a 64x64 atlas, so each star can be at most 32 pixels square.
	 */
	@Override
	public void onLoadResources() {
		GameUtils.log("Menu: onLoadResources");

		// Base texture
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// One variable is reused for each atlas in turn. Once an atlas is loaded, the region
		// fields keep what they need from it.
		BitmapTextureAtlas mTextureBase;
		TextureOptions opt = TextureOptions.BILINEAR;
	
		
		// star region
		mTextureBase = new BitmapTextureAtlas(64, 64, opt);
		// Empty, half and full stars share one atlas. createLevelSelectScene lays out its star
		// rows using the empty star's width.
		starEmptyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "star_empty_small.png", 0, 0);
		starHalfRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "star_half_small.png", 32, 0);
		starFullRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "star_full_small.png", 0, 32);
		mEngine.getTextureManager().loadTexture(mTextureBase);
	
		// button regions
		mTextureBase = new BitmapTextureAtlas(1024, 128, opt);
		// Two tiles across means two frames per button image. The circle strip starts at x 601, so
		// the rect strip must fit in the first 601 pixels of the 1024-wide atlas and the circle
		// strip in the remaining 423.
		buttonRectTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "button_rect.png", 0, 0, 2, 1);
		buttonCircleTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "button_circle.png", 601, 0, 2, 1);
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		// Resto de iconos
		mTextureBase = new BitmapTextureAtlas(128, 256, opt);
		// Icons sit on a 55-pixel grid of two columns and four rows, so each must be at most 55
		// pixels square. The last row ends at y 220, inside the 256-pixel height.
		starIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_star.png", 0, 0);
		facebookIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_facebook.png", 55, 0);
		soundOnIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_sound_on.png", 0, 55);
		soundOffIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_sound_off.png", 55, 55);
		questionIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_question.png", 0, 110);
		okIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_ok.png", 55, 110);
		removeAdsIcon = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "icon_remove_ads.png", 0, 165);
		mEngine.getTextureManager().loadTexture(mTextureBase);

		// Los fondos de las escenas
		mTextureBase = new BitmapTextureAtlas(512, 1024, opt);
		// Used only as the SpriteBackground of gameScene, drawn behind every menu.
		backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "menu_background.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		// Las imagenes de los niveles
		mTextureBase = new BitmapTextureAtlas(512, 512, opt);
		levelDisabledRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_disabled.png", 0, 0);
		// The ten level images are packed on a 96-pixel grid, column by column, after the disabled
		// image at (0,0). Their insertion order is the index order used in createLevelSelectScene.
		levelRegions = new ArrayList<TextureRegion>();
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_01.png", 0, 96));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_02.png", 0, 192));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_03.png", 0, 288));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_04.png", 0, 384));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_05.png", 96, 0));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_06.png", 96, 96));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_07.png", 96, 192));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_08.png", 96, 288));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_09.png", 96, 384));
		levelRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "level_enabled_10.png", 192, 0));
		// The seven world images continue the same 96-pixel grid in the same atlas. The disabled
		// level image also stands in for locked worlds.
		worldRegions = new ArrayList<TextureRegion>();
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_01.png", 192, 96));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_02.png", 192, 192));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_03.png", 192, 288));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_04.png", 192, 384));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_05.png", 288, 0));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_06.png", 288, 96));
		worldRegions.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "world_enabled_07.png", 288, 192));
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		// La ventana grande
		mTextureBase = new BitmapTextureAtlas(512, 64, opt);
		// The large window and its rounded top go to GameResources in onLoadScene to frame the
		// menu scenes.
		windowRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "window.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		// Coronacion de la ventana grande
		mTextureBase = new BitmapTextureAtlas(512, 64, opt);
		windowTopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureBase, this, "window_rounded_top.png", 0, 0);
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		// La cara redonda usada en importantes
		mTextureBase = new BitmapTextureAtlas(256, 32, opt);
		// Six frames in a row. The intro uses frames 0 and 1 for the idle animation, frame 2 when
		// a bottom face stops, and frame 5 for faces on rockets.
		circleFaceTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "face_circle_tiled.png", 0, 0, 6, 1);
		mEngine.getTextureManager().loadTexture(mTextureBase);

		// La caja que cae al final
		mTextureBase = new BitmapTextureAtlas(256, 32, opt);
		// Five frames. The intro animates frames 0 and 1 of it.
		boxFaceTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "face_box_tiled.png", 0, 0, 5, 1);
		mEngine.getTextureManager().loadTexture(mTextureBase);

		// El maniqui al final
		mTextureBase = new BitmapTextureAtlas(256, 32, opt);
		dummyFaceTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "face_dummy_tiled.png", 0, 0, 5, 1);
		mEngine.getTextureManager().loadTexture(mTextureBase);

		// Las cargas
		mTextureBase = new BitmapTextureAtlas(512, 128, opt);
		// Five frames. Each intro rocket is fixed on frame 4.
		rocketTexture = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mTextureBase, this, "rocket_capsule.png", 0, 0, 5, 1);
		mEngine.getTextureManager().loadTexture(mTextureBase);
		
		
		
		//----------------------------------
		// Font stroked 
		//----------------------------------
		FontFactory.setAssetBasePath("font/");
		mTextureBase = new BitmapTextureAtlas(1024, 512, opt);
		// Stroked title font used for buttons, titles and dialog items.
		titleFont = FontFactory.createStrokeFromAsset(mTextureBase, this, "LAIKA.otf", 52.0F, true, -1, 2.0F, -587202560);
		// Digits are drawn onto the font texture ahead of time, so numbers such as the world label
		// are ready when first shown.
		titleFont.prepareLetters('0','1','2','3','4','5','6','7','8','9');
		mEngine.getTextureManager().loadTexture(mTextureBase);
		mEngine.getFontManager().loadFont(titleFont);
		
		//----------------------------------
		// Mini Font interface
		//----------------------------------
		mTextureBase = new BitmapTextureAtlas(512, 512, opt);
		// Same typeface at a smaller size, without stroke, for subtitles, the intro story and
		// prompts.
		smallFont = FontFactory.createFromAsset(mTextureBase, this, "LAIKA.otf", 28.0F, true, -1);
		smallFont.prepareLetters('0','1','2','3','4','5','6','7','8','9');
		mEngine.getTextureManager().loadTexture(mTextureBase);
		mEngine.getFontManager().loadFont(smallFont);

		//----------------------------------
		//Music
		//----------------------------------
		MusicFactory.setAssetBasePath("mfx/");
		// A missing or unreadable asset throws IOException. It is logged and backgroundMusic stays
		// null.
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "black.ogg");
			// Looping means the menu music never ends on its own. It is paused and resumed in
			// onGamePaused and onGameResumed.
			backgroundMusic.setLooping(true);
		}
		catch (final IOException e) {
			Debug.errorWithCause("Error", e);
		}

	}

	
	@Override
	public Scene onLoadScene() {
		// Must exist before the create calls below, since several of them call applyLayout on it.
		menuBuilder = new GameResources(windowTopRegion, windowRegion);
		GameUtils.log("Menu: onLoadScene");

		// Los dialogos
		levelCount = LevelRegistry.getLevels(this).size();
		// The help menu's back action and onKeyDown refer to mainMenuScene, which is created
		// first.
		mainMenuScene = createMainMenuScene();
		exitDialog = createExitDialog();
		optionsMenu = createOptionsMenu();
		loadingScene = createLoadingScene();
		introScene = createIntroScene();

		// The root scene. Every menu built above becomes one of its children at some point.
		gameScene = new Scene();
		gameScene.setBackground(new SpriteBackground(new Sprite(0.0F, 0.0F, backgroundRegion)));
		// The three false flags (modal draw, update and touch) let gameScene keep drawing its
		// background, updating and passing touches while the menu is its child.
		gameScene.setChildScene(mainMenuScene, false, false, false);
		
		// Devolvemos
		return gameScene;
	}

	
	
	//-------------------------------------
	// INICIALIZACION
	//-------------------------------------
	protected Scene createMainMenuScene() {
		// Por defecto... barbaridades de seguridad
		Scene result = new Scene();
		// Without its own background, the child lets gameScene's background show through.
		result.setBackgroundEnabled(false);
		// With binding on, a touch area that got the down event keeps receiving the move and up
		// events even after the finger leaves it.
		result.setTouchAreaBindingEnabled(true);

		// Creamos el boton centrado
		ButtonSprite playButton = new ButtonSprite((float) ((mEngine.getCamera().getWidth() - buttonRectTexture.getTileWidth()) * 0.5), 440.0F, getString(R.string.play), buttonRectTexture, titleFont);
		playButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// Si estamos en el primer nivel... lanzamos directamente
				int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
				if (levelBase0 == 0) {
					// Resets and restarts every intro animation before the scene becomes visible.
					playIntroAnimations();
					mEngine.setScene(introScene);
				}
				// Si no... mostramos el selector de nivel
				else {
					// Set before the world screen is built. The level buttons read mode only when
					// tapped, to choose between playing and leaderboards.
					mode = MenuMode.PLAY;
					worldSelectScene = createWorldSelectScene();
					gameScene.setChildScene(worldSelectScene);
				}
			}
		});

		// Y el boton al menu
		result.attachChild(playButton);
		// Attaching only draws the button. Registering it as a touch area is what makes it receive
		// touches.
		result.registerTouchArea(playButton);
		
		// Los iconos en la parte de abajo
		float leftX = (120.0F - buttonCircleTexture.getTileWidth()) * 0.5F;
		// The icon reflects the stored sound flag, read with a default of on.
		soundToggleButton = new ButtonSprite(120.0F + leftX, 555.0F, new Sprite(0.0F, 0.0F, Preferences.readBooleanOrTrue(this, "SOUND_ENABLED") ? soundOnIcon : soundOffIcon), buttonCircleTexture);
		ButtonSprite question = new ButtonSprite(240.0F + leftX, 555.0F, new Sprite(0.0F, 0.0F, questionIcon), buttonCircleTexture);
		result.attachChild(soundToggleButton);
		result.attachChild(question);
		result.registerTouchArea(soundToggleButton);
		result.registerTouchArea(question);

		// Accion al sonido
		soundToggleButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// The value returned by toggleBoolean goes straight to applySoundSetting, so the
				// volume follows the newly stored flag.
				applySoundSetting(Preferences.toggleBoolean(MainMenu.this, "SOUND_ENABLED"));
				// The flag is read back from preferences to pick the icon, so the icon matches
				// what was stored.
				soundToggleButton.setIcon(new Sprite(0.0F, 0.0F, Preferences.readBooleanOrTrue(MainMenu.this, "SOUND_ENABLED") ? soundOnIcon : soundOffIcon));
			}
		});

		// Y el ayuda
		question.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// The help menu replaces the main menu as gameScene's child. The last true makes
				// it modal for touch, so touches stop at it. Its back runnable in
				// createOptionsMenu restores the main menu.
				gameScene.setChildScene(optionsMenu, false, false, true);
			}
		});
		
		// Devolver sin miedo
		return result;
	}

	/**
	 * Builds the ten-level screen for one zero-based world, with up to three stars under each
	 * level. A negative world gives an empty, frameless scene.
	 */
	protected Scene createLevelSelectScene(final int worldBase0) {
		// Crear
		Scene result = new Scene();
		result.setBackgroundEnabled(false);
		result.setTouchAreaBindingEnabled(true);
		if (worldBase0 < 0) {
			return result;
		}
		
		// Marco y esquinas
		menuBuilder.applyLayout(GameResources.ImageSize.LARGE, result);

		// Las 3 columnas (96, 240, 384)
		float[] columnX = { 0.2F, 0.5F, 0.8F };

		// Elemento de la linea superior
		Text label = new Text(0.0F, 0.0F, titleFont, getString(R.string.world) + " " + (worldBase0 + 1));
		// The title is centred on x = (0.5 * camera width + level image width) / 2. With a 480
		// camera and 96-wide images, that centre is (240 + 96) / 2 = 168. The y value is derived
		// from half the image height plus 80.
		label.setPosition((columnX[1] * Constants.CAMERA_WIDTH + ((TextureRegion) levelRegions.get(0)).getWidth()) * 0.5F - label.getWidth() * 0.5F, ((TextureRegion) levelRegions.get(0)).getHeight() * 0.5F + 80.0F - label.getHeight() * 0.5F - 8.0F);
		result.attachChild(label);
		Text subtitle = new Text(0.0F, 0.0F, smallFont, getString(R.string.select_level));
		// The subtitle is centred the same way and placed just under the title, overlapping it by
		// 12 pixels.
		subtitle.setPosition((columnX[1] * Constants.CAMERA_WIDTH + ((TextureRegion) levelRegions.get(0)).getWidth()) * 0.5F - subtitle.getWidth() * 0.5F, label.getY() + label.getHeight() - 12.0F);
		result.attachChild(subtitle);

		// Dibujar los niveles
		float oy = 80.0F;
		// Read once per build. Global level IDs up to this saved index count as unlocked.
		int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
		// With column (i + 2) % 3, and the row advancing after i = 0, 3, 6 and 9, level 0 sits
		// alone in the right column of the top row. Levels 1–3 fill left, middle and right of the
		// second row, 4–6 the third, and 7–9 the fourth.
		for (int i = 0; i < 10; i++) {
			// Ver los niveles 
			int levelID = worldBase0 * 10 + i;

			// Esta desbloqueado si ya hemos alcanzado ese nivel
			final boolean unlocked = (levelBase0 < levelID) ? false : true;

			// El boton en si
			LevelButton level = new LevelButton(MainMenu.this, columnX[(i + 2) % 3] * Constants.CAMERA_WIDTH - ((TextureRegion) levelRegions.get(i)).getWidth() * 0.5F, oy,
					unlocked ? (TextureRegion) levelRegions.get(i) : levelDisabledRegion, unlocked, worldBase0, i);

			// El numero de estrellas que tiene alcanzadas
			float percent = LevelRegistry.levelRatio(this, levelID + 1, Preferences.readLevelHiScore(this, levelID + 1));
			int stars = 0;
			
			// Medimos la suerte que tenemos
			final float starSpace = 4;
			// Total width of three stars plus two 4-pixel gaps. For example, 32-pixel stars give
			// 104.
			float starWidthTotal = (starEmptyRegion.getWidth() * 3) + starSpace * 2;
			// Left edge that centres the star row under the level button.
			float x = level.getX() + level.getWidth() * 0.5F - starWidthTotal * 0.5F;
			// Always draws exactly three stars. Each pass uses up one whole unit of the ratio. A
			// ratio of 1.6 gives full, then half (0.6), then empty (-0.4). A ratio of 0.7 gives
			// half, empty, empty.
			do {
				// Ver cual es la textura que toca
				TextureRegion texture = (percent >= 1.0F) ? starFullRegion : ((percent >= 0.5) ? starHalfRegion : starEmptyRegion);
				// Stars sit 4 pixels below the bottom edge of the button.
				result.attachChild(new Sprite(x + stars * starEmptyRegion.getWidth() + stars * starSpace, level.getY() + level.getHeight() + 4.0F, texture));
				stars++;
				percent -= 1.0F;
			} while (stars < 3);
			
			// El boton encima de sus estrellitas
			result.attachChild(level);
			// Attached after the stars, so the button draws above them when it grows during its
			// pulse.
			result.registerTouchArea(level);
			
			// Avanzamos el alto cuando acaba cada una
			if ((i + 3) % 3 == 0) {
				// Since (i + 3) % 3 equals i % 3, the row moves down 142 pixels after levels 0, 3,
				// 6 and 9. Rows are at y 80, 222, 364 and 506.
				oy += 142.0F;
			}
		}
		
		// Y nuestra escena
		return result;
	}

	/**
	 * Builds the world chooser. It shows one button per full group of ten levels, each locked
	 * until the first level of that world is reached.
	 */
	protected Scene createWorldSelectScene() {
		// Crear
		Scene result = new Scene();
		result.setBackgroundEnabled(false);
		result.setTouchAreaBindingEnabled(true);
		
		// Marco y esquinas
		menuBuilder.applyLayout(GameResources.ImageSize.LARGE, result);

		// Elemento de la linea superior
		Text text = new Text(0.0F, 0.0F, titleFont, getString(R.string.world_select));
		// 240 is used as the horizontal centre here and in the loading scene.
		text.setPosition(240.0F - text.getWidth() * 0.5F, 95.0F);
		result.attachChild(text);

		// Las 3 columnas (96, 240, 384)
		float[] columnX = { 0.2F, 0.5F, 0.8F };
		
		// Las filas base (y sus ordenadas)
		float oy = 200.0F;

		// Dibujar los niveles
		int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
		// Integer division drops a partial world. For example, 25 levels list worlds 0 and 1 only.
		for (int i = 0; i < (levelCount / 10); i++) {
			// Al igual que arriba... desbloqueado si el nivel es mayor
			final boolean unlocked = (levelBase0 < i * 10) ? false : true;

			// Columna central en caso de ser el 7
			WorldButton world = new WorldButton(MainMenu.this, columnX[(i == 6) ? 1 : i % 3] * Constants.CAMERA_WIDTH - ((TextureRegion) worldRegions.get(i)).getWidth() * 0.5F, oy,
					unlocked ? (TextureRegion) worldRegions.get(i) : levelDisabledRegion, unlocked, i);
			// Every world, locked or not, is registered as a touch area. WorldButton itself
			// ignores taps on locked ones.
			result.attachChild(world);
			result.registerTouchArea(world);

			// Linea base
			if ((i + 1) % 3 == 0) {
				// Three worlds per row at y 200, 350 and 500. The seventh world (i == 6) is forced
				// into the middle column of the third row.
				oy += 150.0F;
			}
		}
		return result;
	}

	/**
	 * Builds the intro scene once: the bottom faces, the box and dummy waiting off-screen, three
	 * rockets with faces, the story text and a tap handler. playIntroAnimations moves them each
	 * time the intro is shown.
	 */
	protected Scene createIntroScene() {
		// La escena principal
		Scene result = new Scene();
		// The intro has its own black background, since it is set as the engine scene instead of a
		// child of gameScene.
		result.setBackgroundEnabled(true);
		result.setBackground(new ColorBackground(0.0F, 0.0F, 0.0F));
		result.setTouchAreaBindingEnabled(true);

		bottomSprites = new ArrayList();
		// Each sprite gets a deepCopy of the tiled region, so each one can show its own frame.
		AnimatedSprite sprite = new AnimatedSprite(48.0F, 654.0F, circleFaceTexture.deepCopy());
		bottomSprites.add(sprite);
		sprite = new AnimatedSprite(144.0F, 654.0F, circleFaceTexture.deepCopy());
		bottomSprites.add(sprite);
		sprite = new AnimatedSprite(240.0F, 654.0F, circleFaceTexture.deepCopy());
		bottomSprites.add(sprite);
		for (int j = 0; j < bottomSprites.size(); j++) {
			sprite = (AnimatedSprite) bottomSprites.get(j);
			result.attachChild(sprite);
		}

		// La caja, fuera de la pantalla
		boxFaceSprite = new AnimatedSprite(960.0F, 654.0F, boxFaceTexture.deepCopy());
		// Alternates frames 0 and 1 in a loop: frame 0 is held for a random 2000–6000 ms and frame
		// 1 for 300 ms.
		boxFaceSprite.animate(new long[] { GameUtils.randomInt(2000, 6000), 300L }, 0, 1, true);
		result.attachChild(boxFaceSprite);

		// El maniqui, fuera de la pantalla
		dummyFaceSprite = new AnimatedSprite(960.0F, 654.0F, dummyFaceTexture.deepCopy());
		dummyFaceSprite.animate(new long[] { GameUtils.randomInt(2000, 6000), 300L }, 0, 1, true);
		result.attachChild(dummyFaceSprite);

		// Elemento de la opcion de empezar
		touchToContinueText = new Text(0.0F, 0.0F, smallFont, getString(R.string.touch_to_continue));
		// Positioned and hidden by playIntroAnimations. The tap handler uses its visibility to
		// tell the two tap phases apart.
		result.attachChild(touchToContinueText);
		
		// Los cohetes
		rocketSprites = new ArrayList();
		rocketFaceSprites = new ArrayList();
		// Rockets start off-screen to the left at x -100, -250 and -400, each resting on the
		// bottom edge of the camera.
		for (int j = 0; j < 3; j++) {
			// Cohete fuera de la pantalla por la izquierda
			final AnimatedSprite rocket = new AnimatedSprite(-100.0F - j * 150, Constants.CAMERA_HEIGHT - rocketTexture.getTileHeight(), rocketTexture.deepCopy());
			// Each rocket stays on frame 4. Rockets are never animated, only moved.
			rocket.setCurrentTileIndex(4);
			rocketSprites.add(rocket);
			
			// La cara encima del cohete
			final AnimatedSprite rocketFace = new AnimatedSprite(rocket.getX() + rocket.getWidth() * 0.5F - circleFaceTexture.getTileWidth() * 0.5F, rocket.getY() + circleFaceTexture.getTileHeight() * 0.5F, circleFaceTexture.deepCopy());
			// Each rocket face stays on frame 5.
			rocketFace.setCurrentTileIndex(5);
			rocketFaceSprites.add(rocketFace);
			// The face is attached before its rocket, so the rocket draws over the face's lower
			// part.
			result.attachChild(rocketFace);
			result.attachChild(rocket);
		}
		
		// El texto
		String text = getString(R.string.intro_story);
		introText = new TypewriterText(0.0F, 5.0F, smallFont, text, HorizontalAlign.CENTER, 10.2F);
		result.attachChild(introText);

		// Al pulsar la pantalla
		result.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene scene, TouchEvent event) {
				// Action 0 is the down event. While the text is still revealing and the prompt is
				// hidden, a tap only stops the reveal. Any later tap starts level 0.
				if (event.getAction() == 0) {
					if (introText.isRevealing() && !touchToContinueText.isVisible()) {
						introText.setRevealing(false);
					}
					else {
						startGame(0);
					}
				}
				// Returns true on every event, so no touch reaches anything behind the intro.
				return true;
			}
		});
		return result;
	}

	/**
	 * The item IDs map to onMenuItemClicked: 8 toggles graphics, 10 goes back, and 7 has no branch
	 * there, so that handler returns false for it.
	 */
	protected MenuScene createSettingsDialog() {
		// Devolver
		return GameUtils.buildSimpleMenuScene(new int[] { 8, 7, 10 }, new String[] { buildGraphicsLabel(),
				buildSoundLabel(), getString(R.string.back) }, titleFont, menuBuilder, cameraBounds, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, this);
	}

	/**
	 * Item 11 finishes the activity and item 12 closes the dialog, both handled in
	 * onMenuItemClicked.
	 */
	protected MenuScene createExitDialog() {
		return GameUtils.createMenu(new int[] { 11, 12 }, new String[] { getString(R.string.exit), getString(R.string.back) }, titleFont, menuBuilder, GameResources.ImageSize.SMALL, cameraBounds, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, this);
	}

	/**
	 * The runnable is the help menu's way back: it puts mainMenuScene back as gameScene's child.
	 */
	protected HelpMenuScene createOptionsMenu() {
		// Dialogo
		return new HelpMenuScene(cameraBounds, Constants.CAMERA_WIDTH, Constants.CAMERA_HEIGHT, menuBuilder, titleFont, smallFont, mEngine, this, new Runnable() {

			@Override
			public void run() {
				gameScene.setChildScene(mainMenuScene, false, false, false);
			}

		}, buttonCircleTexture, okIcon);
	}

	/**
	 * Small framed window with a centred loading label. transitionToActivity shows it, and
	 * onGameResumed swaps it away.
	 */
	protected Scene createLoadingScene() {
		Scene result = new Scene();
		result.setBackgroundEnabled(false);
		menuBuilder.applyLayout(GameResources.ImageSize.SMALL, result);
		Text loadingLabel = new Text(0.0F, 0.0F, titleFont, getString(R.string.loading)+"...");
		loadingLabel.setPosition(240.0F - loadingLabel.getWidth() * 0.5F, 360.0F - loadingLabel.getHeight() * 0.5F);
		result.attachChild(loadingLabel);
		return result;
	}

	
	//-------------------------------------
	// ACCIONES
	//-------------------------------------
	protected void startGame(int level) {
		// The chosen zero-based level index travels to the game activity as the int extra "level".
		GameUtils.log("Menu: Start Game");
		Intent game = new Intent(this, Baviux.class);
		game.putExtra("level", level);
		launchActivity(game);
	}

	protected void showLeaderboards(int levelIndex) {
		GameUtils.log("Menu: Show Leaderboards");
	}

	// Alternar el sonido
	protected void applySoundSetting(boolean soundEnabled) {
		GameUtils.log("Menu: "+(soundEnabled ? "Enable" : "Disable")+" sound");
		// Master volume 1 or 0 silences music without stopping it, so playback position survives
		// muting.
		mEngine.getMusicManager().setMasterVolume(soundEnabled ? 1.0F : 0.0F);
	}

	// Etiqueta de graficos
	protected String buildGraphicsLabel() {
		// Builds labels like "graphics:high" from the stored flag, which defaults to true.
		return getString(R.string.graphics)+":"+getString(Preferences.readBooleanOrTrue(this, "BILINEAR_ENABLED") ? R.string.high : R.string.low);
	}

	// Etiqueta de sonido
	protected String buildSoundLabel() {
		return getString(R.string.sound)+":"+getString(Preferences.readBooleanOrTrue(this, "SOUND_ENABLED") ? R.string.on : R.string.off);
	}

	//-------------------------------------
	// EXPLOTAR EN EL ENGINE
	//-------------------------------------

	// Por defecto del engine
	@Override
	public void onLoadComplete() {
		GameUtils.log("Menu: onLoadComplete");
	}

	
	// En el back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Each branch handles back for one screen and returns true. Anything unhandled falls
		// through to the default activity behaviour.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			// The intro replaces gameScene as the engine scene, so gameScene is restored along
			// with the main menu.
			if (mEngine.getScene() == introScene) {
				mEngine.setScene(gameScene);
				gameScene.setChildScene(mainMenuScene, false, false, false);
				return true;
			}
			else if (gameScene.getChildScene() == worldSelectScene) {
				if (worldSelectScene.getChildScene() != null) {
					// A level select open over the world screen is closed first. A second back
					// then returns to the main menu.
					worldSelectScene.getChildScene().back();
				}
				else {
					gameScene.setChildScene(mainMenuScene, false, false, false);
				}
				return true;
			}
			else if (gameScene.getChildScene() == optionsMenu) {
				// The help menu decides for itself whether to consume the key.
				return optionsMenu.onBackKey(keyCode, event);
			}
			else if (gameScene.getChildScene() == mainMenuScene) {
				if (mainMenuScene.getChildScene() != null) {
					// An open exit or settings dialog is closed first. Only with no dialog open
					// does back show the exit dialog.
					mainMenuScene.clearChildScene();
				}
				else {
					// Only touch is modal, so the main menu stays drawn and updated behind the
					// exit dialog.
					mainMenuScene.setChildScene(exitDialog, false, false, true);
				}
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	// Al salir
	@Override
	protected void onPause() {
		super.onPause();
	}

	// Al volver
	@Override
	protected void onResume() {
		super.onResume();
	}

	// Antes de pausar
	@Override
	public void onGamePaused() {
		GameUtils.log("Menu: onGamePaused");
		// The base class runs first. Music is paused only if it loaded and is playing.
		super.onGamePaused();
		if (backgroundMusic != null && backgroundMusic.isPlaying()) {
			backgroundMusic.pause();
		}
	}

	// Al volver
	@Override
	public void onGameResumed() {
		super.onGameResumed();
		GameUtils.log("Menu: onGameResumed");
		// Reapplies the stored volume so the mute setting holds after the engine resumes.
		applySoundSetting(Preferences.readBooleanOrTrue(this, "SOUND_ENABLED"));
		if (backgroundMusic != null) {
			if (backgroundMusic.isPlaying()) {
				backgroundMusic.resume();
			}
			else {
				backgroundMusic.play();
			}
		}
		GameUtils.log("Menu: Sound Playing");
		// Coming back from the game activity leaves loadingScene as gameScene's child, because
		// transitionToActivity put it there. The main menu is restored and the music restarts from
		// the beginning.
		if (gameScene != null && gameScene.getChildScene() == loadingScene) {
			GameUtils.log("Menu: Establecer escena tras volver de actividad");
			gameScene.setChildScene(mainMenuScene, false, false, false);
			if (backgroundMusic != null) {
				backgroundMusic.seekTo(0);
				backgroundMusic.play();
			}
		}
		else if (backgroundMusic != null) {
			if (backgroundMusic.isPlaying()) {
				backgroundMusic.resume();
			}
			else {
				backgroundMusic.play();
			}
		}
	}

	// Concreciones del listener de los menus
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Clasificaciones
		if (pMenuItem.getID() == 3) {
			// Same world screen as Play, but mode makes level taps go to showLeaderboards.
			mode = MenuMode.LEADERBOARDS;
			worldSelectScene = createWorldSelectScene();
			gameScene.setChildScene(worldSelectScene);
			return true;
		}

		// Recargar los niveles
		if (pMenuItem.getID() == 9) {
			// Resets level data through GameUtils and forces LevelRegistry to reload.
			GameUtils.resetLevels(this);
			LevelRegistry.getLevelsReload(this, true);
			// Menu clicks arrive on the engine's update thread, and a Toast must be shown from the
			// UI thread.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(MainMenu.this, "Niveles recargados", Toast.LENGTH_LONG).show();
				}

			});
		}

		// Mostrar las opciones del juego
		else if (pMenuItem.getID() == 2) {
			// Rebuilt so its labels match the stored flags, then shown modally over the main menu.
			settingsDialog = createSettingsDialog();
			mainMenuScene.setChildSceneModal(settingsDialog);
			return true;
		}

		// Alternar la calidad de los graficos
		else if (pMenuItem.getID() == 8) {
			// Toggles the stored flag, then rebuilds the dialog so the graphics label shows the
			// new value.
			Preferences.toggleBoolean(this, "BILINEAR_ENABLED");
			settingsDialog = createSettingsDialog();
			mainMenuScene.setChildSceneModal(settingsDialog);
			return true;
		}
		
		// Cerrar el dialogo de salida
		else if (pMenuItem.getID() == 12) {
			mainMenuScene.clearChildScene();
			return true;
		}

		// Cerrar 
		else if (pMenuItem.getID() == 11) {
			finish();
			return true;
		}

		// Volver atras de las opciones
		else if (pMenuItem.getID() == 10) {
			// Closes the settings dialog it was opened from.
			settingsDialog.back();
			return true;
		}
		// Otros
		return false;
	}

	/**
	 * Starts an activity with no fallback if starting it fails.
	 */
	protected void launchActivity(Intent toLaunch) {
		transitionToActivity(toLaunch, null);
	}

	protected void transitionToActivity(final Intent toLaunch, final Runnable r) {
		// Mostrar la escena de carga y lanzar la actividad tras un instante
		mEngine.setScene(gameScene);
		gameScene.setChildScene(loadingScene);
		// A 0.1 s delay lets the loading scene be drawn before the new activity takes over. The
		// timer is created repeating, so it unregisters itself to fire only once.
		TimerHandler transition = new TimerHandler(0.1F, true, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler t) {
				// Unregistered before anything else, so the activity is started once even if
				// startActivity throws.
				gameScene.unregisterUpdateHandler(t);
				try {
					startActivity(toLaunch);
				}
				catch (Exception e) {
					if (r != null) {
						r.run();
					}
				}
			}
		});
		gameScene.registerUpdateHandler(transition);
	}

	
	/**
	 * Appends the digit of a tapped locked level and keeps only the last eight. After nine taps
	 * the oldest digit is dropped, so the code can match at any point in the sequence. On a match
	 * with the fixed string, every level is unlocked by saving levelCount - 1, and the main menu
	 * is shown.
	 */
	protected void handleCodeDigit(int i) {
		// Generar el contador
		if (enteredCode == null) {
			enteredCode = "";
		}
		enteredCode += String.valueOf(i);
		if (enteredCode.length() > 8) {
			enteredCode = enteredCode.substring(enteredCode.length() - 8);
		}

		// Validamos si acertamos
		if (enteredCode.compareTo("73876277") == 0) {
			Preferences.writeInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL", levelCount - 1);
			gameScene.setChildScene(mainMenuScene, false, false, false);
		}
	}

	protected enum MenuMode {
		/**
		 * PLAY starts the chosen level. LEADERBOARDS passes it to showLeaderboards instead.
		 */
		PLAY, LEADERBOARDS;
	}

	/**
	 * Stays null until Play or the leaderboards item sets it before the world screen is built.
	 */
	MenuMode mode;



	/**
	 * Restarts the intro timeline. The bottom faces pop in after 0.5 s, grow for 2 s and wobble
	 * for about 7.7 s. The box enters at 10 s and the dummy at 14 s. All three rockets cross from
	 * 25 s to 33 s, and the blinking prompt appears when the first rocket face finishes.
	 */
	protected void playIntroAnimations() {
		// Reseteamos todo
		introScene.reset();

		// Regenerar el texto
		introText.setScale(10.2F);
		// Re-centred each time from the text's current width.
		introText.setPosition((Constants.CAMERA_WIDTH - introText.getWidth()) * 0.5F, 20.0F);
		touchToContinueText.setPosition(240.0F - touchToContinueText.getWidth() * 0.5F, Constants.CAMERA_HEIGHT - touchToContinueText.getHeight() * 2.75F);
		// Hidden until a rocket face finishes. The first tap phase in the intro's touch handler
		// depends on it being hidden.
		touchToContinueText.setVisible(false);
		touchToContinueText.setAlpha(1.0F);
		touchToContinueText.clearEntityModifiers();
		
		// Animacion de aparicion de las caritas
		for (int j = 0; j < bottomSprites.size(); j++) {
			// Las recuperamos
			final AnimatedSprite sprite = (AnimatedSprite) bottomSprites.get(j);

			// Reseteamos todo y damos caña
			sprite.setScale(0.0F);
			sprite.setAlpha(1.0F);
			// The running animation is stopped so the next animate call restarts the frame loop
			// cleanly.
			if (sprite.isAnimationRunning()) {
				sprite.stopAnimation();
			}
			sprite.animate(new long[] { GameUtils.randomInt(2000, 6000), 300L }, 0, 1, true);
			sprite.clearEntityModifiers();
			// Each face scales from 0 to 2 over 2 s, then rocks ±45° ten times at 4 × 0.19321 s
			// per rock, about 7.73 s in all. When the whole sequence ends, it shows frame 2, waits
			// 1 s and fades out over 2 s.
			sprite.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(IModifier pModifier, IEntity pItem) {
					sprite.stopAnimation();
					sprite.setCurrentTileIndex(2);
					sprite.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new DelayModifier(1.0F), new AlphaModifier(2.0F, 1.0F, 0.0F) }));
				}

				@Override
				public void onModifierStarted(IModifier pModifier, IEntity pItem) {
				}
			}, new IEntityModifier[] { new DelayModifier(0.5F), new SequenceEntityModifier(new IEntityModifier[] { new ScaleModifier(2.0F, 0.0F, 2.0F), new LoopEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new RotationModifier(0.19321F, 0.0F, 45.0F), new RotationModifier(0.19321F, 45.0F, 0.0F),
					new RotationModifier(0.19321F, 0.0F, -45.0F), new RotationModifier(0.19321F, -45.0F, 0.0F) }), 10) }) }));
		}

		// Caja
		boxFaceSprite.setScale(2.0F);
		// Old modifiers are cleared so a replayed intro does not stack two move sequences on the
		// box.
		boxFaceSprite.clearEntityModifiers();
		// After 10 s the box moves from its current x to 380 in 1 s, waits 2 s, moves to 252 in 2
		// s, waits 2 s, then leaves to x -228 over 6 s, ending at 23 s.
		boxFaceSprite.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new DelayModifier(10.0F), new MoveModifier(1.0F, boxFaceSprite.getX(), 380.0F, boxFaceSprite.getY(), boxFaceSprite.getY()), new DelayModifier(2.0F), new MoveModifier(2.0F, 380.0F, 252.0F, boxFaceSprite.getY(), boxFaceSprite.getY()), new DelayModifier(2.0F), new MoveModifier(6.0F, 252.0F, -228.0F, boxFaceSprite.getY(), boxFaceSprite.getY()) }));

		// Maniqui
		dummyFaceSprite.setScale(2.0F);
		// Shown at double size, the same as the box.
		dummyFaceSprite.clearEntityModifiers();
		// After 14 s the dummy moves to 380 in 1 s, waits 2 s, then leaves to x -100 over 6 s,
		// also ending at 23 s.
		dummyFaceSprite.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new DelayModifier(14.0F), new MoveModifier(1.0F, dummyFaceSprite.getX(), 380.0F, dummyFaceSprite.getY(), dummyFaceSprite.getY()), new DelayModifier(2.0F), new MoveModifier(6.0F, 380.0F, -100.0F, dummyFaceSprite.getY(), dummyFaceSprite.getY()) }));

		// Cohetes
		for (int j = 0; j < rocketSprites.size(); j++) {
			// Lanzar el cohete con seguridad
			((AnimatedSprite) rocketSprites.get(j)).clearEntityModifiers();
			((AnimatedSprite) rocketSprites.get(j)).registerEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new DelayModifier(25.0F), new MoveModifier(8.0F, ((AnimatedSprite) rocketSprites.get(j)).getX(), ((AnimatedSprite) rocketSprites.get(j)).getX() + 880.0F, ((AnimatedSprite) rocketSprites.get(j)).getY(), ((AnimatedSprite) rocketSprites.get(j)).getY()) }));

			// Lanzar la cara
			((AnimatedSprite) rocketFaceSprites.get(j)).clearEntityModifiers();
			((AnimatedSprite) rocketFaceSprites.get(j)).registerEntityModifier(new SequenceEntityModifier(new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierFinished(IModifier pModifier, IEntity pItem) {
					// All three faces finish at the same moment, and this check makes only the
					// first one start the prompt blink.
					if (!touchToContinueText.isVisible()) {
						touchToContinueText.setVisible(true);
						// The prompt loops without end, fading out and back in every 0.386 s.
						touchToContinueText.registerEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new LoopEntityModifier(new SequenceEntityModifier(new IEntityModifier[] { new AlphaModifier(0.19321F, 1.0F, 0.0F), new AlphaModifier(0.19321F, 0.0F, 1.0F) })) }));
					}
				}

				@Override
				public void onModifierStarted(IModifier pModifier, IEntity pItem) {
				}
			}, new IEntityModifier[] { new DelayModifier(25.0F), new MoveModifier(8.0F, ((AnimatedSprite) rocketFaceSprites.get(j)).getX(), ((AnimatedSprite) rocketFaceSprites.get(j)).getX() + 880.0F, ((AnimatedSprite) rocketFaceSprites.get(j)).getY(), ((AnimatedSprite) rocketFaceSprites.get(j)).getY()) }));
		}
	}


	/**
	 * A level button that remembers its world, its 0–9 position and whether it was unlocked when
	 * the screen was built.
	 */
	class LevelButton extends Sprite {
		final boolean unlocked;
		final MainMenu mainMenu;
		final int worldBase0;
		final int levelBase0;

		LevelButton(MainMenu mainMenu, float pX, float pY, TextureRegion pTextureRegion, boolean unlocked, int worldBase0, int levelBase0) {
			super(pX, pY, pTextureRegion);
			this.mainMenu = mainMenu;
			this.unlocked = unlocked;
			this.worldBase0 = worldBase0;
			this.levelBase0 = levelBase0;
		}

		@Override
		public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pX, float pY) {
			// Only the down event is acted on. Other events go to the default Sprite handling.
			if (sceneTouchEvent.getAction() == 0) {
				if (mainMenu.inputLocked) {
					return super.onAreaTouched(sceneTouchEvent, pX, pY);
				}
				else if (unlocked) {
					// Locks input until LevelButtonListener has run the level action after the
					// pulse.
					mainMenu.inputLocked = true;
					// Pulses from scale 1 to 2 and back over 0.4 s. The listener fires when the
					// pulse ends.
					registerEntityModifier(new SequenceEntityModifier(new LevelButtonListener(this), new IEntityModifier[] { new ScaleModifier(0.2F, 1.0F, 2.0F), new ScaleModifier(0.2F, 2.0F, 1.0F) }));
				}
				else {
					// Los niveles bloqueados sirven para teclear el codigo
					mainMenu.handleCodeDigit(levelBase0);
				}
				// Locked taps are consumed too, after feeding their position digit to the code
				// check.
				return true;
			}
			else {
				return super.onAreaTouched(sceneTouchEvent, pX, pY);
			}
		}
	}

	/** FUNCIONALIDAD **/
	class LevelButtonListener implements IEntityModifier.IEntityModifierListener {
		/**
		 * The button whose pulse this listener waits on.
		 */
		final LevelButton levelButton;

		public LevelButtonListener(LevelButton levelButton) {
			this.levelButton = levelButton;
		}

		@Override
		public void onModifierFinished(IModifier pModifier, IEntity pItem) {
			// Runs the level action only after the whole pulse sequence has finished.
			onLevelTapped(pModifier, pItem);
		}

		@Override
		public void onModifierStarted(IModifier pModifier, IEntity pItem) {
		}

		/**
		 * Global level ID is world × 10 + position, so world 1, position 3 gives 13. In play mode,
		 * level 0 replays the intro instead of starting directly. The lock is released after
		 * either mode's action.
		 */
		public void onLevelTapped(IModifier pModifier, Object pItem) {
			// Lanzar segun el modo
			final int levelID = levelButton.worldBase0 * 10 + levelButton.levelBase0;
			if (levelButton.mainMenu.mode == MenuMode.PLAY) {
				if (levelID == 0) {
					levelButton.mainMenu.playIntroAnimations();
					levelButton.mainMenu.mEngine.setScene(levelButton.mainMenu.introScene);
				}
				else {
					levelButton.mainMenu.startGame(levelID);
				}
			}
			else if (levelButton.mainMenu.mode == MenuMode.LEADERBOARDS) {
				levelButton.mainMenu.showLeaderboards(levelID);
			}

			// Desbloquear input
			levelButton.mainMenu.inputLocked = false;
		}
	}
	/**
	 * A world button. Unlike locked levels, locked worlds do nothing on tap.
	 */
	class WorldButton extends Sprite {
		final boolean unlocked;
		final MainMenu mainMenu;
		final int worldBase0;

		WorldButton(MainMenu mainMenu, float pX, float pY, TextureRegion pTextureRegion, boolean unlocked, int worldBase0) {
			super(pX, pY, pTextureRegion);
			this.mainMenu = mainMenu;
			this.unlocked = unlocked;
			this.worldBase0 = worldBase0;
		}

		@Override
		public boolean onAreaTouched(TouchEvent sceneTouchEvent, float pX, float pY) {
			if (sceneTouchEvent.getAction() == 0) {
				// Taps during another pulse, and taps on locked worlds, get only the default
				// Sprite handling.
				if (mainMenu.inputLocked || !unlocked) {
					return super.onAreaTouched(sceneTouchEvent, pX, pY);
				}
				// Locks input until WorldButtonListener has opened the level screen.
				mainMenu.inputLocked = true;
				// The same 0.4 s pulse as the level buttons, followed by WorldButtonListener.
				registerEntityModifier(new SequenceEntityModifier(new WorldButtonListener(this), new IEntityModifier[] { new ScaleModifier(0.2F, 1.0F, 2.0F), new ScaleModifier(0.2F, 2.0F, 1.0F) }));
				return true;
			}
			else {
				return super.onAreaTouched(sceneTouchEvent, pX, pY);
			}
		}
	}
	class WorldButtonListener implements IEntityModifier.IEntityModifierListener {
		/**
		 * The world button whose pulse this listener waits on.
		 */
		final WorldButton worldButton;

		public WorldButtonListener(WorldButton worldButton) {
			this.worldButton = worldButton;
		}

		@Override
		public void onModifierFinished(IModifier pModifier, IEntity pItem) {
			// Opens the level screen only after the pulse has finished.
			openLevelSelect(pModifier, pItem);
		}

		@Override
		public void onModifierStarted(IModifier pModifier, IEntity pItem) {
		}

		/**
		 * Builds the level screen for this world and shows it as the child of worldSelectScene.
		 * Modal draw and touch hide the world buttons and keep touches away from them, while
		 * updates continue. The back key calls back() on this child to close it.
		 */
		public void openLevelSelect(IModifier pModifier, Object pItem) {
			worldButton.mainMenu.levelSelectScene = worldButton.mainMenu.createLevelSelectScene(worldButton.worldBase0);
			worldButton.mainMenu.worldSelectScene.setChildScene(worldButton.mainMenu.levelSelectScene, true, false, true);
			worldButton.mainMenu.inputLocked = false;
		}
	}
}
