package com.jalrevex.baviux.activities;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import com.jalrevex.baviux.R;

import engine.layout.GameResources;
import engine.layout.Log2;
import engine.layout.Preferences;
import engine.layout.TypewriterText;

import render.background.e_2;

import c0.a_2;

import app.help.HelpMenuScene;

import app.level.LevelRegistry;

import widget.ButtonSprite;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import y.h_2;
import y.j_2;
import y.k_2;
import y.l_2;
import y.m_2;

import z0.b_2;
import z0.d_2;

public class MainMenu extends BaseGameActivity implements a_2.a_3 {
	//-------------------------------------
	// ELEMENTOS
	//-------------------------------------

	private a0.b_2 loadingScene;
	private a0.b_2 mainMenuScene;
	a0.b_2 introScene;
	private a0.b_2 gameScene;
	a0.b_2 worldSelectScene;
	a0.b_2 levelSelectScene;

	private g0.a_2 dummyFaceSprite;
	private g0.a_2 boxFaceSprite;
	private TypewriterText introText;
	boolean inputLocked;
	private a_2 settingsDialog;
	private a_2 exitDialog;
	private HelpMenuScene optionsMenu;
	private int levelCount;
	private l.a_2 backgroundMusic;
	private b_2 backgroundRegion;
	private s0.a_2 smallFont;
	private p.b_2 cameraBounds;
	private ArrayList rocketFaceSprites;
	private ArrayList rocketSprites;
	private GameResources menuBuilder;
	private ArrayList bottomSprites;
	private b_2 removeAdsIcon;
	private b_2 okIcon;
	private b_2 facebookIcon;
	private b_2 questionIcon;
	private b_2 soundOnIcon;
	private b_2 soundOffIcon;
	private ArrayList worldRegions;
	private ArrayList levelRegions;
	private b_2 levelDisabledRegion;
	private b_2 starIcon;
	private b_2 windowRegion;
	private b_2 windowTopRegion;
	private b_2 starEmptyRegion;
	private b_2 starHalfRegion;
	private b_2 starFullRegion;
	private d_2 boxFaceTexture;
	private d_2 circleFaceTexture;
	private d_2 dummyFaceTexture;
	private h0.b_2 touchToContinueText;
	private String enteredCode;
	private s0.a_2 titleFont;
	private d_2 rocketTexture;
	private d_2 buttonRectTexture;
	private d_2 buttonCircleTexture;
	private ButtonSprite soundToggleButton;

	//-------------------------------------
	// CONFIGURACION
	//-------------------------------------

