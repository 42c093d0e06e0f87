/*
 * Static helpers read and write typed values in one private SharedPreferences store, fetched anew
 * on each call through prefs. Writers commit at once and return the value they were given.
 * Per-level best scores are floats under a key that ends in the level number, where a lower value
 * wins and 0 means none is stored yet.
 */
package engine.layout;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class Preferences {

	private static String PREFS_NAME = "preferences";
	private static int PREFS_MODE = Context.MODE_PRIVATE;

	private static SharedPreferences prefs(Context app) {
		return app.getSharedPreferences(PREFS_NAME, PREFS_MODE);
	}

	public static float readFloat(Context app, String key) {
		return prefs(app).getFloat(key, 0.0f);
	}
	
	public static int readInt(Context app, String key) {
		return prefs(app).getInt(key, 0);
	}
	
	public static boolean readBoolean(Context app, String key, boolean assume) {
		return prefs(app).getBoolean(key, assume);
	}

	public static boolean readBooleanOrTrue(Context app, String key) {
		return prefs(app).getBoolean(key, true);
	}
	
	public static boolean writeBoolean(Context app, String key, boolean bool)
	{
		prefs(app).edit().putBoolean(key, bool).commit();
		return bool;
	}
	
	public static float writeFloat(Context app, String key, float def)
	{
		prefs(app).edit().putFloat(key, def).commit();
		return def;
	}
	
	public static int writeInt(Context app, String key, int def)
	{
		prefs(app).edit().putInt(key, def).commit();
		return def;
	}
	
	public static boolean saveLevelHiScore(Context app, int level, float def){
		// A stored 0 counts as no score yet, so any value is saved; otherwise only a lower one is,
		// e.g. stored 12.5 and def 10 saves and returns true, while def 15 returns false.
		if(readLevelHiScore(app,level) == 0 || def < readLevelHiScore(app,level)){
			writeFloat(app,"CURRENT_LEVEL_HI-SCORE"+Integer.toString(level),def);
			return true;
		}else{
			return false;
		}
	}
	
	public static float readLevelHiScore(Context app, int level){
		return readFloat(app,"CURRENT_LEVEL_HI-SCORE"+Integer.toString(level));
	}
	
	public static boolean toggleBoolean(Context app, String key)
	{
		return writeBoolean(app, key, !readBooleanOrTrue(app, key));
	}
}
