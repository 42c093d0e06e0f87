/*
 * Menu scene with a large background window and a centred title, laying out image buttons in a
 * three-column grid. Callers queue buttons with addButton and then call finishedAddingButtons. On
 * the update thread, that method loads each image into its own texture, places a sprite and
 * caption per button, and ends with a text below the last row. A touch on an available button
 * locks the whole scene, plays a grow-and-shrink animation, runs the button's action when the
 * animation ends, and then unlocks. dispose detaches everything on the update thread and releases
 * the sprite buffers, region buffers and textures recorded while loading.
 */
package com.jalrevex.baviux.help;

import com.jalrevex.baviux.BackgroundWindowGenerator;
import com.jalrevex.baviux.Common;
import com.jalrevex.baviux.R;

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
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Escena que muestra un grupo de bontones para realizar algún tipo de acción.
 *
 */

public class ButtonsMenuScene extends Scene implements IDynamicLoadingResourcesScene {
	
	/**
	 * Holds a queued button's parameters until finishedAddingButtons loads its image and builds
	 * the sprite.
	 */
	protected class MenuButton {
		public String imageUrl;
		public String text;
		public int width;
		public int height;
		public boolean locked;
		public Runnable onClick;
		
		public MenuButton(String imageUrl, String text, int width, int height, boolean locked, Runnable onClick) {
			this.imageUrl = imageUrl;
			this.text = text;
			this.width = width;
			this.height = height;
			this.locked = locked;
			this.onClick = onClick;
		}
	}
	
	/*
	 * Posición Y que tendrán el próximo grupo de botones a colocar
	 */
	protected float _offsetY = 150;
	
	/**
	 * Added to _offsetY each time a row of three buttons is completed.
	 */
	protected float _offsetY_increment = 140;
	
	/*
	 * Posiciones X donde se colocarán los botones en la fila
	 */
	protected float[] _offsetX = new float[] { 0.2F, 0.5F, 0.8F };
	
	/*
	 * Generador de fondo del menú
	 */
	protected BackgroundWindowGenerator _windowGenerator;
	
	/*
	 * Fuentes utilizadas en el menú
	 */
	protected Font _titleFont;
	protected Font _textFont;
	
	/*
	 * Texturas para los items
	 */
	protected Engine _engine;
	protected BaseGameActivity _context;
	protected ArrayList<Texture> _loadedTextures;
	protected ArrayList<TextureRegion> _loadedTextureRegions;
	protected ArrayList<Sprite> _loadedSprites;
	
	/**
	 * Filled by the public addButton and read only in finishedAddingButtons; nothing is loaded or
	 * shown before that call.
	 */
	protected ArrayList<MenuButton> _pendingButtons;
	
	/*
	 * Indica si hay una pulsación de botón en curso
	 */
	protected boolean _locked;
	
	public ButtonsMenuScene(String title, BackgroundWindowGenerator windowGenerator, Font titleFont, Font textFont, Engine engine, BaseGameActivity context) {
		_windowGenerator = windowGenerator;
		_titleFont = titleFont;
		_textFont = textFont;
		_engine = engine;
		_context = context;
		_loadedTextures = new ArrayList<>();
		_loadedTextureRegions = new ArrayList<>();
		_loadedSprites = new ArrayList<>();
		_pendingButtons= new ArrayList<>();
		_locked = false;
		
		this.setBackgroundEnabled(false);
		this.setTouchAreaBindingEnabled(true);
		
		Text titulo = new Text(0, 0, _titleFont, title);
		// Centres the title around x = 240: a title 200 wide starts at x = 140.
		titulo.setPosition(240.0f - titulo.getWidth() * 0.5f, 65);
		
		// The window is attached before the title, so the title is drawn on top of it.
		_windowGenerator.generateAndAddToScene(BackgroundWindowGenerator.Size.LARGE, this);
		this.attachChild(titulo);
	}
	
	/**
	 * Carga una imagen con el Texture Loader.
	 * También agrega cada textura cargada a _loadedTextures y _loadedTextureRegions
	 */
	protected TextureRegion loadImage(String imageFileName, int width, int height) {
		// Each image gets its own texture of exactly width by height, and the asset is placed at
		// its origin, so the image has to fit within those dimensions.
		_loadedTextures.add(new Texture(width, height, TextureOptions.BILINEAR));
		_loadedTextureRegions.add(TextureRegionFactory.createFromAsset(_loadedTextures.get(_loadedTextures.size() - 1), _context, imageFileName, 0, 0));
		// The region is created against the texture before the texture is handed to the texture
		// manager for loading.
		_engine.getTextureManager().loadTexture(_loadedTextures.get(_loadedTextures.size() - 1));
		
		return _loadedTextureRegions.get(_loadedTextureRegions.size() - 1);
	}
	
