/*
 * Static helpers that read and write typed values in the app's private "preferences"
 * SharedPreferences file, with each setter committing at once and returning the value it was
 * given. Level hi-scores are stored as floats under a prefix plus the level number, lower scores
 * count as better, and 0 means no score has been recorded yet.
 */
package com.jalrevex.baviux;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Persistent data, stored through shared preferences
 * 
 * - Game config capabilities (sound, bilinear filtering)
 * - Unlocked levels
 * - Local and submitted hi-scores
 * 
 */
public final class PersistentData
{
	public static final String SOUND_ENABLED = "SOUND_ENABLED";
	public static final String LAST_BASE_ZERO_UNLOCKED_LEVEL = "LAST_BASE_ZERO_UNLOCKED_LEVEL";
	/**
	 * The setting is stored under this string value, not the constant's name, so changing the
	 * string would orphan settings already saved.
	 */
	public static final String BILINEAR_FILTERING_ENABLED = "BILINEAR_ENABLED";
	private static final String SUBMITTED_LEVEL_HISCORE = "SBMTD_LEVEL_HI-SCORE";
	private static final String LOCAL_LEVEL_HISCORE = "CURRENT_LEVEL_HI-SCORE";
	
	/**
	 * The preferences are looked up on each call; PREFERENCES_FILE is a static field initialised
	 * with the class, so it is set before any method runs.
	 */
	private static SharedPreferences getPrefs(Context context)
	{
		return context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
	}

	private static String PREFERENCES_FILE = "preferences";

	// //////////////////////// BOOLEAN ///////////////////////////////////////
	public static boolean getBooleanPreference(Context context, String key, boolean defaultValue)
	{
		return getPrefs(context).getBoolean(key, defaultValue);
	}
	
	public static boolean getBooleanPreference(Context context, String key)
	{
		// An absent key reads as true, so toggling an unset key stores false.
		return getPrefs(context).getBoolean(key, true);
	}

	public static boolean setBooleanPreference(Context context, String key, boolean value)
	{
		getPrefs(context).edit().putBoolean(key, value).commit();
		return value;
	}

	public static boolean toggleBooleanPreference(Context context, String key)
	{
		boolean value = !getBooleanPreference(context, key);
		return setBooleanPreference(context, key, value);
	}


	// //////////////////////// INT ///////////////////////////////////////
	public static int getIntPreference(Context context, String key)
	{
		return getPrefs(context).getInt(key, 0);
	}

	public static int setIntPreference(Context context, String key, int value)
	{
		getPrefs(context).edit().putInt(key, value).commit();
		return value;
	}

	// //////////////////////// FLOAT ///////////////////////////////////////
	public static float getFloatPreference(Context context, String key)
	{
		return getPrefs(context).getFloat(key, 0);
	}

	public static float setFloatPreference(Context context, String key, float value)
	{
		getPrefs(context).edit().putFloat(key, value).commit();
		return value;
	}

	// //////////////////////// DOUBLE ///////////////////////////////////////
	public static double getDoublePreference(Context context, String key)
	{
		// Doubles are kept as floats, so values come back with float precision.
		return (double)getPrefs(context).getFloat(key, 0);
	}

	public static double setDoublePreference(Context context, String key, double value)
	{
		// The narrowed float is stored but the unrounded double is returned, so the result can
		// differ from what a later read gives.
		float floatValue = (float) value;
		getPrefs(context).edit().putFloat(key, floatValue).commit();
		return value;
	}

	// ////////////////// SCORE: LOCAL AND SUBMITTED ///////////////////////////
	public static float getLocalHiScore(Context context, int level)
	{
		return getFloatPreference(context, LOCAL_LEVEL_HISCORE + String.valueOf(level));
	}

	public static boolean setLocalHiScoreIfBest(Context context, int level, float score)
	{
		// With 12.5 stored, a score of 10.2 replaces it and returns true, while 15 leaves it in
		// place and returns false; a stored 0 is always replaced.
		if (getLocalHiScore(context, level) == 0 || score < getLocalHiScore(context, level)) 
		{
			setFloatPreference(context, LOCAL_LEVEL_HISCORE + String.valueOf(level), score);
			return true;
		}
		
		return false;
	}
	
	public static double getSubmittedHiScore(Context context, int level)
	{
		return getDoublePreference(context, SUBMITTED_LEVEL_HISCORE + String.valueOf(level));
	}
	
	public static boolean setSubmittedHiScoreIfBest(Context context, int level, double score)
	{
		if (getSubmittedHiScore(context, level) == 0 || score < getSubmittedHiScore(context, level)) 
		{
			setDoublePreference(context, SUBMITTED_LEVEL_HISCORE + String.valueOf(level), score);
			return true;
		}

		return false;
	}
	
}
