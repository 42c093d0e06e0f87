package app.help;

import java.util.ArrayList;

import org.anddev.andengine.ui.activity.BaseGameActivity;

import engine.layout.GameResources;
import engine.layout.Log2;
import widget.ButtonSprite;
import y.h_2;
import y.l_2;
import y.m_2;

/**
 * Escena genérica para mostrar un conjunto de botones en forma de grilla.
 */
public class ButtonsMenuScene extends a0.b_2 implements Releasable {

	protected GameResources layoutManager;
	protected s0.a_2 titleFont;
	protected s0.a_2 buttonFont;
	protected o.a_2 textureManager;
	protected BaseGameActivity activity;

	/**
	 * Button rows start at y = 210 and move down by 140 after every third button.
	 */
	protected float rowY = 210;
	protected float rowSpacing = 140;
	/**
	 * Column centres as fractions of a 480-wide span. A 128-wide texture in column 0 sits at x =
	 * 480 * 0.2 - 64 = 32.
	 */
	protected float columnFractions[] = new float[] { 0.2f, 0.5f, 0.8f };
	protected ArrayList textureRegions;
	protected ArrayList buttons;
	protected ArrayList menuButtons;
	protected ArrayList pendingButtons;
	protected ButtonSprite backButton;
	
	/**
	 * Set on the first accepted touch and cleared only after the press animation ends and onClick
	 * has run. Until then, every other button here ignores touches.
	 */
	protected boolean busy;
	
	/**
	 * Holds a button's description until buildButtons creates its texture and sprite on the update
	 * thread.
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

	public ButtonsMenuScene(final String title, GameResources layoutManager, s0.a_2 titleFont, s0.a_2 buttonFont, o.a_2 textureManager, BaseGameActivity activity, final z0.d_2 camera, z0.b_2 backSprite) {
		this.layoutManager = layoutManager;
		this.titleFont = titleFont;
		this.buttonFont = buttonFont;
		this.textureManager = textureManager;
		this.activity = activity;
		
		textureRegions = new ArrayList();
		buttons = new ArrayList();
		menuButtons = new ArrayList();
		pendingButtons = new ArrayList();
		
		busy = false;

		G0(false);
		N0(true);

		h0.b_2 titleText = new h0.b_2(0, 0, titleFont, title);

		titleText.E(
			240.0f - titleText.a() * 0.5f,
			135.0f
		);
		
		layoutManager.applyLayout(GameResources.ImageSize.MEDIUM_LARGE, this);
		
		X(titleText);

		backButton = new ButtonSprite(
			450 - camera.w(),
			500.0f,
			new g0.c_2(0, 0, backSprite), camera
		);

		X(backButton);
		E0(backButton);
	}
	
	private void addMenuButton(z0.b_2 buttonTexture,
			final String text, final boolean locked, final Runnable onClick) {
		// The column comes from the count before this button is added, so the 1st, 4th and 7th
		// buttons go to column 0.
		g0.c_2 buttonSprite = new g0.c_2(
			480.0f * columnFractions[menuButtons.size() % 3] - buttonTexture.j() * 0.5f,
			rowY,
			buttonTexture
		) {	
			@Override
			public boolean m(n0.a_2 pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// 0: el dedo acaba de tocar el botón
				if (pSceneTouchEvent.a() == 0) {
					
					// Locked buttons, and buttons without an action, fall through to super, so the
					// touch is not consumed here.
					if ( ! busy && ! locked && onClick != null) {	
						
						// Para que el usuario no accidentalmente toque otro botón antes que se realice la
						// transición a otro menú...
						busy = true;
						
						// onClick runs only in the completion callback, after both 0.2 s steps,
						// which is about 0.4 s after the touch.
						G(new m_2(
							new h_2.a_2() {
								@Override
								public void a(k1.e_2 modifier, x.b_2 entity) {
									onClick.run();
									busy = false;
								}
								@Override
								public void b(k1.e_2 modifier, x.b_2 entity) { }
							},
							new h_2[] {
								new l_2(0.2f, 1, 2),
								new l_2(0.2f, 2, 1)
							}
						));
						
						return true;
					}
				}
				return super.m(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};

		h0.b_2 buttonText = new h0.b_2(0, 0, buttonFont, text);

		buttonText.E(
			buttonSprite.J() + buttonSprite.a() * 0.5f - buttonText.e() * 0.5f,
			buttonSprite.P() + buttonSprite.b() + 5
		);

		X(buttonText);
		E0(buttonSprite);
		X(buttonSprite);

		menuButtons.add(buttonSprite);

		// The count is checked after adding, so the 3rd, 6th, … button moves the next one to a new
		// row.
		if (menuButtons.size() % 3 == 0) {
			rowY += rowSpacing;
		}
	}
	
	/**
	 * This only queues the button. Nothing appears until buildButtons runs.
	 */
	public void addPendingButton(String imageAsset, String text,
			int textureWidth, int textureHeight, boolean locked, Runnable onClick) {
		pendingButtons.add(
			new PendingButton(imageAsset, text, textureWidth, textureHeight, locked, onClick)
		);
	}
	
	/**
	 * Call this once, after all addPendingButton calls. The queue is never cleared, so a second
	 * call adds every button again.
	 */
	public void buildButtons() {
		final ButtonsMenuScene menu = this;
		
		activity.x(new Runnable() {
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
	 * textureRegions and buttons grow together, one entry per call. unloadButtons walks both lists
	 * to free what was created here.
	 */
	protected z0.b_2 createButtonSprite(String buttonAsset, int buttonWidth, int buttonHeight) {
		textureRegions.add(new v0.a_2(
            buttonWidth, buttonHeight, t0.d_2.g
		));
		
		buttons.add(v0.c_2.a( 
            (v0.a_2) textureRegions.get(textureRegions.size() - 1), 
            activity,
            buttonAsset, 
            0, 
            0
        ));			

		textureManager.q().a((t0.a_2) textureRegions.get(textureRegions.size() - 1));
		
		return (z0.b_2) buttons.get(buttons.size() - 1);
	}
	
	public void setBackAction(Runnable backAction) {
		backButton.setOnClickAction(backAction);
	}
	
	protected void unloadButtons() {
		for (int i = 0; i < menuButtons.size(); i++) {
			r0.b_2.a().e(((g0.c_2) menuButtons.get(i)).z0());
		}
		menuButtons.clear();
		for (int i = 0; i < buttons.size(); i++) {
			r0.b_2.a().e(((z0.b_2) buttons.get(i)).c());
		}
		buttons.clear();
		for (int i = 0; i < textureRegions.size(); i++) {
			textureManager.q().c((t0.a_2) textureRegions.get(i));
		}
		textureRegions.clear();
	}

	@Override
	public void release() {
		final ButtonsMenuScene menu = this;
		
		activity.x(new Runnable() {
			@Override
			public void run() {
				Log2.log("Liberando memoria de ButtonsMenuScene");
				menu.c0();
				menu.d();

				menu.unloadButtons();
			}
		});
	}

}
