/*
 * Builds the fixed set of help tips for controls, creatures and objects, each an anonymous
 * HelpEntity whose createScene builds a fresh HelpTipScene from its own image, frame timings and
 * localized strings fetched through prefix. The constructor stores the shared fonts, textures and
 * engine objects that every scene needs and then calls initTips, which creates the tips and files
 * them with addTip into one ordered master list plus per-category lists. Callers ask for the
 * controls scene directly, read the category lists, or call createTipScene with a level to get a
 * scene for the first tip matching that level while it is not yet marked shown.
 */
package app.help;

import com.jalrevex.baviux.R;

import java.util.ArrayList;
import java.util.Iterator;

import engine.layout.GameResources;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class HelpTipCatalog {
	
	/**
	 * One field per tip so initTips can configure each tip and then add them in a chosen order;
	 * only controlsTip is read again outside initTips.
	 */
	protected HelpEntity controlsTip;
	protected HelpEntity baviuxTip;
	protected HelpEntity waviuxTip;
	protected HelpEntity maviuxTip;
	protected HelpEntity roundedMaviuxTip;
	protected HelpEntity stoluxTip;
	protected HelpEntity brokuxTip;
	protected HelpEntity capsuleTip;
	protected HelpEntity blocksTip;
	protected HelpEntity jellyTip;
	protected HelpEntity glassTip;
	protected HelpEntity passableBlocksTip;
	
	/**
	 * Shared inputs handed unchanged to every HelpTipScene; prefix must already be set when
	 * initTips runs because it calls prefix.getString while building tips, while the rest are read
	 * only when a scene is created.
	 */
	protected GameResources resources;
	protected Font titleFont, bodyFont;
	protected Engine mode;
	protected BaseGameActivity prefix;
	protected TiledTextureRegion root;
	protected TextureRegion childIndex;

	/**
	 * Raw lists of HelpEntity: allTips keeps every tip in addTip order, which decides which tip
	 * createTipScene finds first, and the other two hold only tips of their own category.
	 */
	protected ArrayList allTips, creatureTips, objectTips;
	
	
	public HelpTipCatalog(GameResources resources, Font titleFont, Font bodyFont,
			Engine mode, BaseGameActivity prefix, TiledTextureRegion root, TextureRegion childIndex){
		this.resources = resources;
		this.titleFont = titleFont;
		this.bodyFont = bodyFont;
		this.mode = mode;
		this.prefix = prefix;
		this.root = root;
		this.childIndex = childIndex;

		allTips = new ArrayList();
		creatureTips = new ArrayList();
		objectTips = new ArrayList();
		
		// Runs last so every field the tips read is assigned before any tip is built.
		initTips();
	}
	

	/**
	 * Every tip goes into allTips; CREATURE and OBJECT tips also go into their own list, and any
	 * other category, such as COMMON for controlsTip, lives only in allTips. Adding the same tip
	 * twice lists it twice.
	 */
	protected void addTip(HelpEntity tip){
		allTips.add(tip);
		if(tip.getCategory() == HelpEntity.Category.CREATURE)
			creatureTips.add(tip);
		if(tip.getCategory() == HelpEntity.Category.OBJECT)
			objectTips.add(tip);
	}
	
	
	protected void initTips(){
			
			controlsTip = new HelpEntity(prefix.getString(R.string.controls), null, 1, HelpEntity.Category.COMMON, prefix){
				@Override
				public HelpTipScene createScene(){
					// The 256x128 sheet is cut into 2 columns and 1 row, giving two 128x128
					// frames; frame 0 shows for 1000 ms and frame 1 for 500 ms, then the animation
					// repeats.
					HelpTipScene scene = new HelpTipScene("mobile.png", 256, 128, 2, 1, new long[]{ 1000, 500 },
							prefix.getString(R.string.controls), prefix.getString(R.string.how_to_play), prefix.getString(R.string.help_tip_controls),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
					
					// El móvil se inclina a un lado y a otro en bucle
					IEntity tiltControl = scene.getTipSprite();
					// Eight half-second steps make a 4-second cycle: pause, tilt to -45 degrees,
					// pause, back to 0, pause, tilt to +45, pause, back to 0.
					tiltControl.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new IEntityModifier[]{
							new DelayModifier(0.5f),
							new RotationModifier(0.5f, 0, -45),
							new DelayModifier(0.5f),
							new RotationModifier(0.5f, -45, 0),
							new DelayModifier(0.5f),
							new RotationModifier(0.5f, 0, 45),
							new DelayModifier(0.5f),
							new RotationModifier(0.5f, 45, 0)})));
					
					return scene;
				}
				
			}.unlock();
			
			// Creature tips share one layout, a 2x1 sheet whose frame 0 holds for 4000 ms and
			// frame 1 flashes for 200 ms; baviuxTip is passed through unlock() as it is built,
			// while waviux, maviux, roundedMaviux, stolux and brokux are not.
			baviuxTip = new HelpEntity("Baviux", "baviux_icon.png", 0, HelpEntity.Category.CREATURE, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("baviux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
							"Baviux", prefix.getString(R.string.baviux_description), prefix.getString(R.string.help_tip_baviux),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			}.unlock();
	
			waviuxTip = new HelpEntity("Waviux", "waviux_icon.png", 3, HelpEntity.Category.CREATURE, prefix){
		@Override
		public HelpTipScene createScene(){
			return new HelpTipScene("waviux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
					"Waviux", prefix.getString(R.string.waviux_description), prefix.getString(R.string.help_tip_waviux),
					resources, titleFont, bodyFont, mode, prefix, root, childIndex);
		}
	};
			
			maviuxTip = new HelpEntity("Maviux", "maviux_icon.png", 4, HelpEntity.Category.CREATURE, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("maviux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
							"Maviux", prefix.getString(R.string.maviux_description), prefix.getString(R.string.help_tip_maviux),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			};
	
			roundedMaviuxTip = new HelpEntity(prefix.getString(R.string.rounded_maviux), "rounded_maviux_icon.png", 52, HelpEntity.Category.CREATURE, prefix){
		@Override
		public HelpTipScene createScene(){
			return new HelpTipScene("rounded_maviux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
					prefix.getString(R.string.rounded_maviux), prefix.getString(R.string.rounded_maviux_description), prefix.getString(R.string.help_tip_rounded_maviux),
					resources, titleFont, bodyFont, mode, prefix, root, childIndex);
		}
	};
			
			stoluxTip = new HelpEntity("Stolux", "stolux_icon.png", 31, HelpEntity.Category.CREATURE, prefix){
		@Override
		public HelpTipScene createScene(){
			return new HelpTipScene("stolux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
					"Stolux", prefix.getString(R.string.stolux_description), prefix.getString(R.string.help_tip_stolux),
					resources, titleFont, bodyFont, mode, prefix, root, childIndex);
		}
	};
			
			brokuxTip = new HelpEntity("Brokux", "brokux_icon.png", 41, HelpEntity.Category.CREATURE, prefix){
		@Override
		public HelpTipScene createScene(){
			return new HelpTipScene("brokux.png", 256, 128, 2, 1, new long[]{ 4000, 200 },
					"Brokux", prefix.getString(R.string.brokux_description), prefix.getString(R.string.help_tip_brokux),
					resources, titleFont, bodyFont, mode, prefix, root, childIndex);
		}
	};
			
			// capsuleTip and jellyTip pass null frame timings, so their scene shows one still
			// 128x128 tile.
			capsuleTip = new HelpEntity(prefix.getString(R.string.capsule), "capsule_icon.png", 0, HelpEntity.Category.OBJECT, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("capsule.png", 128, 128, 1, 1, null,
							prefix.getString(R.string.capsule), prefix.getString(R.string.space_capsules_description), prefix.getString(R.string.help_tip_space_capsules),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			}.unlock();
			
			// A 512x128 sheet cut into 3 columns gives three frames about 170 pixels wide, each
			// held 2000 ms; glassTip uses the same layout.
			blocksTip = new HelpEntity(prefix.getString(R.string.blocks), "blocks_icon.png", 6, HelpEntity.Category.OBJECT, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("blocks.png", 512, 128, 3, 1, new long[]{ 2000, 2000, 2000 },
							prefix.getString(R.string.blocks), prefix.getString(R.string.blocks_description), prefix.getString(R.string.help_tip_blocks),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			};
			
			jellyTip = new HelpEntity(prefix.getString(R.string.jelly), "jelly_icon.png", 18, HelpEntity.Category.OBJECT, prefix){
	@Override
	public HelpTipScene createScene(){
		return new HelpTipScene("jelly.png", 128, 128, 1, 1, null,
				prefix.getString(R.string.jelly), prefix.getString(R.string.jelly_description), prefix.getString(R.string.help_tip_jelly),
				resources, titleFont, bodyFont, mode, prefix, root, childIndex);
	}
};

			// glassTip is marked shown as it is built, so while that mark stands, createTipScene
			// returns null instead of a scene whenever glass is the first tip matching the
			// requested level.
			glassTip = new HelpEntity(prefix.getString(R.string.glass), "glass_icon.png", 41, HelpEntity.Category.OBJECT, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("glass.png", 512, 128, 3, 1, new long[]{ 2000, 2000, 2000 },
							prefix.getString(R.string.glass), prefix.getString(R.string.glass_description), prefix.getString(R.string.help_tip_glass),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			}.markShown();

			// Four columns across 512 pixels give four 128-pixel frames, each held 2000 ms.
			passableBlocksTip = new HelpEntity(prefix.getString(R.string.passable_blocks), "one_way_block_icon.png", 51, HelpEntity.Category.OBJECT, prefix){
				@Override
				public HelpTipScene createScene(){
					return new HelpTipScene("one_way_block.png", 512, 128, 4, 1, new long[]{ 2000, 2000, 2000, 2000 },
							prefix.getString(R.string.passable_blocks), prefix.getString(R.string.passable_blocks_description), prefix.getString(R.string.help_tip_passable_blocks),
							resources, titleFont, bodyFont, mode, prefix, root, childIndex);
				}
			};
			
			// Add order sets the order of allTips and of the category lists: roundedMaviuxTip is
			// added after brokuxTip although it is built earlier.
			addTip(controlsTip);
			
			
			addTip(baviuxTip);
			addTip(waviuxTip);
			addTip(maviuxTip);
			addTip(stoluxTip);
			addTip(brokuxTip);
			
			addTip(roundedMaviuxTip);
			
			
			addTip(capsuleTip);
			addTip(blocksTip);
			addTip(jellyTip);
			addTip(glassTip);
			addTip(passableBlocksTip);
	}
	
	/**
	 * Builds a new scene, with its own loaded texture, on every call and never touches the shown
	 * flag; release frees it.
	 */
	public HelpTipScene createControlsScene(){
		return controlsTip.createScene();
	}
	
	
	/**
	 * Returns the live list rather than a copy, so changes by the caller alter the catalog.
	 */
	public ArrayList getCreatureTips(){
		return creatureTips;
	}

	
	/**
	 * Walks allTips in add order and stops at the first tip whose getUnlockLevel equals level: if
	 * that tip is not yet shown it is marked and a new scene returned, otherwise null. Later tips
	 * reporting the same level are never reached, so of two such tips only the one added first can
	 * produce a scene here. Null also comes back when no tip matches.
	 */
	public HelpTipScene createTipScene(int level){
		
		Iterator tipIt = allTips.iterator();
		HelpEntity currTip;
		
		while(tipIt.hasNext()){
			
			currTip = (HelpEntity)tipIt.next();

			// Solo cuenta la primera ayuda de ese nivel
			if(currTip.getUnlockLevel() == level){
				
				if(!currTip.isShown()){
					// Marking before building means a second call for this level returns null.
					return currTip.markShown().createScene();
				}
				return null;
			}
		}
		
		return null;
	}


	/**
	 * Also the live list, not a copy.
	 */
	public ArrayList getObjectTips(){
		return objectTips;
	}
	
}
