/*
 * Describes one help tip and whether the player has reached it. Lock and shown state live in
 * preferences keyed by the entity's real name. While the entity is locked, the name and icon it
 * reports are replaced by placeholders.
 */
package app.help;

import engine.layout.Preferences;

import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Contiene información de cualquier clase de ayuda (criatura, objeto, etc.)
 */
public abstract class HelpEntity {

	public enum Category {
		COMMON,
		CREATURE,
		OBJECT
	}
	
	private String name;
	private String iconFile;
	private int unlockLevel;
	private Category category;
	private BaseGameActivity activity;
	
	public HelpEntity(String name, String iconFile, int unlockLevel,
			Category category, BaseGameActivity activity) {
		this.name = name;
		this.iconFile = iconFile;
		this.unlockLevel = unlockLevel;
		this.category = category;
		this.activity = activity;
	}


	public String getIcon() {
		if ( ! isLocked()) {
			return iconFile;
		}
		return "locked_icon.png";
	}

	public int getUnlockLevel() {
		return unlockLevel;
	}

	public String getName() {
		if ( ! isLocked()) {
			return name;
		}
		return "???";
	}
	
	public Category getCategory() {
		return category;
	}
	
	public abstract HelpTipScene createScene();

	public boolean isLocked() {
		// While the stored locked flag reads true, the entity is locked only if the last unlocked
		// level (zero-based) plus one is below unlockLevel. With 2 stored, an entity with
		// unlockLevel 3 is open and one with 4 is locked. Once unlock writes false, it stays open.
		if (Preferences.readBooleanOrTrue(activity, "HelpEntityLocked_" + name) ) {
			return (Preferences.readInt(activity, "LAST_BASE_ZERO_UNLOCKED_LEVEL") + 1 >= unlockLevel ? false : true);
		}
		return false;
	}
	
	public HelpEntity markShown() {
		Preferences.writeBoolean(activity, "HelpEntityShown_" + name, true);
		return this;
	}

	public boolean isShown() {
		return Preferences.readBoolean(activity, "HelpEntityShown_" + name, false);
	}

	protected HelpEntity unlock() {
		if ( isLocked() ) {
			Preferences.writeBoolean(activity, "HelpEntityLocked_" + name, false);
		}
		return this;
	}

}
