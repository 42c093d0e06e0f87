package app.help;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Stack;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import com.jalrevex.baviux.R;

import engine.layout.GameResources;
import engine.layout.Log2;

/**
 * Escena para mostrar la pantalla de ayuda del juego.
 */
public class HelpMenuScene extends a0.b_2 implements c0.a_2.a_3 {

	/**
	 * These ids must match the ones given to createMenu and compared in s().
	 */
	final protected int ID_CONTROLS = 1;
	final protected int ID_CREATURES = 2;
	final protected int ID_OBJECTS = 3;
	final protected int ID_BACK = 4;
	
	/**
	 * The bottom entry is always the root menu, pushed in the constructor.
	 */
	protected Stack sceneStack;

	protected c0.a_2 menu;
	protected GameResources layoutManager;
	protected s0.a_2 titleFont;
	protected s0.a_2 buttonFont;
	protected o.a_2 textureManager;
	protected z0.b_2 backgroundSprite;
	protected Runnable onExit;
	protected z0.d_2 camera;
	protected HelpTipCatalog helpEntities;
	protected BaseGameActivity activity;

	public HelpMenuScene(p.b_2 renderContext, float x_origin, float y_origin, GameResources layoutManager, s0.a_2 titleFont, s0.a_2 buttonFont,
			o.a_2 textureManager, BaseGameActivity activity, Runnable onExit, z0.d_2 camera, z0.b_2 backSprite) {
		this.layoutManager = layoutManager;
		this.titleFont = titleFont;
		this.buttonFont = buttonFont;
		this.textureManager = textureManager;
		this.activity = activity;
		this.backgroundSprite = backSprite;
		this.camera = camera;

		helpEntities = new HelpTipCatalog(
			layoutManager, titleFont, buttonFont, textureManager, activity, camera, backSprite
		);

		G0(false);

		sceneStack = new Stack();

		this.onExit = onExit;

		menu = Log2.createMenu(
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
			GameResources.ImageSize.SMALL, renderContext, x_origin, y_origin, this
		);

		H0(menu);
    }

	@Override
	public void H0(a0.b_2 pushedScene) {
	
		// A pushed child scene gets goBack as its back action, so leaving it pops this stack.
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
		
		super.I0(pushedScene, false, true, true);
	}
	
	public boolean onBackKey(int keycode, KeyEvent e) {
		// Only ACTION_DOWN is handled, so the down and up events of one press do not go back
		// twice.
		if (keycode == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_DOWN) {
			goBack();
			return true;
		}
		return false;
	}
	
	protected void goBack() {
		// The root menu is never popped. Going back from the root calls onExit instead.
		if (sceneStack.size() > 1) {
			a0.b_2 poppedScene = (a0.b_2) sceneStack.pop();
			// The popped scene is released before the previous scene is shown again.
			if (poppedScene instanceof Releasable) {
				((Releasable) poppedScene).release();
			}
			super.I0((a0.b_2) sceneStack.get(sceneStack.size() - 1), false, true, true);
		}
		else {
			onExit.run(); 
		}
	}

	@Override
	public boolean s(c0.a_2 pMenuScene, e0.a_2 pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		
		if (pMenuItem.q() == ID_CONTROLS) {
			H0(helpEntities.createControlsScene());
			return true;
		}
		if (pMenuItem.q() == ID_CREATURES) {
			// A new scene is built on each selection. goBack releases it when it is popped.
			ButtonsMenuScene creaturesMenu = new ButtonsMenuScene(
				activity.getString(R.string.creatures),
				layoutManager, titleFont, buttonFont, textureManager, activity,
				camera, backgroundSprite
			);
			
			// The locked state is read when the menu is built, so a locked entry stays unclickable
			// while this menu is open.
			for (final HelpEntity entity : (ArrayList<HelpEntity>) helpEntities.getCreatureTips()) {
				creaturesMenu.addPendingButton(
					"help/" + entity.getIcon(),
					entity.getName(), 128, 128, entity.isLocked(),
					new Runnable() {
						@Override
						public void run() {
							HelpMenuScene.this.H0(entity.createScene());
						}
					}
				);
			}
			
			// Button creation is queued on the update thread, so the buttons may appear after the
			// scene is pushed.
			creaturesMenu.buildButtons();
			
			H0(creaturesMenu);
		}
		if (pMenuItem.q() == ID_OBJECTS) {
			ButtonsMenuScene objectsMenu = new ButtonsMenuScene(
				activity.getString(R.string.objects),
				layoutManager, titleFont, buttonFont, textureManager, activity,
				camera, backgroundSprite
			);
			
			for (final HelpEntity entity : (ArrayList<HelpEntity>) helpEntities.getObjectTips()) {
				objectsMenu.addPendingButton(
					"help/" + entity.getIcon(),
					entity.getName(), 128, 128, entity.isLocked(),
					new Runnable() {
						@Override
						public void run() {
							HelpMenuScene.this.H0(entity.createScene());
						}
					}
				);
			}
			
			objectsMenu.buildButtons();
			
			H0(objectsMenu);
		}
		if (pMenuItem.q() == ID_BACK) {
			goBack();
			return true;
		}
		
		return false;
	}

}
