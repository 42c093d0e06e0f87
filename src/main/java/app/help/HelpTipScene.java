/*
 * Lays out one help screen: an animated picture loaded from its own texture atlas, a title and
 * short description centered to the right of the picture, a centered usage text below, and a back
 * button. The constructor does all loading and layout, runOnUpdateThread sets what the back button
 * does, and release later tears the scene down on the engine's update thread, unloading the
 * buffers and atlas that loadTipImage created. Each instance owns its atlas, so every scene built
 * needs release once it is no longer shown.
 */
package app.help;

import core.GameUtils;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

import engine.layout.GameResources;
import widget.ButtonSprite;

public class HelpTipScene extends Scene implements Releasable{
	protected ButtonSprite backButton;
	protected AnimatedSprite tipSprite;

	protected GameResources resources;
	protected Font titleFont, bodyFont;
	protected Engine mode;
	protected BaseGameActivity prefix;
	protected TiledTextureRegion tipImage;
	/**
	 * Kept so unloadTipImage frees exactly the atlas this scene loaded.
	 */
	protected BitmapTextureAtlas atlas;
	
	public HelpTipScene(String textureName, int textureWidth, int textureHeight,
			int tileColumns, int tileRows, long[] tipSeq, String tipName, String desc, String useDesc,
			GameResources resources, Font titleFont, Font bodyFont,
			Engine mode, BaseGameActivity prefix, TiledTextureRegion root, TextureRegion childIndex){
		this.resources = resources;
		this.titleFont = titleFont;
		this.bodyFont = bodyFont;
		this.mode = mode;
		this.prefix = prefix;
		
		setBackgroundEnabled(true);
		setTouchAreaBindingEnabled(false);

		// Carga de imagenes
		// Sprite representativo de la criatura
		loadTipImage(textureName, textureWidth, textureHeight, tileColumns, tileRows);
		// loadTipImage must run first, since tipImage is unset until then.
		tipSprite = new AnimatedSprite(38, 73, tipImage);

		// tipSeq holds one duration in milliseconds per frame and its length sets the last frame
		// animated, so it must not exceed the tile count; with null the sprite stays on its first
		// tile.
		if(tipSeq != null)
			tipSprite.animate(tipSeq, 0, tipSeq.length - 1, true);
		
		// Título
		Text tipTitle = new Text(0, 0, titleFont, tipName, HorizontalAlign.LEFT);
		// Centers the title on x = spriteWidth / 2 + 250, for example 314 for a 128-pixel tile;
		// the description below shares that center.
		tipTitle.setPosition(tipSprite.getWidth() * 0.5f + 10 + 240 - tipTitle.getWidth() * 0.5f, 70);
		
		// Breve descripcion
		Text brokuxDescription = new Text(0, 0, bodyFont, desc, HorizontalAlign.LEFT);
		brokuxDescription.setPosition(tipSprite.getWidth() * 0.5f + 10 + 240 - brokuxDescription.getWidth() * 0.5f, 120);
		
		// Como utilizarlo
		Text brokuxHowToUse = new Text(0, 0, bodyFont, useDesc, HorizontalAlign.CENTER);
		// Usage text is centered on x = 240 instead.
		brokuxHowToUse.setPosition(240 - brokuxHowToUse.getWidth() * 0.5f, 210);
		
		resources.applyLayout(GameResources.ImageSize.LARGE, this);
		
		
		// Se crean todos los componentes necesarios para la escena y se agregan a esta
		attachChild(tipSprite);
		attachChild(tipTitle);
		attachChild(brokuxDescription);
		attachChild(brokuxHowToUse);

		// Shifted left by root's tile width so a button of that width ends at x = 450.
		backButton = new ButtonSprite(450 - root.getTileWidth(), 550, new Sprite(0, 0, childIndex), root);
		attachChild(backButton);
		registerTouchArea(backButton);
	}
	

	public AnimatedSprite getTipSprite(){
		return tipSprite;
	}
	
	protected void loadTipImage(String fileName, int width, int height, int tileColumns, int tileRows){
		atlas = new BitmapTextureAtlas(width, height, TextureOptions.NEAREST);
		tipImage = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(atlas, prefix, "help/" + fileName, 0, 0, tileColumns, tileRows);
		mode.getTextureManager().loadTexture(atlas);
	}
	
	
	// Acción del botón de volver
	public void runOnUpdateThread(Runnable action){
		backButton.setOnClickAction(action);
	}

	
	protected void unloadTipImage(){
		BufferObjectManager.getActiveInstance().unloadBufferObject(tipSprite.getVertexBuffer());
		BufferObjectManager.getActiveInstance().unloadBufferObject(tipImage.getTextureBuffer());
		mode.getTextureManager().unloadTexture(atlas);
	}
	
	
	@Override
	public void release(){
		// Captured because this inside the Runnable would mean the Runnable.
		final HelpTipScene scene = this;
		
		// Deferred to the engine's update thread so the scene graph is not changed mid-frame;
		// release returns before this work runs.
		prefix.runOnUpdateThread(new Runnable(){
			public void run(){
				GameUtils.log("Liberando memoria de HelpTipScene");
				
				scene.clearTouchAreas();
				scene.detachChildren();
				
				scene.unloadTipImage();
			}
		});
				
	}

}
