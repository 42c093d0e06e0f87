/*
 * Builds a grid menu scene with a centered title, a back button, and image buttons queued with
 * addPendingButton and created three per row by buildButtons on the engine's update thread. Each
 * button gets its own texture atlas, loaded through createButtonSprite. The sprites, regions and
 * atlases are kept in lists so that unloadButtons can free them when release runs. A shared busy
 * flag makes an accepted tap play a short grow-and-shrink animation and blocks further taps until
 * that button's action has run.
 */
package app.help;

import com.jalrevex.baviux.Constants;

import core.GameUtils;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.modifier.IModifier;

import engine.layout.GameResources;
import widget.ButtonSprite;

/**
 * Escena genérica para mostrar un conjunto de botones en forma de grilla.
 */
public class ButtonsMenuScene extends Scene implements Releasable {

	protected GameResources layoutManager;
	protected Font titleFont;
	protected Font buttonFont;
	protected Engine engine;
	protected BaseGameActivity activity;

	/**
	 * Y of the current button row; addMenuButton advances it by rowSpacing after every third
	 * button, so rows sit at 210, 350, 490 and so on.
	 */
	protected float rowY = 210;
	protected float rowSpacing = 140;
	/**
	 * Horizontal centers of the three grid columns, as fractions of the camera width; the number
	 * of buttons already placed, modulo 3, picks one.
	 */
	protected float columnFractions[] = new float[] { 0.2f, 0.5f, 0.8f };
	/**
	 * Holds the BitmapTextureAtlas created for each button, in the same order as the regions in
	 * buttons, so both can be unloaded together.
	 */
	protected ArrayList textureRegions;
	protected ArrayList buttons;
	/**
	 * Sprites already placed in the scene; their count sets each new button's column and whether
	 * the row advances.
	 */
	protected ArrayList menuButtons;
	/**
	 * Button descriptions queued until buildButtons turns them into sprites; buildButtons reads
	 * this list but does not empty it.
	 */
	protected ArrayList pendingButtons;
	protected ButtonSprite backButton;
	
	/**
	 * True from an accepted tap until that button's action has run, so touches on every menu
	 * button are ignored meanwhile.
	 */
	protected boolean busy;
	
	/**
	 * Holds what createButtonSprite and addMenuButton need to make one button later: asset path,
	 * label, atlas size, locked state and tap action.
	 */
	protected class PendingButton {
		
		public String imageAsset;
		public String text;
		public int textureWidth;
		public int textureHeight;
		public Runnable onClick;
		public boolean locked;
		
		public PendingButton(String imageAsset, String text, int textureWidth, int textureHeight, boolean locked, Runnable onClick) {
			this.imageAsset = imageAsset;
			this.text = text;
			this.textureWidth = textureWidth;
			this.textureHeight = textureHeight;
			this.locked = locked;
			this.onClick = onClick;
		}
		
	}

	public ButtonsMenuScene(final String title, GameResources layoutManager, Font titleFont, Font buttonFont, Engine engine, BaseGameActivity activity, final TiledTextureRegion buttonTiles, TextureRegion backSprite) {
		this.layoutManager = layoutManager;
		this.titleFont = titleFont;
		this.buttonFont = buttonFont;
		this.engine = engine;
		this.activity = activity;
		
		textureRegions = new ArrayList();
		buttons = new ArrayList();
		menuButtons = new ArrayList();
		pendingButtons = new ArrayList();
		
		busy = false;

		setBackgroundEnabled(false);
		// With binding on, the engine keeps delivering a touch's later events to the area that
		// received its down event.
		setTouchAreaBindingEnabled(true);

		Text titleText = new Text(0, 0, titleFont, title);

		// Centers the title horizontally around x = 240 using its measured width.
		titleText.setPosition(
			240.0f - titleText.getWidth() * 0.5f,
			135.0f
		);
		
		layoutManager.applyLayout(GameResources.ImageSize.MEDIUM_LARGE, this);
		
		attachChild(titleText);

		// Places the back button so that its right edge, one tile width past its x, ends at x =
		// 450.
		backButton = new ButtonSprite(
			450 - buttonTiles.getTileWidth(),
			500.0f,
			new Sprite(0, 0, backSprite), buttonTiles
		);

		attachChild(backButton);
		registerTouchArea(backButton);
	}
	
