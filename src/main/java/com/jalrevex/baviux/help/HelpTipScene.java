/*
 * Builds one help page and owns its image resources. The constructor loads a tiled texture from
 * the help assets and shows it as an optionally animated sprite beside a title and subtitle, with
 * a centered description below, all over a large window background. dispose, called by
 * HelpMainScene when the page is popped, detaches everything and unloads the sprite buffers and
 * texture on the engine's update thread.
 */
package com.jalrevex.baviux.help;

import com.jalrevex.baviux.BackgroundWindowGenerator;
import com.jalrevex.baviux.Common;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

public class HelpTipScene extends Scene implements IDynamicLoadingResourcesScene {
	protected BackgroundWindowGenerator _windowGenerator;
	protected Font _titleFont;
	protected Font _textFont;
	protected Engine _engine;
	protected BaseGameActivity _context;
	
	protected AnimatedSprite _imageAnimatedSprite;
	protected Texture _imageTexture;
	protected TiledTextureRegion _imageTextureRegion;
	
	public HelpTipScene(String imageFileName,
			int imageTextureWidth,
			int imageTextureHeight,
			int tileHorizontalCount,
			int tileVerticalCount,
			long pFrameDurations[],
			String title,
			String subTitle,
			String description,
			BackgroundWindowGenerator windowGenerator,
			Font titleFont,
			Font textFont,
			Engine engine,
			BaseGameActivity context
			) {		
		_windowGenerator = windowGenerator;
		_titleFont = titleFont;
		_textFont = textFont;
		_engine = engine;
		_context = context;
		
		setBackgroundEnabled(false);
		
		// Must run before the sprite is created, because the sprite is built on the texture region
		// this call sets.
		loadImage(imageFileName,
				imageTextureWidth,
				imageTextureHeight,
				tileHorizontalCount,
				tileVerticalCount
				);
		
		// Placed at (38, 73); the title and subtitle positions below are derived from its scaled
		// width.
		_imageAnimatedSprite = new AnimatedSprite(38, 73, _imageTextureRegion);				
		// With null durations the sprite is never animated; otherwise its frames loop with the
		// given times in milliseconds.
		if (pFrameDurations != null)
			_imageAnimatedSprite.animate(pFrameDurations, true);
				
		Text titleText = new Text(
				0, 
				0, 
				_titleFont, 
				title, 
				HorizontalAlign.LEFT
		);
		
		// Centers the title on x = 10 + half the sprite width + 240. For example, a 128-wide
		// sprite and a 200-wide title give x = 10 + 64 + 240 − 100 = 214.
		titleText.setPosition(
			10 + _imageAnimatedSprite.getWidthScaled() * 0.5f + 480 * 0.5f - titleText.getWidth() * 0.5f,
			60
		);
		
		Text subTitleText = new Text(
				0, 
				0, 
				_textFont, 
				subTitle, 
				HorizontalAlign.LEFT
		);
		
		subTitleText.setPosition(
			10 + _imageAnimatedSprite.getWidthScaled() * 0.5f + 480 * 0.5f - subTitleText.getWidth() * 0.5f,
			130
		);
		
		Text descriptionText = new Text(
				0, 
				0, 
				_textFont, 
				description, 
				HorizontalAlign.CENTER
		);
		
		// Centered on x = 240, half of 480; a 300-wide description starts at x = 90.
		descriptionText.setPosition(
			480 * 0.5f - descriptionText.getWidth() * 0.5f,
			210
		);
		
		// Added before the sprite and texts are attached; AndEngine draws children in attach
		// order, so anything it attaches lies beneath them.
		_windowGenerator.generateAndAddToScene(BackgroundWindowGenerator.Size.LARGE, this);
						
		attachChild(_imageAnimatedSprite);
		attachChild(titleText);
		attachChild(subTitleText);
		attachChild(descriptionText);
	}
	
	protected void loadImage(String imageFileName,
			int imageTextureWidth,
			int imageTextureHeight,
			int tileHorizontalCount,
			int tileVerticalCount
			) {
		// The texture must be able to hold the whole asset, which is loaded at its top-left corner
		// and cut into the given columns and rows of frames.
		_imageTexture = new Texture(imageTextureWidth, imageTextureHeight, TextureOptions.BILINEAR);
		_imageTextureRegion = TextureRegionFactory.createTiledFromAsset(_imageTexture, _context, "help/" + imageFileName, 0, 0, tileHorizontalCount, tileVerticalCount);
		_engine.getTextureManager().loadTexture(_imageTexture);
	}
	
	/**
	 * Releases the sprite's vertex buffer, the region's texture buffer and the texture that
	 * loadImage loaded; the sprite must not be drawn after this.
	 */
	protected void unloadImage() {
		BufferObjectManager.getActiveInstance().unloadBufferObject(_imageAnimatedSprite.getVertexBuffer());
		BufferObjectManager.getActiveInstance().unloadBufferObject(_imageTextureRegion.getTextureBuffer());
		_engine.getTextureManager().unloadTexture(_imageTexture);
	}
	
	public AnimatedSprite getImageAnimatedSprite() {
		return _imageAnimatedSprite;
	}
	
	/**
	 * Exposes AndEngine's protected parent field, which is set while this scene is another scene's
	 * child.
	 */
	public Scene getParentScene() {
		return mParentScene;
	}	
		
	@Override
	public void dispose() {
		final HelpTipScene scene = this;
		// Posted to the update thread so detaching and unloading do not happen while the engine is
		// updating or drawing this scene.
		_context.runOnUpdateThread(
			new Runnable() {
				@Override
				public void run() {
					Common.log("Liberando memoria de HelpTipScene");
					scene.detachChildren();
					scene.reset();
					scene.unloadImage();
				}			
			}
		);				
	}
}
