/*
 * A help entry with a name, an icon, an unlock level and a category. While it is locked, its name
 * and icon are replaced by placeholders. Both its locked flag and whether it has been shown in
 * game are kept in persistent preferences under keys built from the name, so entries with the same
 * name share that state.
 */
package com.jalrevex.baviux.help;

import com.jalrevex.baviux.PersistentData;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Entidad de ayuda en el juego.
 */
public class HelpEntity {
	public enum Type {
		COMMON,
		CREATURE,
		OBJECT
	}
	
	/*
	 * Nombre de la entidad y del icono
	 */
	private String _name;
	private String _iconFileName;
	
	/*
	 * Nivel en que se desbloquea la entidad de ayuda 
	 */
	private int _level;
	
	/*
	 * Tipo de entidad de ayuda
	 */
	private Type _type;
	
	private BaseGameActivity _context;
	
	public HelpEntity(String name, String iconFileName, int level, Type type, BaseGameActivity context) {
		_name = name;
		_iconFileName = iconFileName;
		_level = level;
		_type = type;
		_context = context;
	}
	
	public String getName() {
		// Shows "???" in place of the real name while locked.
		return !isLocked() ? _name : "???";
	}
	
	public String getIconFileName() {
		return !isLocked() ? _iconFileName : "locked_icon.png";
	}
	
	public int getLevel() {
		return _level;
	}
	
	public Type getType() {
		return _type;
	}
	
	public HelpTipScene generateHelpTipScene() {
		return null;
	}
	
	public boolean isLocked() {
		// Locked only when the stored flag is true and the level after the last unlocked
		// zero-based level is still below this entry's level. For example, with a stored level of
		// 2 the bound is 3, so an entry of level 4 stays locked and one of level 3 does not.
		return PersistentData.getBooleanPreference(_context, "HelpEntityLocked_" + _name) && PersistentData.getIntPreference(_context, "LAST_BASE_ZERO_UNLOCKED_LEVEL") + 1 < _level;
	}
	
	/**
	 * Clears the stored flag only while the entry is locked. Once cleared, the entry counts as
	 * unlocked whatever the level progress is.
	 */
	protected HelpEntity unlock() {
		if (isLocked()) {
			PersistentData.setBooleanPreference(_context, "HelpEntityLocked_" + _name, false);
		}
		
		return this;
	}
	
	public boolean shownInGame() {
		// Reads false until markAsShownInGame has written true for this name.
		return PersistentData.getBooleanPreference(_context, "HelpEntityShown_" + _name, false);
	}
	
	public HelpEntity markAsShownInGame() {
		PersistentData.setBooleanPreference(_context, "HelpEntityShown_" + _name, true);
		
		return this;
	}
}
