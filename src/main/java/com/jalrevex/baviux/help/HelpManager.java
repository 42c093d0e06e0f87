/*
 * Builds a fixed catalogue of help entries once, at construction, and hands it out. There are ten
 * HelpEntity instances, each an anonymous subclass whose generateHelpTipScene builds a new
 * HelpTipScene with its own image, frame timings and localized texts. addHelpEntity files every
 * entry in one full list and also sorts creatures and objects into two type lists, which
 * HelpMainScene turns into button menus. getLevelHelpTip searches the full list by level and
 * builds a tip only for an entry not yet shown in game, marking it as it does so.
 */
package com.jalrevex.baviux.help;

import com.jalrevex.baviux.BackgroundWindowGenerator;
import com.jalrevex.baviux.R;

import java.util.ArrayList;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public final class HelpManager {
	/**
	 * Shared resources handed to every tip scene these entries build.
	 */
	protected BackgroundWindowGenerator _windowGenerator;
	protected Font _titleFont;
	protected Font _textFont;
	protected Engine _engine;
	protected BaseGameActivity _context;
	
	protected HelpEntity _baviuxHelpEntity;
	protected HelpEntity _waviuxHelpEntity;
	protected HelpEntity _maviuxHelpEntity;
	protected HelpEntity _stoluxHelpEntity;
	protected HelpEntity _brokuxHelpEntity;
	
	protected HelpEntity _capsuleHelpEntity;
	protected HelpEntity _blocksHelpEntity;
	protected HelpEntity _jellyHelpEntity;
	protected HelpEntity _glassHelpEntity;
	
	protected HelpEntity _controlsHelpEntity;
	
	/**
	 * All entries in registration order; the COMMON controls entry is only in this list, not in
	 * either type list.
	 */
	protected ArrayList<HelpEntity> _helpEntities;
	protected ArrayList<HelpEntity> _creaturesHelpEntities;
	protected ArrayList<HelpEntity> _objectsHelpEntities;
		
	public HelpManager(BackgroundWindowGenerator  windowGenerator, Font titleFont, Font textFont, Engine engine, BaseGameActivity context) {
		_windowGenerator = windowGenerator;
		_titleFont = titleFont;
		_textFont = textFont;
		_engine = engine;
		_context = context;
		_helpEntities = new ArrayList<HelpEntity>();
		_creaturesHelpEntities = new ArrayList<HelpEntity>();
		_objectsHelpEntities = new ArrayList<HelpEntity>();
		
		// Must stay after the assignments above: it reads _context right away and adds to the
		// three lists, which are null before them.
		createHelpEntities();
	}
	
	/**
	 * Takes the first entry in registration order whose getLevel equals level; a later entry with
	 * the same level is never reached. It returns null when none matches or that entry already
	 * reports shownInGame. Otherwise it calls markAsShownInGame and builds a new tip scene from
	 * the entity that call returns.
	 */
	public HelpTipScene getLevelHelpTip(int level) {
		HelpEntity he = null;
		
		for (HelpEntity helpEntity : _helpEntities) {
			if (helpEntity.getLevel() == level) {
				he = helpEntity;
				break;
			}
		}
		
		if ((he == null) || (he.shownInGame())) {
			return null;
		}	
		
		return he.markAsShownInGame().generateHelpTipScene();
	}
	
	/**
	 * Builds a new scene on every call, and each one loads its own texture, which only that
	 * scene's dispose releases.
	 */
	public HelpTipScene generateControlsTip() {
		return _controlsHelpEntity.generateHelpTipScene();
	}
	
	/**
	 * These getters return the live lists rather than copies, so anything a caller adds or removes
	 * changes the manager's catalogue.
	 */
	public ArrayList<HelpEntity> getHelpEntities() {
		return _helpEntities;
	}
	
	public ArrayList<HelpEntity> getCreaturesHelpEntities() {
		return _creaturesHelpEntities;
	}
	
	public ArrayList<HelpEntity> getObjectsHelpEntities() {
		return _objectsHelpEntities;
	}
	
	
	protected void createHelpEntities() {		
		// The controls entry has a null icon and type COMMON, so it appears in no button menu. It
		// is reached only through generateControlsTip or getLevelHelpTip.
		_controlsHelpEntity = new HelpEntity(
				_context.getString(R.string.controls), 
				null,
				1,
				HelpEntity.Type.COMMON, 
				_context
		) {
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				// A 256 by 128 texture split into 2 columns by 1 row of frames, looping with
				// durations of 1000 ms and 500 ms.
				HelpTipScene hts = new HelpTipScene(
					"mobile.png",
					256,
					128,
					2,
					1, 
					new long[] { 1000, 500 },
					_context.getString(R.string.controls),
					_context.getString(R.string.how_to_play),
					_context.getString(R.string.help_tip_controls),
					_windowGenerator,
					_titleFont,
					_textFont,
					_engine,
					_context
				);
				
				// Rocks the image forever: half-second pauses alternate with half-second turns
				// from 0 to -45 degrees, back to 0, then to 45 and back to 0. One cycle lasts 8 ×
				// 0.5 = 4 seconds.
				hts.getImageAnimatedSprite().registerEntityModifier(
					new LoopEntityModifier(
						new SequenceEntityModifier(
								new DelayModifier((float)0.50),
								new RotationModifier((float)0.50, 0, -45),
								new DelayModifier((float)0.50),
								new RotationModifier((float)0.50, -45, 0),
								new DelayModifier((float)0.50),					
								new RotationModifier((float)0.50, 0, 45),
								new DelayModifier((float)0.50),
								new RotationModifier((float)0.50, 45, 0)						
						)
					)
				);
				
				return hts;
			}			
		}.unlock();
		
		// Creature tips share one pattern: a 256 by 128 texture split into 2 by 1 frames, looping
		// 4000 ms then 200 ms. unlock() is chained only on the controls, Baviux and capsule
		// entries; the others keep whatever locked state HelpEntity starts with, which the buttons
		// receive through isLocked.
		_baviuxHelpEntity = new HelpEntity(
				"Baviux", 
				"baviux_icon.png",
				0,
				HelpEntity.Type.CREATURE,
				_context
		) {			
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
					"baviux.png",
					256, 
					128, 
					2, 
					1, 
					new long[] { 4000, 200 },
					"Baviux",
					_context.getString(R.string.baviux_description),					
					_context.getString(R.string.help_tip_baviux),
					_windowGenerator,
					_titleFont,
					_textFont,
					_engine,
					_context
				);
			}
			
		}.unlock();
				
		_waviuxHelpEntity = new HelpEntity(
				"Waviux", 
				"waviux_icon.png",
				3,
				HelpEntity.Type.CREATURE,
				_context
		) {
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"waviux.png",
						256, 
						128, 
						2, 
						1, 
						new long[] { 4000, 200 },
						"Waviux",
						_context.getString(R.string.waviux_description),					
						_context.getString(R.string.help_tip_waviux),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context
					);
			}
			
		};
		
		_maviuxHelpEntity = new HelpEntity(
				"Maviux", 
				"maviux_icon.png",
				4,
				HelpEntity.Type.CREATURE,
				_context
		) {
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"maviux.png",
						256, 
						128, 
						2, 
						1, 
						new long[] { 4000, 200 },
						"Maviux",
						_context.getString(R.string.maviux_description),					
						_context.getString(R.string.help_tip_maviux),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context
					);
			}
			
		};
		
		_stoluxHelpEntity = new HelpEntity(
				"Stolux", 
				"stolux_icon.png",
				31,
				HelpEntity.Type.CREATURE,
				_context
		) {
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"stolux.png",
						256, 
						128, 
						2, 
						1, 
						new long[] { 4000, 200 },
						"Stolux",
						_context.getString(R.string.stolux_description),					
						_context.getString(R.string.help_tip_stolux),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context
					);
			}
			
		};
		
		_brokuxHelpEntity = new HelpEntity(
				"Brokux", 
				"brokux_icon.png",
				41,
				HelpEntity.Type.CREATURE,
				_context
		) {
			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"brokux.png",
						256, 
						128, 
						2, 
						1, 
						new long[] { 4000, 200 },
						"Brokux",
						_context.getString(R.string.brokux_description),					
						_context.getString(R.string.help_tip_brokux),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context
					);
			}
			
		};
		
		// Capsule and jelly tips use a single 1 by 1 frame and null durations, so HelpTipScene
		// skips animate and the image stays still.
		_capsuleHelpEntity = new HelpEntity(
				_context.getString(R.string.capsule),
				"capsule_icon.png",
				0,
				HelpEntity.Type.OBJECT,
				_context
		) {			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"capsule.png",
						128,
						128,
						1,
						1, 
						null,
						_context.getString(R.string.capsule),
						_context.getString(R.string.space_capsules_description),					
						_context.getString(R.string.help_tip_space_capsules),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context
					);
			}			
		}.unlock();
		
		// Blocks and glass tips split a 512 by 128 texture into 3 columns of frames, each held for
		// 2000 ms in a loop.
		_blocksHelpEntity = new HelpEntity(
				_context.getString(R.string.blocks),
				"blocks_icon.png",
				6,
				HelpEntity.Type.OBJECT,
				_context
		) {			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"blocks.png",
						512,
						128,
						3,
						1, 
						new long[] { 2000, 2000, 2000 },
						_context.getString(R.string.blocks),
						_context.getString(R.string.blocks_description),					
						_context.getString(R.string.help_tip_blocks),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context						
					);
			}			
		};
		
		_jellyHelpEntity = new HelpEntity(
				_context.getString(R.string.jelly),
				"jelly_icon.png",
				18,
				HelpEntity.Type.OBJECT,
				_context
		) {			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"jelly.png",
						128,
						128,
						1,
						1, 
						null,
						_context.getString(R.string.jelly),
						_context.getString(R.string.jelly_description),					
						_context.getString(R.string.help_tip_jelly),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context						
					);
			}			
		};
		
		// Glass is marked as shown in game when it is created, so getLevelHelpTip returns null
		// whenever glass is the first entry matching the requested level.
		_glassHelpEntity = new HelpEntity(
				_context.getString(R.string.glass),
				"glass_icon.png",
				41,
				HelpEntity.Type.OBJECT,
				_context
		) {			
			@Override
			public HelpTipScene generateHelpTipScene() {
				return new HelpTipScene(
						"glass.png",
						512,
						128,
						3,
						1, 
						new long[] { 2000, 2000, 2000 },
						_context.getString(R.string.glass),
						_context.getString(R.string.glass_description),					
						_context.getString(R.string.help_tip_glass),
						_windowGenerator,
						_titleFont,
						_textFont,
						_engine,
						_context						
					);
			}			
		}.markAsShownInGame();
		
		// Registration order fixes the button order in each menu and the search order of
		// getLevelHelpTip. An entity added twice would appear twice in its lists.
		addHelpEntity(_controlsHelpEntity);
		addHelpEntity(_baviuxHelpEntity);
		addHelpEntity(_waviuxHelpEntity);
		addHelpEntity(_maviuxHelpEntity);
		addHelpEntity(_stoluxHelpEntity);
		addHelpEntity(_brokuxHelpEntity);		
		addHelpEntity(_capsuleHelpEntity);
		addHelpEntity(_blocksHelpEntity);
		addHelpEntity(_jellyHelpEntity);
		addHelpEntity(_glassHelpEntity);
	}
	
	/**
	 * Every entry goes into the full list. CREATURE and OBJECT entries also go into their type
	 * list, and any other type, such as COMMON, stays only in the full list.
	 */
	protected void addHelpEntity (HelpEntity helpEntity) {
		_helpEntities.add(helpEntity);
		
		if (helpEntity.getType() == HelpEntity.Type.CREATURE) {
			_creaturesHelpEntities.add(helpEntity);
		}
		
		if (helpEntity.getType() == HelpEntity.Type.OBJECT) {
			_objectsHelpEntities.add(helpEntity);
		}
	}
}
