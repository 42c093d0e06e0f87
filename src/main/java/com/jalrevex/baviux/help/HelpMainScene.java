/*
 * Runs the help section as a stack of child scenes. The constructor builds the main menu and
 * pushes it. Menu clicks and entity buttons push new scenes through the overridden setChildScene.
 * The back key, the Back item or a tap on a tip pops them through removeCurrentScene. Popping
 * disposes scenes that implement IDynamicLoadingResourcesScene and shows the one below again; with
 * only the main menu left, it runs the onClose callback instead. HelpManager supplies the entities
 * and the tip scenes that are shown.
 */
package com.jalrevex.baviux.help;

import android.view.KeyEvent;

import com.jalrevex.baviux.BackgroundWindowGenerator;
import com.jalrevex.baviux.Common;
import com.jalrevex.baviux.R;

import java.util.Stack;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.IMenuItem;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class HelpMainScene extends Scene implements MenuScene.IOnMenuItemClickListener {

	/**
	 * Menu item IDs 1 to 4, each one above the previous, matched against IMenuItem.getID() in
	 * onMenuItemClicked.
	 */
	protected final int MENU_CONTROLS = 1;
	protected final int MENU_CREATURES = MENU_CONTROLS + 1;
	protected final int MENU_OBJECTS = MENU_CREATURES + 1;
	protected final int MENU_BACK = MENU_OBJECTS + 1;

	protected BackgroundWindowGenerator _windowGenerator;
	protected Font _titleFont;
	protected Font _textFont;
	protected Engine _engine;
	protected BaseGameActivity _context;
	protected HelpManager _helpManager;
	protected MenuScene _mainMenu;
	protected ButtonsMenuScene _creaturesMenu;
	protected ButtonsMenuScene _objectsMenu;	
	/**
	 * Every scene this class has shown and not yet popped: the bottom entry is the main menu and
	 * the top entry is the scene on display. removeCurrentScene never pops below one entry.
	 */
	protected Stack<Scene> _scenes_stack;
	/**
	 * Run when the user backs out of the main menu, which ends the help section.
	 */
	protected Runnable _onClose;
	
	public HelpMainScene(Camera camera, float width, float height, BackgroundWindowGenerator windowGenerator, Font titleFont, Font textFont, Engine engine, BaseGameActivity context, Runnable onClose) {
		_windowGenerator = windowGenerator;
		_titleFont = titleFont;
		_textFont = textFont;
		_engine = engine;
		_context = context;
		_helpManager = new HelpManager(
				_windowGenerator,
				titleFont,
				textFont,
				engine,
				context
		);
		// This scene draws no background of its own.
		setBackgroundEnabled(false);		
		_scenes_stack = new Stack<Scene>();
		_onClose = onClose;
		
		int[] mainMenuIds = { 
				MENU_CONTROLS, 
				MENU_CREATURES, 
				MENU_OBJECTS, 
				MENU_BACK 
		};
		
		String[] mainMenuTexts = { 
				_context.getString(R.string.controls), 
				_context.getString(R.string.creatures), 
				_context.getString(R.string.objects),
				_context.getString(R.string.back)
		};
		
		_mainMenu = Common.createMenuScene(mainMenuIds, mainMenuTexts, _titleFont, _windowGenerator, camera, width, height, this);
		// Goes through the overridden setChildScene, so the main menu becomes the first stack
		// entry, the root that removeCurrentScene's size check keeps.
		setChildScene(_mainMenu);	
	}	
	
	/**
	 * Only ACTION_DOWN of the back key is handled, so one press pops exactly one scene; any other
	 * key returns false so the caller can handle it.
	 */
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			if (pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				removeCurrentScene();
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {	
		if (pMenuItem.getID() == MENU_CONTROLS) {
			setChildScene(_helpManager.generateControlsTip());
			return true;
		}
		
		if (pMenuItem.getID() == MENU_CREATURES) {
			// A new button scene is built on every click, listing the creature entities in
			// HelpManager's registration order.
			ButtonsMenuScene creatures_scene = new ButtonsMenuScene(_context.getString(R.string.creatures), _windowGenerator, _titleFont, _textFont, _engine, _context);
			
			for (final HelpEntity helpEntity : _helpManager.getCreaturesHelpEntities()) {
				// Each Runnable captures its own final helpEntity, so the button opens a freshly
				// generated tip for that entity. The tip is pushed through setChildScene and so
				// can be closed with a tap.
				creatures_scene.addButton("help/" + helpEntity.getIconFileName(), helpEntity.getName(), 128, 128, helpEntity.isLocked(), new Runnable() {

					@Override
					public void run() {
						setChildScene(helpEntity.generateHelpTipScene());
					}
					
				});
			}
			
			creatures_scene.finishedAddingButtons();
			
			setChildScene(creatures_scene);
		}
		
		if (pMenuItem.getID() == MENU_OBJECTS) {			
			ButtonsMenuScene objects_scene = new ButtonsMenuScene(_context.getString(R.string.objects), _windowGenerator, _titleFont, _textFont, _engine, _context);
			
			for (final HelpEntity helpEntity : _helpManager.getObjectsHelpEntities()) {
				objects_scene.addButton("help/" + helpEntity.getIconFileName(), helpEntity.getName(), 128, 128, helpEntity.isLocked(), new Runnable() {

					@Override
					public void run() {
						setChildScene(helpEntity.generateHelpTipScene());
					}
					
				});
			}
			
			objects_scene.finishedAddingButtons();
			
			setChildScene(objects_scene);
		}
		
		// Back pops one level, like the back key; from the main menu it runs onClose.
		if (pMenuItem.getID() == MENU_BACK) {
			removeCurrentScene();
			return true;
		}		
		
		return false;
	}
	
	@Override
	public void setChildScene(Scene pChildScene)
	{
		// Tip scenes get a listener that pops them when a touch ends; it returns true for every
		// touch it receives but acts only on ACTION_UP.
		if (pChildScene instanceof HelpTipScene) {
			pChildScene.setOnSceneTouchListener(new IOnSceneTouchListener() {
				@Override
				public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						removeCurrentScene();					
					}
					return true;
				}			
			});
		}
		// Pushing before showing keeps the stack top equal to the displayed child.
		_scenes_stack.push(pChildScene);		
		// The flags are AndEngine's modal draw, update and touch settings. This scene keeps
		// drawing beneath the child, while update and touch are modal to the child.
		super.setChildScene(pChildScene, false, true, true);
	}
	
	/**
	 * Example: with [main menu, creatures, tip] on the stack, one call pops and disposes the tip
	 * and shows the creatures scene again. A second call pops the creatures scene. A third call
	 * finds one entry left and runs onClose without popping.
	 */
	protected void removeCurrentScene() {
		if (_scenes_stack.size() > 1) {
			Scene scene = _scenes_stack.pop();
			if (scene instanceof IDynamicLoadingResourcesScene) {
				((IDynamicLoadingResourcesScene)scene).dispose();
			}		
			// Calls the superclass directly so the scene being shown again is not pushed a second
			// time.
			super.setChildScene(_scenes_stack.get(_scenes_stack.size()-1), false, true, true);
		}
		else {
			_onClose.run(); // terminamos de mostrar el menu
		}	
	}	
}