	@Override
	public o.a_2 d() {
		Log2.log("Menu: onLoadEngine");

		// This lock is shared by every level and world button. It stops a second tap from starting
		// another pulse before the first finishes.
		inputLocked = false;
		
		// La camara
		cameraBounds = new p.b_2(0.0F, 0.0F, 480.0F, 720.0F);

		// El motor del juego
		v.a_2 engineOptions = new v.a_2(true, v.a_2.a_3.PORTRAIT, new w.c_2(480.0F, 720.0F), cameraBounds).k(true);
		// The camera and the resolution are both 480 by 720 in portrait. Coordinates such as 240
		// (center) and 720 (bottom) throughout refer to this space.
		engineOptions.b().a();
		o.a_2 mEngine = new o.a_2(engineOptions);

		
		// Devolvemos
		return mEngine;
	}

	
	@Override
	public void b() {
		Log2.log("Menu: onLoadResources");

		// Base texture
		v0.c_2.f("gfx/");
		v0.a_2 mTextureBase;
		t0.d_2 opt = t0.d_2.g;
	
		
		// star region
		mTextureBase = new v0.a_2(64, 64, opt);
		starEmptyRegion = v0.c_2.a(mTextureBase, this, "star_empty_small.png", 0, 0);
		starHalfRegion = v0.c_2.a(mTextureBase, this, "star_half_small.png", 32, 0);
		starFullRegion = v0.c_2.a(mTextureBase, this, "star_full_small.png", 0, 32);
		a_4.q().a(mTextureBase);
	
		// button regions
		mTextureBase = new v0.a_2(1024, 128, opt);
		buttonRectTexture = v0.c_2.c(mTextureBase, this, "button_rect.png", 0, 0, 2, 1);
		// The circle strip starts at x 601, so the two-tile rect strip must fit in the first 601
		// px of the atlas.
		buttonCircleTexture = v0.c_2.c(mTextureBase, this, "button_circle.png", 601, 0, 2, 1);
		a_4.q().a(mTextureBase);
		
		// Resto de iconos
		mTextureBase = new v0.a_2(128, 256, opt);
		// The icons use a 55 px grid. The last one starts at 165, which fits inside the 256 px
		// height.
		starIcon = v0.c_2.a(mTextureBase, this, "icon_star.png", 0, 0);
		facebookIcon = v0.c_2.a(mTextureBase, this, "icon_facebook.png", 55, 0);
		soundOnIcon = v0.c_2.a(mTextureBase, this, "icon_sound_on.png", 0, 55);
		soundOffIcon = v0.c_2.a(mTextureBase, this, "icon_sound_off.png", 55, 55);
		questionIcon = v0.c_2.a(mTextureBase, this, "icon_question.png", 0, 110);
		okIcon = v0.c_2.a(mTextureBase, this, "icon_ok.png", 55, 110);
		removeAdsIcon = v0.c_2.a(mTextureBase, this, "icon_remove_ads.png", 0, 165);
		a_4.q().a(mTextureBase);

		// Los fondos de las escenas
		mTextureBase = new v0.a_2(512, 1024, opt);
		backgroundRegion = v0.c_2.a(mTextureBase, this, "menu_background.png", 0, 0);
		a_4.q().a(mTextureBase);
		
		// Las imagenes de los niveles
		mTextureBase = new v0.a_2(512, 512, opt);
		levelDisabledRegion = v0.c_2.a(mTextureBase, this, "level_disabled.png", 0, 0);
		levelRegions = new ArrayList<b_2>();
		// The images sit on a 96 px grid, with the last cell starting at 384 in the 512 px atlas.
		// Each image must fit its cell so that none overlap.
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_01.png", 0, 96));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_02.png", 0, 192));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_03.png", 0, 288));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_04.png", 0, 384));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_05.png", 96, 0));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_06.png", 96, 96));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_07.png", 96, 192));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_08.png", 96, 288));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_09.png", 96, 384));
		levelRegions.add(v0.c_2.a(mTextureBase, this, "level_enabled_10.png", 192, 0));
		// Seven world images, indexed by the zero-based world number.
		worldRegions = new ArrayList<b_2>();
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_01.png", 192, 96));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_02.png", 192, 192));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_03.png", 192, 288));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_04.png", 192, 384));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_05.png", 288, 0));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_06.png", 288, 96));
		worldRegions.add(v0.c_2.a(mTextureBase, this, "world_enabled_07.png", 288, 192));
		a_4.q().a(mTextureBase);
		
		// La ventana grande
		mTextureBase = new v0.a_2(512, 64, opt);
		windowRegion = v0.c_2.a(mTextureBase, this, "window.png", 0, 0);
		a_4.q().a(mTextureBase);
		
		// Coronacion de la ventana grande
		mTextureBase = new v0.a_2(512, 64, opt);
		windowTopRegion = v0.c_2.a(mTextureBase, this, "window_rounded_top.png", 0, 0);
		a_4.q().a(mTextureBase);
		
		// La cara redonda usada en importantes
		mTextureBase = new v0.a_2(256, 32, opt);
		circleFaceTexture = v0.c_2.c(mTextureBase, this, "face_circle_tiled.png", 0, 0, 6, 1);
		a_4.q().a(mTextureBase);

		// La caja que cae al final
		mTextureBase = new v0.a_2(256, 32, opt);
		boxFaceTexture = v0.c_2.c(mTextureBase, this, "face_box_tiled.png", 0, 0, 5, 1);
		a_4.q().a(mTextureBase);

		// El maniqui al final
		mTextureBase = new v0.a_2(256, 32, opt);
		dummyFaceTexture = v0.c_2.c(mTextureBase, this, "face_dummy_tiled.png", 0, 0, 5, 1);
		a_4.q().a(mTextureBase);

		// Las cargas
		mTextureBase = new v0.a_2(512, 128, opt);
		rocketTexture = v0.c_2.c(mTextureBase, this, "rocket_capsule.png", 0, 0, 5, 1);
		a_4.q().a(mTextureBase);
		
		
		
		//----------------------------------
		// Font stroked 
		//----------------------------------
		s0.b_2.d("font/");
		mTextureBase = new v0.a_2(1024, 512, opt);
		titleFont = s0.b_2.b(mTextureBase, this, "LAIKA.otf", 52.0F, true, -1, 2.0F, -587202560);
		titleFont.k('0','1','2','3','4','5','6','7','8','9');
		a_4.q().a(mTextureBase);
		a_4.k().a(titleFont);
		
		//----------------------------------
		// Mini Font interface
		//----------------------------------
		mTextureBase = new v0.a_2(512, 512, opt);
		smallFont = s0.b_2.a(mTextureBase, this, "LAIKA.otf", 28.0F, true, -1);
		smallFont.k('0','1','2','3','4','5','6','7','8','9');
		a_4.q().a(mTextureBase);
		a_4.k().a(smallFont);

		//----------------------------------
		//Music
		//----------------------------------
		l.b_2.c("mfx/");
		// If loading fails, backgroundMusic stays null. The null checks on pause and resume rely
		// on that.
		try {
			backgroundMusic = l.b_2.a(a_4.l(), this, "black.ogg");
			backgroundMusic.m(true);
		}
		catch (final IOException e) {
			j1.b_2.d("Error", e);
		}

	}

	
	@Override
	public a0.b_2 e() {
		// This must exist before the scenes and dialogs below are built, since they use it for
		// their frames.
		menuBuilder = new GameResources(windowTopRegion, windowRegion);
		Log2.log("Menu: onLoadScene");

		// Los dialogos
		levelCount = LevelRegistry.getLevels(this).size();
		mainMenuScene = createMainMenuScene();
		exitDialog = createExitDialog();
		optionsMenu = createOptionsMenu();
		loadingScene = createLoadingScene();
		introScene = createIntroScene();

		gameScene = new a0.b_2();
		gameScene.F0(new e_2(new g0.c_2(0.0F, 0.0F, backgroundRegion)));
		gameScene.I0(mainMenuScene, false, false, false);
		
		// Devolvemos
		return gameScene;
	}

	
	
	//-------------------------------------
	// INICIALIZACION
	//-------------------------------------
	protected a0.b_2 createMainMenuScene() {
		// Por defecto... barbaridades de seguridad
		a0.b_2 result = new a0.b_2();
		result.G0(false);
		result.N0(true);

		// Creamos el boton centrado
		ButtonSprite playButton = new ButtonSprite((float) ((a_4.h().a() - buttonRectTexture.w()) * 0.5), 440.0F, getString(R.string.play), buttonRectTexture, titleFont);
		playButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				// Si estamos en el primer nivel... lanzamos directamente
				int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
				// While only the first level is reached, Play goes straight to the intro.
				// Otherwise it shows the world select.
				if (levelBase0 == 0) {
					playIntroAnimations();
					a_4.G(introScene);
				}
				// Si no... mostramos el selector de nivel
				else {
					// The mode must be set before a level is tapped, because the level listener
					// reads it to choose between playing and leaderboards.
					mode = MenuMode.PLAY;
					worldSelectScene = createWorldSelectScene();
					gameScene.H0(worldSelectScene);
				}
			}
		});

		// Y el boton al menu
		result.X(playButton);
		result.E0(playButton);
		
		// Los iconos en la parte de abajo
		float leftX = (120.0F - buttonCircleTexture.w()) * 0.5F;
		// leftX centers a circle button in a 120 px slot. The sound and help buttons use the slots
		// starting at 120 and 240. With a 60 px button, x is 150 and 270.
		soundToggleButton = new ButtonSprite(120.0F + leftX, 555.0F, new g0.c_2(0.0F, 0.0F, Preferences.readBooleanOrTrue(this, "SOUND_ENABLED") ? soundOnIcon : soundOffIcon), buttonCircleTexture);
		ButtonSprite question = new ButtonSprite(240.0F + leftX, 555.0F, new g0.c_2(0.0F, 0.0F, questionIcon), buttonCircleTexture);
		result.X(soundToggleButton);
		result.X(question);
		result.E0(soundToggleButton);
		result.E0(question);

		// Accion al sonido
		soundToggleButton.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				applySoundSetting(Preferences.toggleBoolean(MainMenu.this, "SOUND_ENABLED"));
				// The icon is read again from the stored preference after toggling, so it always
				// matches what was saved.
				soundToggleButton.setIcon(new g0.c_2(0.0F, 0.0F, Preferences.readBooleanOrTrue(MainMenu.this, "SOUND_ENABLED") ? soundOnIcon : soundOffIcon));
			}
		});

		// Y el ayuda
		question.setOnClickAction(new Runnable() {
			@Override
			public void run() {
				gameScene.I0(optionsMenu, false, false, true);
			}
		});
		
		// Devolver sin miedo
		return result;
	}

	protected a0.b_2 createLevelSelectScene(final int worldBase0) {
		// Crear
		a0.b_2 result = new a0.b_2();
		result.G0(false);
		result.N0(true);
		// A negative world gives an empty scene with no frame.
		if (worldBase0 < 0) {
			return result;
		}
		
		// Marco y esquinas
		menuBuilder.applyLayout(GameResources.ImageSize.LARGE, result);

		// Las 3 columnas (96, 240, 384)
		float[] columnX = { 0.2F, 0.5F, 0.8F };

		// Elemento de la linea superior
		h0.b_2 label = new h0.b_2(0.0F, 0.0F, titleFont, getString(R.string.world) + " " + (worldBase0 + 1));
		// The title is centered between the middle column and the width of the first level image,
		// beside the lone button in the first row.
		label.E((columnX[1] * 480.0F + ((b_2) levelRegions.get(0)).j()) * 0.5F - label.a() * 0.5F, ((b_2) levelRegions.get(0)).a() * 0.5F + 80.0F - label.b() * 0.5F - 8.0F);
		result.X(label);
		h0.b_2 subtitle = new h0.b_2(0.0F, 0.0F, smallFont, getString(R.string.select_level));
		subtitle.E((columnX[1] * 480.0F + ((b_2) levelRegions.get(0)).j()) * 0.5F - subtitle.a() * 0.5F, label.P() + label.b() - 12.0F);
		result.X(subtitle);

		// Dibujar los niveles
		float oy = 80.0F;
		int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
		// Each world has ten levels, so levelID = worldBase0 * 10 + i; world 2, slot 3 is level
		// 23. A level is unlocked when the stored zero-based level is at least its levelID. If 12
		// is stored, world 1 unlocks levels 10, 11 and 12.
		for (int i = 0; i < 10; i++) {
			// Ver los niveles 
			int levelID = worldBase0 * 10 + i;

			// Esta desbloqueado si ya hemos alcanzado ese nivel
			final boolean unlocked = (levelBase0 < levelID) ? false : true;

			// El boton en si
			LevelButton level = new LevelButton(MainMenu.this, columnX[(i + 2) % 3] * 480.0F - ((b_2) levelRegions.get(i)).j() * 0.5F, oy,
					unlocked ? (b_2) levelRegions.get(i) : levelDisabledRegion, unlocked, worldBase0, i);

			// El numero de estrellas que tiene alcanzadas
			float percent = LevelRegistry.levelRatio(this, levelID + 1, Preferences.readLevelHiScore(this, levelID + 1));
			// The ratio takes the one-based level number, so levelID + 1 is passed for both it and
			// the high score.
			int stars = 0;
			
			// Medimos la suerte que tenemos
			final float starSpace = 4;
			// The star row is three star widths plus two 4 px gaps, centered under the button.
			// With 32 px stars it is 104 px wide.
			float starWidthTotal = (starEmptyRegion.j() * 3) + starSpace * 2;
			float x = level.J() + level.a() * 0.5F - starWidthTotal * 0.5F;
			// Each star uses up 1.0 of the ratio: full at 1.0 or more, half at 0.5 or more, empty
			// otherwise. A ratio of 2.5 gives full, full, half. A ratio of 0.4 gives three empty
			// stars.
			do {
				// Ver cual es la textura que toca
				b_2 texture = (percent >= 1.0F) ? starFullRegion : ((percent >= 0.5) ? starHalfRegion : starEmptyRegion);
				result.X(new g0.c_2(x + stars * starEmptyRegion.j() + stars * starSpace, level.P() + level.b() + 4.0F, texture));
				stars++;
				percent -= 1.0F;
			} while (stars < 3);
			
			// El boton encima de sus estrellitas
			result.X(level);
			result.E0(level);
			
			// Avanzamos el alto cuando acaba cada una
			if ((i + 3) % 3 == 0) {
				// (i + 3) % 3 is just i % 3, so the row steps down after slots 0, 3, 6 and 9.
				// Together with the (i + 2) % 3 column, slot 0 sits alone in the right column of
				// the first row, and slots 1–3, 4–6 and 7–9 fill the rows below. That gives y
				// values 80, 222, 364 and 506.
				oy += 142.0F;
			}
		}
		
		// Y nuestra escena
		return result;
	}

	protected a0.b_2 createWorldSelectScene() {
		// Crear
		a0.b_2 result = new a0.b_2();
		result.G0(false);
		result.N0(true);
		
		// Marco y esquinas
		menuBuilder.applyLayout(GameResources.ImageSize.LARGE, result);

		// Elemento de la linea superior
		h0.b_2 text = new h0.b_2(0.0F, 0.0F, titleFont, getString(R.string.world_select));
		text.E(240.0F - text.a() * 0.5F, 95.0F);
		result.X(text);

		// Las 3 columnas (96, 240, 384)
		float[] columnX = { 0.2F, 0.5F, 0.8F };
		
		// Las filas base (y sus ordenadas)
		float oy = 200.0F;

		// Dibujar los niveles
		int levelBase0 = Preferences.readInt(MainMenu.this, "LAST_BASE_ZERO_UNLOCKED_LEVEL");
		// Integer division means only whole groups of ten levels get a world. With 65 levels there
		// are 6 worlds, and the last 5 levels have no button.
		for (int i = 0; i < (levelCount / 10); i++) {
			// Al igual que arriba... desbloqueado si el nivel es mayor
			final boolean unlocked = (levelBase0 < i * 10) ? false : true;

			// Columna central en caso de ser el 7
			WorldButton world = new WorldButton(MainMenu.this, columnX[(i == 6) ? 1 : i % 3] * 480.0F - ((b_2) worldRegions.get(i)).j() * 0.5F, oy,
					unlocked ? (b_2) worldRegions.get(i) : levelDisabledRegion, unlocked, i);
			result.X(world);
			result.E0(world);

			// Linea base
			if ((i + 1) % 3 == 0) {
				// Worlds wrap after every third one, 150 px lower each time. The seventh world (i
				// == 6) is placed in the center column, not the left.
				oy += 150.0F;
			}
		}
		return result;
	}

	protected a0.b_2 createIntroScene() {
		// La escena principal
		a0.b_2 result = new a0.b_2();
		result.G0(true);
		result.F0(new b0.b_2(0.0F, 0.0F, 0.0F));
		result.N0(true);

		bottomSprites = new ArrayList();
		g0.a_2 sprite = new g0.a_2(48.0F, 654.0F, circleFaceTexture.q());
		bottomSprites.add(sprite);
		sprite = new g0.a_2(144.0F, 654.0F, circleFaceTexture.q());
		bottomSprites.add(sprite);
		sprite = new g0.a_2(240.0F, 654.0F, circleFaceTexture.q());
		bottomSprites.add(sprite);
		for (int j = 0; j < bottomSprites.size(); j++) {
			sprite = (g0.a_2) bottomSprites.get(j);
			result.X(sprite);
		}

		// La caja, fuera de la pantalla
		boxFaceSprite = new g0.a_2(960.0F, 654.0F, boxFaceTexture.q());
		// Starts at x 960, off the right edge of the 480 px view, until the intro moves it in.
		boxFaceSprite.R0(new long[] { Log2.randomInt(2000, 6000), 300L }, 0, 1, true);
		result.X(boxFaceSprite);

		// El maniqui, fuera de la pantalla
		dummyFaceSprite = new g0.a_2(960.0F, 654.0F, dummyFaceTexture.q());
		dummyFaceSprite.R0(new long[] { Log2.randomInt(2000, 6000), 300L }, 0, 1, true);
		result.X(dummyFaceSprite);

		// Elemento de la opcion de empezar
		touchToContinueText = new h0.b_2(0.0F, 0.0F, smallFont, getString(R.string.touch_to_continue));
		result.X(touchToContinueText);
		
		// Los cohetes
		rocketSprites = new ArrayList();
		rocketFaceSprites = new ArrayList();
		// The rockets start off-screen on the left at x -100, -250 and -400, bottom-aligned to
		// 720. After 25 s they move 880 px right over 8 s.
		for (int j = 0; j < 3; j++) {
			// Cohete fuera de la pantalla por la izquierda
			final g0.a_2 rocket = new g0.a_2(-100.0F - j * 150, 720 - rocketTexture.v(), rocketTexture.q());
			rocket.N0(4);
			rocketSprites.add(rocket);
			
			// La cara encima del cohete
			final g0.a_2 rocketFace = new g0.a_2(rocket.J() + rocket.a() * 0.5F - circleFaceTexture.w() * 0.5F, rocket.P() + circleFaceTexture.v() * 0.5F, circleFaceTexture.q());
			// The face is drawn above the rocket and moves with the same offset.
			rocketFace.N0(5);
			rocketFaceSprites.add(rocketFace);
			result.X(rocketFace);
			result.X(rocket);
		}
		
		// El texto
		String text = getString(R.string.intro_story);
		introText = new TypewriterText(0.0F, 5.0F, smallFont, text, j1.c_2.CENTER, 10.2F);
		result.X(introText);

		// Al pulsar la pantalla
		result.L0(new a0.b_2.b_3() {

			@Override
			public boolean t(a0.b_2 scene, n0.a_2 event) {
				// A tap while the text is still revealing, before the continue prompt is on, stops
				// the reveal. Any other tap starts level 0. Every event is consumed.
				if (event.a() == 0) {
					if (introText.isRevealing() && !touchToContinueText.i0()) {
						introText.setRevealing(false);
					}
					else {
						startGame(0);
					}
				}
				return true;
			}
		});
		return result;
	}

	protected a_2 createSettingsDialog() {
		// Devolver
		return Log2.buildSimpleMenuScene(new int[] { 8, 7, 10 }, new String[] { buildGraphicsLabel(),
				buildSoundLabel(), getString(R.string.back) }, titleFont, menuBuilder, cameraBounds, 480.0F, 720.0F, this);
	}

	protected a_2 createExitDialog() {
		return Log2.createMenu(new int[] { 11, 12 }, new String[] { getString(R.string.exit), getString(R.string.back) }, titleFont, menuBuilder, GameResources.ImageSize.SMALL, cameraBounds, 480.0F, 720.0F, this);
	}

	protected HelpMenuScene createOptionsMenu() {
		// Dialogo
		return new HelpMenuScene(cameraBounds, 480.0F, 720.0F, menuBuilder, titleFont, smallFont, a_4, this, new Runnable() {

			@Override
			public void run() {
				gameScene.I0(mainMenuScene, false, false, false);
			}

		}, buttonCircleTexture, okIcon);
	}

	protected a0.b_2 createLoadingScene() {
		a0.b_2 result = new a0.b_2();
		result.G0(false);
		menuBuilder.applyLayout(GameResources.ImageSize.SMALL, result);
		h0.b_2 loadingLabel = new h0.b_2(0.0F, 0.0F, titleFont, getString(R.string.loading)+"...");
		// Centered on 240, 360, the middle of the 480 by 720 view.
		loadingLabel.E(240.0F - loadingLabel.a() * 0.5F, 360.0F - loadingLabel.b() * 0.5F);
		result.X(loadingLabel);
		return result;
	}

	
	//-------------------------------------
	// ACCIONES
	//-------------------------------------
	protected void startGame(int level) {
		Log2.log("Menu: Start Game");
		Intent game = new Intent(this, Baviux.class);
		game.putExtra("level", level);
		launchActivity(game);
	}

	protected void showLeaderboards(int levelIndex) {
		Log2.log("Menu: Show Leaderboards");
	}

	// Alternar el sonido
	protected void applySoundSetting(boolean soundEnabled) {
		Log2.log("Menu: "+(soundEnabled ? "Enable" : "Disable")+" sound");
		a_4.l().d(soundEnabled ? 1.0F : 0.0F);
	}

	// Etiqueta de graficos
	protected String buildGraphicsLabel() {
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
	public void a() {
		Log2.log("Menu: onLoadComplete");
	}

	
	// En el back
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handled per current scene. The intro and world select return to the main menu,
		// the options menu handles its own back, and the main menu closes an open child or opens
		// the exit dialog. Anything else goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if (a_4.n() == introScene) {
				a_4.G(gameScene);
				gameScene.I0(mainMenuScene, false, false, false);
				return true;
			}
			else if (gameScene.A0() == worldSelectScene) {
				// A non-null child here is the level select shown over the world select, so back
				// steps out of it first.
				if (worldSelectScene.A0() != null) {
					worldSelectScene.A0().y0();
				}
				else {
					gameScene.I0(mainMenuScene, false, false, false);
				}
				return true;
			}
			else if (gameScene.A0() == optionsMenu) {
				return optionsMenu.onBackKey(keyCode, event);
			}
			else if (gameScene.A0() == mainMenuScene) {
				// A non-null child here is an open dialog. It is closed before the exit dialog is
				// offered.
				if (mainMenuScene.A0() != null) {
					mainMenuScene.z0();
				}
				else {
					mainMenuScene.I0(exitDialog, false, false, true);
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
	public void q() {
		Log2.log("Menu: onGamePaused");
		super.q();
		if (backgroundMusic != null && backgroundMusic.h()) {
			backgroundMusic.i();
		}
	}

	// Al volver
	@Override
	public void r() {
		super.r();
		Log2.log("Menu: onGameResumed");
		// The stored sound setting is applied again on every resume.
		applySoundSetting(Preferences.readBooleanOrTrue(this, "SOUND_ENABLED"));
		if (backgroundMusic != null) {
			if (backgroundMusic.h()) {
				backgroundMusic.k();
			}
			else {
				backgroundMusic.j();
			}
		}
		Log2.log("Menu: Sound Playing");
		// After returning from a launched activity the loading scene is still up. The main menu is
		// restored here and the music restarts from position 0.
		if (gameScene != null && gameScene.A0() == loadingScene) {
			Log2.log("Menu: Establecer escena tras volver de actividad");
			gameScene.I0(mainMenuScene, false, false, false);
			if (backgroundMusic != null) {
				backgroundMusic.l(0);
				backgroundMusic.j();
			}
		}
		else if (backgroundMusic != null) {
			if (backgroundMusic.h()) {
				backgroundMusic.k();
			}
			else {
				backgroundMusic.j();
			}
		}
	}

	// Concreciones del listener de los menus
	@Override
	public boolean s(final a_2 pMenuScene, e0.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Clasificaciones
		if (pMenuItem.q() == 3) {
			mode = MenuMode.LEADERBOARDS;
			worldSelectScene = createWorldSelectScene();
			gameScene.H0(worldSelectScene);
			return true;
		}

		// Recargar los niveles
		if (pMenuItem.q() == 9) {
			Log2.resetLevels(this);
			LevelRegistry.getLevelsReload(this, true);
			// Toasts must be shown on the Android UI thread, which this callback may not be on.
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Toast.makeText(MainMenu.this, "Niveles recargados", Toast.LENGTH_LONG).show();
				}

			});
		}

		// Mostrar las opciones del juego
		else if (pMenuItem.q() == 2) {
			settingsDialog = createSettingsDialog();
			mainMenuScene.J0(settingsDialog);
			return true;
		}

		// Alternar la calidad de los graficos
		else if (pMenuItem.q() == 8) {
			// The dialog is rebuilt after toggling so its label shows the new value.
			Preferences.toggleBoolean(this, "BILINEAR_ENABLED");
			settingsDialog = createSettingsDialog();
			mainMenuScene.J0(settingsDialog);
			return true;
		}
		
		// Cerrar el dialogo de salida
		else if (pMenuItem.q() == 12) {
			mainMenuScene.z0();
			return true;
		}

		// Cerrar 
		else if (pMenuItem.q() == 11) {
			finish();
			return true;
		}

		// Volver atras de las opciones
		else if (pMenuItem.q() == 10) {
			settingsDialog.y0();
			return true;
		}
		// Otros
		return false;
	}

	protected void launchActivity(Intent toLaunch) {
		transitionToActivity(toLaunch, null);
	}

	/**
	 * The loading scene is shown first. The activity is started 0.1 s later from the timer
	 * callback.
	 */
	protected void transitionToActivity(final Intent toLaunch, final Runnable r) {
		// Mostrar la escena de carga y lanzar la actividad tras un instante
		a_4.G(gameScene);
		gameScene.H0(loadingScene);
		u.b_2 transition = new u.b_2(0.1F, true, new u.a_2() {

			@Override
			public void a(u.b_2 t) {
				gameScene.x0(t);
				try {
					startActivity(toLaunch);
				}
				catch (Exception e) {
					// When the activity cannot be started, only r runs. launchActivity passes
					// null, so nothing else happens in that case.
					if (r != null) {
						r.run();
					}
				}
			}
		});
		gameScene.o0(transition);
	}

	
	/**
	 * Only the last eight digits tapped are kept, so the code matches whenever the most recent
	 * eight taps spell it, whatever came before. After nine taps the first digit is dropped.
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
			// Stores the highest zero-based level index, which unlocks every level and world. With
			// 70 levels it stores 69.
			Preferences.writeInt(this, "LAST_BASE_ZERO_UNLOCKED_LEVEL", levelCount - 1);
			gameScene.I0(mainMenuScene, false, false, false);
		}
	}

	protected enum MenuMode {
		PLAY, LEADERBOARDS;
	}

	MenuMode mode;



	/**
	 * This must run before the intro scene is shown. It resets positions, alpha and timers so the
	 * intro can play again from the start.
	 */
	protected void playIntroAnimations() {
		// Reseteamos todo
		introScene.d();

		// Regenerar el texto
		introText.setScale(10.2F);
		introText.E((480.0F - introText.a()) * 0.5F, 20.0F);
		touchToContinueText.E(240.0F - touchToContinueText.a() * 0.5F, 720.0F - touchToContinueText.b() * 2.75F);
		touchToContinueText.u0(false);
		touchToContinueText.z(1.0F);
		touchToContinueText.Y();
		
		// Animacion de aparicion de las caritas
		for (int j = 0; j < bottomSprites.size(); j++) {
			// Las recuperamos
			final g0.a_2 sprite = (g0.a_2) bottomSprites.get(j);

			// Reseteamos todo y damos caña
			sprite.t0(0.0F);
			sprite.z(1.0F);
			if (sprite.W0()) {
				sprite.X0();
			}
			// The blink runs on a random 2–6 s interval so the faces do not blink together.
			sprite.R0(new long[] { Log2.randomInt(2000, 6000), 300L }, 0, 1, true);
			sprite.Y();
			sprite.G(new m_2(new h_2.a_2() {
				@Override
				public void a(k1.e_2 pModifier, x.b_2 pItem) {
					sprite.X0();
					sprite.N0(2);
					sprite.G(new m_2(new h_2[] { new y.b_2(1.0F), new y.a_2(2.0F, 1.0F, 0.0F) }));
				}

				@Override
				public void b(k1.e_2 pModifier, x.b_2 pItem) {
				}
			}, new h_2[] { new y.b_2(0.5F), new m_2(new h_2[] { new l_2(2.0F, 0.0F, 2.0F), new y.i_2(new m_2(new h_2[] { new k_2(0.19321F, 0.0F, 45.0F), new k_2(0.19321F, 45.0F, 0.0F),
					new k_2(0.19321F, 0.0F, -45.0F), new k_2(0.19321F, -45.0F, 0.0F) }), 10) }) }));
		}

		// Caja
		boxFaceSprite.t0(2.0F);
		boxFaceSprite.Y();
		// After 10 s the box steps through x 380 and 252, with 2 s pauses, then leaves to the left
		// at -228.
		boxFaceSprite.G(new m_2(new h_2[] { new y.b_2(10.0F), new j_2(1.0F, boxFaceSprite.J(), 380.0F, boxFaceSprite.P(), boxFaceSprite.P()), new y.b_2(2.0F), new j_2(2.0F, 380.0F, 252.0F, boxFaceSprite.P(), boxFaceSprite.P()), new y.b_2(2.0F), new j_2(6.0F, 252.0F, -228.0F, boxFaceSprite.P(), boxFaceSprite.P()) }));

		// Maniqui
		dummyFaceSprite.t0(2.0F);
		dummyFaceSprite.Y();
		// The dummy starts 4 s after the box, stops at 380, then leaves to -100.
		dummyFaceSprite.G(new m_2(new h_2[] { new y.b_2(14.0F), new j_2(1.0F, dummyFaceSprite.J(), 380.0F, dummyFaceSprite.P(), dummyFaceSprite.P()), new y.b_2(2.0F), new j_2(6.0F, 380.0F, -100.0F, dummyFaceSprite.P(), dummyFaceSprite.P()) }));

		// Cohetes
		for (int j = 0; j < rocketSprites.size(); j++) {
			// Lanzar el cohete con seguridad
			((g0.a_2) rocketSprites.get(j)).Y();
			((g0.a_2) rocketSprites.get(j)).G(new m_2(new h_2[] { new y.b_2(25.0F), new j_2(8.0F, ((g0.a_2) rocketSprites.get(j)).J(), ((g0.a_2) rocketSprites.get(j)).J() + 880.0F, ((g0.a_2) rocketSprites.get(j)).P(), ((g0.a_2) rocketSprites.get(j)).P()) }));

			// Lanzar la cara
			((g0.a_2) rocketFaceSprites.get(j)).Y();
			((g0.a_2) rocketFaceSprites.get(j)).G(new m_2(new h_2.a_2() {
				@Override
				public void a(k1.e_2 pModifier, x.b_2 pItem) {
					if (!touchToContinueText.i0()) {
						touchToContinueText.u0(true);
						touchToContinueText.G(new m_2(new h_2[] { new y.i_2(new m_2(new h_2[] { new y.a_2(0.19321F, 1.0F, 0.0F), new y.a_2(0.19321F, 0.0F, 1.0F) })) }));
					}
				}

				@Override
				public void b(k1.e_2 pModifier, x.b_2 pItem) {
				}
			}, new h_2[] { new y.b_2(25.0F), new j_2(8.0F, ((g0.a_2) rocketFaceSprites.get(j)).J(), ((g0.a_2) rocketFaceSprites.get(j)).J() + 880.0F, ((g0.a_2) rocketFaceSprites.get(j)).P(), ((g0.a_2) rocketFaceSprites.get(j)).P()) }));
		}
	}


	class LevelButton extends g0.c_2 {
		final boolean unlocked;
		final MainMenu mainMenu;
		final int worldBase0;
		final int levelBase0;

		LevelButton(MainMenu mainMenu, float pX, float pY, b_2 pTextureRegion, boolean unlocked, int worldBase0, int levelBase0) {
			super(pX, pY, pTextureRegion);
			this.mainMenu = mainMenu;
			this.unlocked = unlocked;
			this.worldBase0 = worldBase0;
			this.levelBase0 = levelBase0;
		}

		@Override
		public boolean m(n0.a_2 sceneTouchEvent, float pX, float pY) {
			if (sceneTouchEvent.a() == 0) {
				if (mainMenu.inputLocked) {
					return super.m(sceneTouchEvent, pX, pY);
				}
				else if (unlocked) {
					// The lock is set before the pulse starts and cleared by the listener when the
					// pulse ends.
					mainMenu.inputLocked = true;
					G(new m_2(new LevelButtonListener(this), new h_2[] { new l_2(0.2F, 1.0F, 2.0F), new l_2(0.2F, 2.0F, 1.0F) }));
				}
				else {
					// Los niveles bloqueados sirven para teclear el codigo
					mainMenu.handleCodeDigit(levelBase0);
				}
				return true;
			}
			else {
				return super.m(sceneTouchEvent, pX, pY);
			}
		}
	}

	/** FUNCIONALIDAD **/
	class LevelButtonListener implements h_2.a_2 {
		final LevelButton levelButton;

		public LevelButtonListener(LevelButton levelButton) {
			this.levelButton = levelButton;
		}

		@Override
		public void a(k1.e_2 pModifier, x.b_2 pItem) {
			onLevelTapped(pModifier, pItem);
		}

		@Override
		public void b(k1.e_2 pModifier, x.b_2 pItem) {
		}

		public void onLevelTapped(k1.e_2 pModifier, Object pItem) {
			// Lanzar segun el modo
			final int levelID = levelButton.worldBase0 * 10 + levelButton.levelBase0;
			if (levelButton.mainMenu.mode == MenuMode.PLAY) {
				// Level 0 replays the intro, which then starts level 0 on a tap, rather than
				// launching it directly.
				if (levelID == 0) {
					levelButton.mainMenu.playIntroAnimations();
					levelButton.mainMenu.a_4.G(levelButton.mainMenu.introScene);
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
	class WorldButton extends g0.c_2 {
		final boolean unlocked;
		final MainMenu mainMenu;
		final int worldBase0;

		WorldButton(MainMenu mainMenu, float pX, float pY, b_2 pTextureRegion, boolean unlocked, int worldBase0) {
			super(pX, pY, pTextureRegion);
			this.mainMenu = mainMenu;
			this.unlocked = unlocked;
			this.worldBase0 = worldBase0;
		}

		@Override
		public boolean m(n0.a_2 sceneTouchEvent, float pX, float pY) {
			if (sceneTouchEvent.a() == 0) {
				// Locked worlds, and any tap while input is locked, fall through to the default
				// handling.
				if (mainMenu.inputLocked || !unlocked) {
					return super.m(sceneTouchEvent, pX, pY);
				}
				mainMenu.inputLocked = true;
				G(new m_2(new WorldButtonListener(this), new h_2[] { new l_2(0.2F, 1.0F, 2.0F), new l_2(0.2F, 2.0F, 1.0F) }));
				return true;
			}
			else {
				return super.m(sceneTouchEvent, pX, pY);
			}
		}
	}
	class WorldButtonListener implements h_2.a_2 {
		final WorldButton worldButton;

		public WorldButtonListener(WorldButton worldButton) {
			this.worldButton = worldButton;
		}

		@Override
		public void a(k1.e_2 pModifier, x.b_2 pItem) {
			openLevelSelect(pModifier, pItem);
		}

		@Override
		public void b(k1.e_2 pModifier, x.b_2 pItem) {
		}

		public void openLevelSelect(k1.e_2 pModifier, Object pItem) {
			// The level select is rebuilt on every tap so that unlock state and stars are current.
			worldButton.mainMenu.levelSelectScene = worldButton.mainMenu.createLevelSelectScene(worldButton.worldBase0);
			worldButton.mainMenu.worldSelectScene.I0(worldButton.mainMenu.levelSelectScene, true, false, true);
			worldButton.mainMenu.inputLocked = false;
		}
	}
}
