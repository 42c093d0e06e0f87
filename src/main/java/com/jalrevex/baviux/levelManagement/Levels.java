/*
 * Keeps one shared list of levels, built on the first getLevels call. Forty level classes are
 * created in order, then levels 41 to 50 are parsed from XML assets. addLevel numbers each level
 * by its position and rejects any whose rocket and good-face counts differ, so the order of the
 * calls alone decides each level's number. A level number is also mapped to its background image
 * file name.
 */
package com.jalrevex.baviux.levelManagement;

import android.content.Context;

import com.jalrevex.baviux.Constants;
import com.jalrevex.baviux.levelManagement.levels.Level_001;
import com.jalrevex.baviux.levelManagement.levels.Level_002;
import com.jalrevex.baviux.levelManagement.levels.Level_003;
import com.jalrevex.baviux.levelManagement.levels.Level_004;
import com.jalrevex.baviux.levelManagement.levels.Level_005;
import com.jalrevex.baviux.levelManagement.levels.Level_006;
import com.jalrevex.baviux.levelManagement.levels.Level_007;
import com.jalrevex.baviux.levelManagement.levels.Level_008;
import com.jalrevex.baviux.levelManagement.levels.Level_009;
import com.jalrevex.baviux.levelManagement.levels.Level_010;
import com.jalrevex.baviux.levelManagement.levels.Level_011;
import com.jalrevex.baviux.levelManagement.levels.Level_012;
import com.jalrevex.baviux.levelManagement.levels.Level_013;
import com.jalrevex.baviux.levelManagement.levels.Level_014;
import com.jalrevex.baviux.levelManagement.levels.Level_015;
import com.jalrevex.baviux.levelManagement.levels.Level_016;
import com.jalrevex.baviux.levelManagement.levels.Level_017;
import com.jalrevex.baviux.levelManagement.levels.Level_018;
import com.jalrevex.baviux.levelManagement.levels.Level_019;
import com.jalrevex.baviux.levelManagement.levels.Level_020;
import com.jalrevex.baviux.levelManagement.levels.Level_021;
import com.jalrevex.baviux.levelManagement.levels.Level_022;
import com.jalrevex.baviux.levelManagement.levels.Level_023;
import com.jalrevex.baviux.levelManagement.levels.Level_024;
import com.jalrevex.baviux.levelManagement.levels.Level_025;
import com.jalrevex.baviux.levelManagement.levels.Level_026;
import com.jalrevex.baviux.levelManagement.levels.Level_027;
import com.jalrevex.baviux.levelManagement.levels.Level_028;
import com.jalrevex.baviux.levelManagement.levels.Level_029;
import com.jalrevex.baviux.levelManagement.levels.Level_030;
import com.jalrevex.baviux.levelManagement.levels.Level_031;
import com.jalrevex.baviux.levelManagement.levels.Level_032;
import com.jalrevex.baviux.levelManagement.levels.Level_033;
import com.jalrevex.baviux.levelManagement.levels.Level_034;
import com.jalrevex.baviux.levelManagement.levels.Level_035;
import com.jalrevex.baviux.levelManagement.levels.Level_036;
import com.jalrevex.baviux.levelManagement.levels.Level_037;
import com.jalrevex.baviux.levelManagement.levels.Level_038;
import com.jalrevex.baviux.levelManagement.levels.Level_039;
import com.jalrevex.baviux.levelManagement.levels.Level_040;

import java.util.ArrayList;

public final class Levels implements Constants {
	
	// ===========================================================
	// Statics
	// ===========================================================
	
	private static ArrayList<Level> _levels;

	public final static ArrayList<Level> getLevels(Context context) {
		// The context is used only on the first call, to load the XML levels; later calls ignore
		// it.
		if (_levels == null) loadLevels(context);
		return _levels;
	}
	
	public final static String getBackgroundFileName(int level) {
		// Integer division groups ten levels per world: level 9 gives world 1 and
		// "background_001.jpg", level 10 gives world 2.
		int world = (level / 10) + 1;
		String backgroundFileName = "background_00" + world + ".jpg";
		// Only world 4 uses a PNG, so level 35 gives world 4 and "background_004.png".
		if (world == 4) backgroundFileName = backgroundFileName.replace(".jpg", ".png");
		return backgroundFileName;
	}
	
	private final static void addLevel(Level level) {
		// Numbers start at 1 and follow insertion order; the number is set before the check so the
		// error message can show it.
		level.setNumber(_levels.size() + 1);
		
		// Throws an Error rather than an Exception, and the level is never added to the list.
		if (level.getRockets().size() != level.getGoodFaces().size())
			throw new Error("Error creando nivel " + level.getNumber() + ". No tiene el mismo número de GoodFaces que de Rockets.");
		
		_levels.add(level);
	}

	private final static void loadLevels(Context context) {
		// A fresh list is created before any addLevel call, because addLevel reads its size to
		// number each level.
		_levels = new ArrayList<Level>();
		
		// Cargado de niveles 'hard-coded'
		addLevel(new Level_001());
		// Level_001 through Level_040 receive numbers 1 to 40 only because they are added in
		// exactly this order.
		addLevel(new Level_002());
		addLevel(new Level_003());
		addLevel(new Level_004());
		addLevel(new Level_005());
		addLevel(new Level_006());
		addLevel(new Level_007());
		addLevel(new Level_008());
		addLevel(new Level_009());
		addLevel(new Level_010());
		addLevel(new Level_011());
		addLevel(new Level_012());
		addLevel(new Level_013());
		addLevel(new Level_014());
		addLevel(new Level_015());
		addLevel(new Level_016());
		addLevel(new Level_017());
		addLevel(new Level_018());
		addLevel(new Level_019());
		addLevel(new Level_020());
		addLevel(new Level_021());
		addLevel(new Level_022());
		addLevel(new Level_023());
		addLevel(new Level_024());
		addLevel(new Level_025());
		addLevel(new Level_026());
		addLevel(new Level_027());
		addLevel(new Level_028());
		addLevel(new Level_029());
		addLevel(new Level_030());
		addLevel(new Level_031());
		addLevel(new Level_032());
		addLevel(new Level_033());
		addLevel(new Level_034());
		addLevel(new Level_035());
		addLevel(new Level_036());
		addLevel(new Level_037());
		addLevel(new Level_038());
		addLevel(new Level_039());
		addLevel(new Level_040());
		
		// These come right after the forty coded levels, so each XML file's number matches the
		// level number addLevel assigns, for example "level_41.xml" becomes level 41; all ten
		// files are parsed now, since LevelFromXML loads in its constructor.
		for (int numLevel = 41; numLevel <= 50; numLevel++) {
			addLevel(new LevelFromXML(context, 
					"level_" + numLevel + ".xml"));
		}
	}
}
