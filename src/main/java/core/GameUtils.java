package core;

import android.content.Context;
import android.util.Log;

import com.jalrevex.baviux.Constants;

import engine.layout.GameResources;
import engine.layout.Preferences;
import engine.layout.ScrollBehavior;

import java.security.SecureRandom;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.menu.MenuScene;
import org.anddev.andengine.entity.scene.menu.item.ColoredTextMenuItem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.font.Font;


public class GameUtils {
	
	/**
	 * 32 pixels per meter, the same ratio BodyFactory writes as 32.0f.
	 */
	public static float toWorld(float pixels) {
		return pixels / 32.0f;
	}

	/**
	 * Generates a random integer between start and end (inclusive)
	 * 
	 * @param aStart
	 * @param aEnd
	 * @return
	 */
	public static int randomInt(int aStart, int aEnd){
		if (aStart > aEnd) {
			throw new IllegalArgumentException("Start cannot exceed End.");
		}
		//get the range, casting to long to avoid overflow problems
		long range = (long)aEnd - (long)aStart + 1;

		// compute a fraction of the range, 0 <= frac < range
		long fraction = (long)(range * new SecureRandom().nextDouble()); 
		int randomNumber =  (int)(fraction + aStart);     

		return randomNumber;
	}
	
	public static void log(String string) {
		Log.d("Baviux", string);
	}

	/**
	 * Puts the stored progress back to the first level; the callers rebuild the levels after it.
	 */
	public static void resetLevels(Context context) {
		Preferences.writeInt(context, "LAST_BASE_ZERO_UNLOCKED_LEVEL", 0);
	}

	/**
	 * Simple wrapper for adding a menu item
	 * 
	 * @param pMenuSceneToAdd
	 * @param pID
	 * @param pText
	 * @param pFont
	 */
	public static void addMenuItem(MenuScene pMenuSceneToAdd, int pID, String pText, Font pFont) {
		ColoredTextMenuItem menuItem = new ColoredTextMenuItem(pID, pFont, pText, 0.569f, 0.745f, 0.255f, 1, 1, 1);
		pMenuSceneToAdd.addMenuItem(menuItem);
	}

	/**
	 * Create a MenuScene
	 * 
	 * @param pMenuIDs
	 * @param pMenuStrings
	 * @param pFont
	 * @param pBackgroundWindowGenerator
	 * @param pCamera
	 * @param pCameraWidth
	 * @param pCameraHeight
	 * @param pOnMenuItemClickListener
	 * @return
	 */
	public static MenuScene buildSimpleMenuScene(final int[] pMenuIDs, final String[] pMenuStrings, final Font pFont, final GameResources pBackgroundWindowGenerator, final Camera pCamera, final float pCameraWidth, final float pCameraHeight, final MenuScene.IOnMenuItemClickListener pOnMenuItemClickListener) {
		return createMenu(pMenuIDs, pMenuStrings, pFont, pBackgroundWindowGenerator, GameResources.ImageSize.MEDIUM, pCamera, pCameraWidth, pCameraHeight, pOnMenuItemClickListener);
	}
	
	/**
	 * Menu IDs and strings are indexed in parallel, so pMenuStrings must be at least as long as
	 * pMenuIDs.
	 */
	public static MenuScene createMenu(final int[] pMenuIDs, final String[] pMenuStrings, final Font pFont, final GameResources pBackgroundWindowGenerator, final GameResources.ImageSize pWindowSize, final Camera pCamera, final float pCameraWidth, final float pCameraHeight, final MenuScene.IOnMenuItemClickListener pOnMenuItemClickListener) {
		//--------- Create Scene
		final MenuScene menuScene = new MenuScene(pCamera);
		// The window is attached before the menu items are added.
		final Sprite[] backgroundWindow = pBackgroundWindowGenerator.applyLayout(pWindowSize, menuScene);

		//--------- Add Menu Items
		for (int i = 0; i < pMenuIDs.length; i++) {
			addMenuItem(menuScene, pMenuIDs[i], pMenuStrings[i], pFont);
		}

		//__________ Create Custom Menu Animator
		ScrollBehavior menuAnimator = new ScrollBehavior((pCameraHeight - Constants.CAMERA_HEIGHT) * 0.5f, new Runnable() {
			@Override
			public void run() {
				pBackgroundWindowGenerator.center(backgroundWindow, (pCameraHeight * 0.5f) - Constants.CAMERA_HEIGHT * 0.5f);
			}
		});
		menuScene.setMenuAnimator(menuAnimator);
		// Called after setMenuAnimator so the animations use the custom animator.
		menuScene.buildAnimations();
		menuScene.setBackgroundEnabled(false);

		//--------- Set the on-click listener
		menuScene.setOnMenuItemClickListener(pOnMenuItemClickListener);

		return menuScene;
	}



}
