package app.help;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import engine.layout.GameResources;
import engine.layout.Log2;
import widget.ButtonSprite;

/**
 * A single help page with an animated sprite, a title, two text blocks and a back button. Its
 * texture is loaded in the constructor and only freed by release.
 */
public class HelpTipScene extends a0.b_2 implements Releasable{
	protected ButtonSprite backButton;
	protected g0.a_2 tipSprite;

	protected GameResources resources;
	protected s0.a_2 titleFont, bodyFont;
	protected o.a_2 mode;
	protected BaseGameActivity prefix;
	protected z0.d_2 tipImage;
	protected v0.a_2 atlas;
	
	public HelpTipScene(String textureName, int textureWidth, int textureHeight,
			int tileColumns, int tileRows, long[] tipSeq, String tipName, String desc, String useDesc,
			GameResources resources, s0.a_2 titleFont, s0.a_2 bodyFont,
			o.a_2 mode, BaseGameActivity prefix, z0.d_2 root, z0.b_2 childIndex){
		this.resources = resources;
		this.titleFont = titleFont;
		this.bodyFont = bodyFont;
		this.mode = mode;
		this.prefix = prefix;
		
		G0(true);
		N0(false);

		// Carga de imagenes
		// Sprite representativo de la criatura
		loadTipImage(textureName, textureWidth, textureHeight, tileColumns, tileRows);
		// loadTipImage has to run first, because it sets the tipImage region this sprite is built
		// from.
		tipSprite = new g0.a_2(38, 73, tipImage);

		// With a null sequence the sprite is not animated and keeps its first frame.
		if(tipSeq != null)
			tipSprite.R0(tipSeq, 0, tipSeq.length - 1, true);
		
		// Título
		h0.b_2 tipTitle = new h0.b_2(0, 0, titleFont, tipName, j1.c_2.LEFT);
		// The text is centred about 250 plus half the sprite width; a 128 px sprite puts the
		// centre at x = 314.
		tipTitle.E(tipSprite.a() * 0.5f + 10 + 240 - tipTitle.a() * 0.5f, 70);
		
		// Breve descripcion
		h0.b_2 brokuxDescription = new h0.b_2(0, 0, bodyFont, desc, j1.c_2.LEFT);
		brokuxDescription.E(tipSprite.a() * 0.5f + 10 + 240 - brokuxDescription.a() * 0.5f, 120);
		
		// Como utilizarlo
		h0.b_2 brokuxHowToUse = new h0.b_2(0, 0, bodyFont, useDesc, j1.c_2.CENTER);
		// This text is centred on x = 240.
		brokuxHowToUse.E(240 - brokuxHowToUse.a() * 0.5f, 210);
		
		resources.applyLayout(GameResources.ImageSize.LARGE, this);
		
		
		// Se crean todos los componentes necesarios para la escena y se agregan a esta
		X(tipSprite);
		X(tipTitle);
		X(brokuxDescription);
		X(brokuxHowToUse);

		// Subtracting the button width puts the button's right edge at x = 450.
		backButton = new ButtonSprite(450 - root.w(), 550, new g0.c_2(0, 0, childIndex), root);
		X(backButton);
		E0(backButton);
	}
	

	public g0.a_2 getTipSprite(){
		return tipSprite;
	}
	
	protected void loadTipImage(String fileName, int width, int height, int tileColumns, int tileRows){
		atlas = new v0.a_2(width, height, t0.d_2.f);
		tipImage = v0.c_2.c(atlas, prefix, "help/" + fileName, 0, 0, tileColumns, tileRows);
		mode.q().a(atlas);
	}
	
	
	// Acción del botón de volver
	public void runOnUpdateThread(Runnable action){
		// This only stores the action on the back button; nothing is run here.
		backButton.setOnClickAction(action);
	}

	
	protected void unloadTipImage(){
		r0.b_2.a().e(tipSprite.z0());
		r0.b_2.a().e(tipImage.c());
		mode.q().c(atlas);
	}
	
	
	@Override
	public void release(){
		final HelpTipScene scene = this;
		
		// The cleanup is posted to the update thread, so it has not happened yet when release
		// returns.
		prefix.x(new Runnable(){
			public void run(){
				Log2.log("Liberando memoria de HelpTipScene");
				
				scene.clearTouchAreas();
				scene.c0();
				
				// The texture is unloaded last, after the children have been detached, so nothing
				// still attached draws with it.
				scene.unloadTipImage();
			}
		});
				
	}

}
