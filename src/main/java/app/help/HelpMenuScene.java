/*
 * Runs the help section as a stack of child scenes. The main menu is pushed first, and each pick
 * pushes either a controls tip or a grid of creature or object buttons whose taps push that
 * entity's tip scene. setChildScene wires every pushed tip or grid back to goBack. goBack pops and
 * releases the top scene and shows the one below it, or calls onExit when only the main menu is
 * left. Menu buttons and the back key both lead into goBack.
 */
package app.help;

import android.view.KeyEvent;

import core.GameUtils;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

import com.jalrevex.baviux.R;

import engine.layout.GameResources;

/**
 * Escena para mostrar la pantalla de ayuda del juego.
 */
public class HelpMenuScene extends Scene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * These ids must match the ones given to createMenu and compared in onMenuItemClicked.
	 */
	final protected int ID_CONTROLS = 1;
	final protected int ID_CREATURES = 2;
	final protected int ID_OBJECTS = 3;
	final protected int ID_BACK = 4;
	
	/**
	 * Scenes in the order they were shown; the bottom is the main menu pushed by the constructor,
	 * and the top is the one displayed.
	 */
	protected Stack sceneStack;

	protected MenuScene menu;
	protected GameResources layoutManager;
	protected Font titleFont;
	protected Font buttonFont;
	protected Engine engine;
	protected TextureRegion backgroundSprite;
	protected Runnable onExit;
	protected TiledTextureRegion buttonTiles;
	protected HelpTipCatalog helpEntities;
	protected BaseGameActivity activity;

	public HelpMenuScene(Camera camera, float cameraWidth, float cameraHeight, GameResources layoutManager, Font titleFont, Font buttonFont,
			Engine engine, BaseGameActivity activity, Runnable onExit, TiledTextureRegion buttonTiles, TextureRegion backSprite) {
		this.layoutManager = layoutManager;
		this.titleFont = titleFont;
		this.buttonFont = buttonFont;
		this.engine = engine;
		this.activity = activity;
		this.backgroundSprite = backSprite;
		this.buttonTiles = buttonTiles;

		// Built once and reused for every menu pick.
		helpEntities = new HelpTipCatalog(
			layoutManager, titleFont, buttonFont, engine, activity, buttonTiles, backSprite
		);

		setBackgroundEnabled(false);

		sceneStack = new Stack();

		this.onExit = onExit;

		menu = GameUtils.createMenu(
			new int[] {
				ID_CONTROLS,
				ID_CREATURES,
				ID_OBJECTS,
				ID_BACK
			},
			new String[] {
				this.activity.getString(R.string.controls),
				this.activity.getString(R.string.creatures),
				this.activity.getString(R.string.objects),
				this.activity.getString(R.string.back)
			},
			this.titleFont, layoutManager,
			GameResources.ImageSize.SMALL, camera, cameraWidth, cameraHeight, this
		);

		// Goes through the override below, so the menu becomes the stack's first entry.
		setChildScene(menu);
    }

	/**
	 * Every scene shown through here is pushed, including each nested tip, so goBack can step back
	 * one level at a time. Tip scenes get their back action through their runOnUpdateThread method
	 * and grids through setBackAction, and both actions call goBack.
	 */
	@Override
	public void setChildScene(Scene pushedScene) {
	
		if (pushedScene instanceof HelpTipScene) {
			((HelpTipScene) pushedScene).runOnUpdateThread(
				new Runnable() {
					@Override
					public void run() {
						HelpMenuScene.this.goBack();
					}
				}
			);
		}
		if (pushedScene instanceof ButtonsMenuScene) {
			((ButtonsMenuScene) pushedScene).setBackAction(
				new Runnable() {
					@Override
					public void run() {
						HelpMenuScene.this.goBack();
					}
				}
			);
		}

		sceneStack.push(pushedScene);
		
		// Keeps this scene drawn under the child while the child takes updates and touches
		// modally.
		super.setChildScene(pushedScene, false, true, true);
	}
	
	public boolean onBackKey(int keycode, KeyEvent e) {
		// Acts only on the press of the back key; returning true reports the key as handled.
		if (keycode == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_DOWN) {
			goBack();
			return true;
		}
		return false;
	}
	
	protected void goBack() {
		// The popped scene is released before the one below is shown through the superclass call,
		// so that scene is neither pushed again nor rewired.
		if (sceneStack.size() > 1) {
			Scene poppedScene = (Scene) sceneStack.pop();
			if (poppedScene instanceof Releasable) {
				((Releasable) poppedScene).release();
			}
			super.setChildScene((Scene) sceneStack.get(sceneStack.size() - 1), false, true, true);
		}
		else {
			onExit.run(); 
		}
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		
		if (pMenuItem.getID() == ID_CONTROLS) {
			setChildScene(helpEntities.createControlsScene());
			return true;
		}
		if (pMenuItem.getID() == ID_CREATURES) {
			// Each open builds a new grid from the catalog at that moment, so names, icons and
			// locked state reflect the current preferences.
			ButtonsMenuScene creaturesMenu = new ButtonsMenuScene(
				activity.getString(R.string.creatures),
				layoutManager, titleFont, buttonFont, engine, activity,
				buttonTiles, backgroundSprite
			);
			
			for (final HelpEntity entity : (ArrayList<HelpEntity>) helpEntities.getCreatureTips()) {
				// Icons load from the help asset folder into 128 by 128 atlases, and the locked
				// flag is read here as well.
				creaturesMenu.addPendingButton(
					"help/" + entity.getIcon(),
					entity.getName(), 128, 128, entity.isLocked(),
					new Runnable() {
						@Override
						public void run() {
							// The tip scene goes through setChildScene, so it gets its back action
							// and its own stack entry.
							HelpMenuScene.this.setChildScene(entity.createScene());
						}
					}
				);
			}
			
			// Queues sprite creation on the update thread, while the grid is pushed right away.
			creaturesMenu.buildButtons();
			
			setChildScene(creaturesMenu);
		}
		if (pMenuItem.getID() == ID_OBJECTS) {
			ButtonsMenuScene objectsMenu = new ButtonsMenuScene(
				activity.getString(R.string.objects),
				layoutManager, titleFont, buttonFont, engine, activity,
				buttonTiles, backgroundSprite
			);
			
			for (final HelpEntity entity : (ArrayList<HelpEntity>) helpEntities.getObjectTips()) {
				objectsMenu.addPendingButton(
					"help/" + entity.getIcon(),
					entity.getName(), 128, 128, entity.isLocked(),
					new Runnable() {
						@Override
						public void run() {
							HelpMenuScene.this.setChildScene(entity.createScene());
						}
					}
				);
			}
			
			objectsMenu.buildButtons();
			
			setChildScene(objectsMenu);
		}
		// From the main menu this pops nothing and calls onExit.
		if (pMenuItem.getID() == ID_BACK) {
			goBack();
			return true;
		}
		
		return false;
	}

}