	/**
	 * Positions each sprite from the count of buttons already placed. With 0 placed it goes to
	 * column 0.2 at the current rowY. The fourth button (3 placed) wraps back to column 0.2, one
	 * row lower. Called from buildButtons on the update thread.
	 */
	private void addMenuButton(TextureRegion buttonTexture,
			final String text, final boolean locked, final Runnable onClick) {
		Sprite buttonSprite = new Sprite(
			Constants.CAMERA_WIDTH * columnFractions[menuButtons.size() % 3] - buttonTexture.getWidth() * 0.5f,
			rowY,
			buttonTexture
		) {	
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// 0: el dedo acaba de tocar el botón
				if (pSceneTouchEvent.getAction() == 0) {
					
					// Locked buttons stay visible but never react, and a null action behaves the
					// same way. The scale sequence runs on this sprite: 0.2 s growing to twice its
					// size, then 0.2 s back. Only after that do onClick run and busy clear.
					if ( ! busy && ! locked && onClick != null) {	
						
						// Para que el usuario no accidentalmente toque otro botón antes que se realice la
						// transición a otro menú...
						busy = true;
						
						registerEntityModifier(new SequenceEntityModifier(
							new IEntityModifier.IEntityModifierListener() {
								@Override
								public void onModifierFinished(IModifier modifier, IEntity entity) {
									onClick.run();
									busy = false;
								}
								@Override
								public void onModifierStarted(IModifier modifier, IEntity entity) { }
							},
							new IEntityModifier[] {
								new ScaleModifier(0.2f, 1, 2),
								new ScaleModifier(0.2f, 2, 1)
							}
						));
						
						// Consumes the down event so it is not passed to the superclass handler.
						return true;
					}
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		// The label is centered under the sprite, 5 units below its bottom edge.
		Text buttonText = new Text(0, 0, buttonFont, text);

		buttonText.setPosition(
			buttonSprite.getX() + buttonSprite.getWidth() * 0.5f - buttonText.getWidthScaled() * 0.5f,
			buttonSprite.getY() + buttonSprite.getHeight() + 5
		);

		attachChild(buttonText);
		registerTouchArea(buttonSprite);
		attachChild(buttonSprite);

		menuButtons.add(buttonSprite);

		// After the third, sixth and later multiples of three, the next button starts a new row.
		if (menuButtons.size() % 3 == 0) {
			rowY += rowSpacing;
		}
	}
	
	/**
	 * Only records the button; nothing is created or shown until buildButtons runs.
	 */
	public void addPendingButton(String imageAsset, String text,
			int textureWidth, int textureHeight, boolean locked, Runnable onClick) {
		pendingButtons.add(
			new PendingButton(imageAsset, text, textureWidth, textureHeight, locked, onClick)
		);
	}
	
	/**
	 * Posted to the update thread so that texture loading and attaching sprites happen there
	 * rather than on the caller's thread. The caller returns before any button exists.
	 */
	public void buildButtons() {
		final ButtonsMenuScene menu = this;
		
		activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				for (PendingButton pendingButton : (ArrayList<PendingButton>) menu.pendingButtons) {
					menu.addMenuButton(
						menu.createButtonSprite(
							pendingButton.imageAsset,
							pendingButton.textureWidth,
							pendingButton.textureHeight
						),
						pendingButton.text,
						pendingButton.locked,
						pendingButton.onClick
					);
				}
			}
		});
	}
	
	/**
	 * Gives each button an atlas of exactly buttonWidth by buttonHeight with the image at its
	 * origin, so the asset must fit that size. The atlas and region are appended to the parallel
	 * lists, and the atlas is loaded before the region is returned.
	 */
	protected TextureRegion createButtonSprite(String buttonAsset, int buttonWidth, int buttonHeight) {
		textureRegions.add(new BitmapTextureAtlas(
            buttonWidth, buttonHeight, TextureOptions.BILINEAR
		));
		
		buttons.add(BitmapTextureAtlasTextureRegionFactory.createFromAsset( 
            (BitmapTextureAtlas) textureRegions.get(textureRegions.size() - 1), 
            activity,
            buttonAsset, 
            0, 
            0
        ));			

		engine.getTextureManager().loadTexture((ITexture) textureRegions.get(textureRegions.size() - 1));
		
		return (TextureRegion) buttons.get(buttons.size() - 1);
	}
	
	/**
	 * HelpMenuScene sets this when the scene is pushed through its setChildScene.
	 */
	public void setBackAction(Runnable backAction) {
		backButton.setOnClickAction(backAction);
	}
	
	/**
	 * Frees, in order, each placed sprite's vertex buffer, each region's texture buffer and each
	 * atlas, clearing each list after its pass. The back button and its textures are not touched
	 * here.
	 */
	protected void unloadButtons() {
		for (int i = 0; i < menuButtons.size(); i++) {
			BufferObjectManager.getActiveInstance().unloadBufferObject(((Sprite) menuButtons.get(i)).getVertexBuffer());
		}
		menuButtons.clear();
		for (int i = 0; i < buttons.size(); i++) {
			BufferObjectManager.getActiveInstance().unloadBufferObject(((TextureRegion) buttons.get(i)).getTextureBuffer());
		}
		buttons.clear();
		for (int i = 0; i < textureRegions.size(); i++) {
			engine.getTextureManager().unloadTexture((ITexture) textureRegions.get(i));
		}
		textureRegions.clear();
	}

	@Override
	public void release() {
		final ButtonsMenuScene menu = this;
		
		activity.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				GameUtils.log("Liberando memoria de ButtonsMenuScene");
				menu.detachChildren();
				menu.reset();

				menu.unloadButtons();
			}
		});
	}

}