	/**
	 * Descarga todas las imágenes del generador
	 */
	protected void unloadImages() {
		int i;
		
		// Releases sprite vertex buffers, then region texture buffers, then the textures
		// themselves. Each list is cleared as it is done, so a second call finds nothing left to
		// release.
		for (i = 0; i < _loadedSprites.size(); ++i) {
			BufferObjectManager.getActiveInstance().unloadBufferObject(_loadedSprites.get(i).getVertexBuffer());
		}
		_loadedSprites.clear();
		
		for (i = 0; i < _loadedTextureRegions.size(); ++i) {
			BufferObjectManager.getActiveInstance().unloadBufferObject(_loadedTextureRegions.get(i).getTextureBuffer());
		}
		_loadedTextureRegions.clear();
		
		for (i = 0; i < _loadedTextures.size(); ++i) {
			this._engine.getTextureManager().unloadTexture(_loadedTextures.get(i));
		}
		_loadedTextures.clear();
	}
	
	@Override
	public void dispose() {
		final ButtonsMenuScene scene = this;
		
		// Detaching and unloading are deferred to the update thread so the scene is not changed in
		// the middle of an engine update.
		_context.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				Common.log("Liberando memoria de ButtonsMenuScene");
				scene.detachChildren();
				scene.reset();
				
				scene.unloadImages();
			}
		});
	}
	
	public void addButton(String imageUrl, String text, int width, int height, boolean locked, Runnable onClick) {
		// Only records the button; its image is loaded later by finishedAddingButtons.
		_pendingButtons.add(new MenuButton(imageUrl, text, width, height, locked, onClick));
	}
	
	public void finishedAddingButtons() {
		_context.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				/*
				 * Agregando botones
				 */
				for (MenuButton b: _pendingButtons) {
					// Buttons are placed in the order they were queued, because each one's column
					// and row depend on how many sprites were placed before it.
					addButton(loadImage(b.imageUrl, b.width, b.height), b.text, b.locked, b.onClick);
				}
				
				Text texto = new Text(0, 0, _titleFont, _context.getString(R.string.more_coming_soon), HorizontalAlign.CENTER);
				// The last row's Y is _offsetY, minus the increment when the count is a multiple
				// of 3, since the row has then already advanced. With 3 buttons, _offsetY is 290,
				// so 150 * 0.5 + 380 gives y = 455 - height/2. With 4 buttons it is 145 + 380 =
				// 525 - height/2, and with none it is 5 + 380 = 385 - height/2.
				texto.setPosition(240.0f - texto.getWidth() * 0.5f, (_offsetY - ((_loadedSprites.size() % 3 == 0) ? _offsetY_increment : 0)) * 0.5f + 360.0f - texto.getHeight() * 0.5f + 20);
				attachChild(texto);
			}
		});
	}
	
	/**
	 * Agrega un botón al menú
	 */
	private void addButton(TextureRegion buttonTextureRegion, String textStr, boolean locked, final Runnable onClick) {
		/*
		 * El botón responde al tocarlo si ni él ni la escena están bloqueados
		 */
		final Sprite buttonSprite = new Sprite(480.0f * _offsetX[_loadedSprites.size() % 3] - buttonTextureRegion.getWidth() * 0.5f, _offsetY, buttonTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on ACTION_DOWN, and only when no other press is in progress, this
				// button is not locked and it has an action. Otherwise the touch goes to the
				// default sprite handling.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && !_locked && !locked && onClick != null) {
					// The flag belongs to the scene, so every button ignores presses until this
					// animation completes.
					_locked = true;

					// Scales from 1 to 2 over 0.2 s and back to 1 over another 0.2 s. The listener
					// is attached to the whole sequence, so it fires once, after about 0.4 s.
					this.registerEntityModifier(new SequenceEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
			
							@Override
							public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
								// The action runs before the scene unlocks, so it cannot be
								// triggered again from within itself through another press.
								onClick.run();
								_locked = false;
							}
						}, 
						new ScaleModifier(0.2f, 1, 2),
						new ScaleModifier(0.2f, 2, 1)
					));

					// Returning true consumes the touch.
					return true;
				} else {
					return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
				}
			}
		};
		
		/*
		 * Texto del botón
		 */
		Text text = new Text(0, 0, _textFont, textStr);
		// Centres the caption under the sprite, with its top raised 5 px into the sprite's bottom
		// edge.
		text.setPosition(buttonSprite.getX() + buttonSprite.getWidth() * 0.5f - text.getWidthScaled() * 0.5f, buttonSprite.getY() + buttonSprite.getHeight() - 5);
		
		this.attachChild(text);
		
		/*
		 * Interacción con el botón
		 */
		this.registerTouchArea(buttonSprite);
		
		/*
		 * Colocando el botón en la escena
		 */
		this.attachChild(buttonSprite);
		// The column was chosen from the count before this add. The fourth button (count 3)
		// therefore gets column 0 at x = 480 * 0.2 - width/2 = 96 - width/2, and adding it brings
		// the count to 4.
		_loadedSprites.add(buttonSprite);
		
		/*
		 * La siguiente fila de botones estará debajo de ésta
		 */
		if (_loadedSprites.size() % 3 == 0) {
			// After the 3rd, 6th, 9th and later buttons, the next sprite starts a row 140 lower:
			// 150, then 290, then 430.
			_offsetY += _offsetY_increment;
		}
	}
	
}
