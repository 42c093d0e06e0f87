package app.level;

import android.content.Context;

import levels.Level;
import levels.MinimalLevel;
import levels.FourPointLevel;
import levels.PyramidLevel;
import levels.ArcLevel;
import levels.ShortArcLevel;
import levels.FourTriangleLevel;
import levels.SideRocketLevel;
import levels.StackedBallLevel;
import levels.DiagonalBallLevel;
import levels.StackedRocketLevel;
import levels.CenterFunnelLevel;
import levels.SplitRoadLevel;
import levels.ZigzagLevel;
import levels.EastGateLevel;
import levels.WestGateLevel;
import levels.BlockStageLayout;
import levels.CornerStageLayout;
import levels.CentreStageLayout;
import levels.RowStageLayout;
import levels.DenseStageLayout;
import levels.PyramidStageLayout;
import levels.GridStageLayout;
import levels.TriangleStageLayout;
import levels.TopRowScene;
import levels.BottomRowScene;
import levels.MiddleRowScene;
import levels.TopRowLevel;
import levels.TiledLevel;
import levels.ScatteredLevel;
import levels.CastleLevel;
import levels.BlockLevel;
import levels.GridLevel;
import levels.FaceColumnLevel;
import levels.StepBarLevel;
import levels.ShelfLevel;
import levels.StaircaseLevel;
import levels.WallSideLevel;
import levels.TwinPathLevel;
import levels.SpiralLevel;
import levels.GridLevel2;

import java.util.ArrayList;

/**
 * This class defines all the levels so the game can deal with them in a generic way
 * Levels are defined in code and also in XML, the order in which they are added here defines
 * the level number of each one.
 *
 */
public abstract class LevelRegistry {

	/**
	 * Filled by buildLevels; the level at list index i has level number i + 1.
	 */
	private static ArrayList levels;

	/**
	 * Reference value per level used to compute the level ratio
	 */
	public static final int[] levelLimits = new int[] {				
					20, 25, 25, 20, 20, 20, 15, 15, 15, 15,
					20, 20, 25, 30, 30, 30, 30, 30, 35, 20,
					35, 35, 35, 35, 35, 35, 50, 35, 50, 35,
					15, 25, 35, 25, 35, 35, 35, 10, 30, 50,
					30, 35, 40, 70, 25, 80, 40, 80, 55, 75,
					10, 30, 30, 40, 20, 60, 60, 15, 75, 60,
					45, 35, 30, 45, 45, 60, 50, 60, 40, 15
	};

	/**
	 * Adds a new Level which will be assigned the next available number
	 * @param level
	 */
	private static final void addLevel( Level level ) {		

		// Level numbers are 1-based and follow insertion order, so reordering the calls in
		// buildLevels renumbers levels.
		level.setLevelNumber( levels.size() + 1 );
		
		// Every level must have as many capsules as baviuxes; a mismatch aborts the whole build
		// with an Error.
		if( level.getRockets( ).size( ) != level.getCircleFaces( ).size( ) )
			throw new Error( "Error creando nivel " + level.getNumber( ) + ". No tiene el mismo n?mero de GoodFaces que de Rockets." );			

		levels.add( level );
	}

	/**
	 * Returns the filename of the background for a level
	 */
	public static final String backgroundName( int levelId ) {
		
		// Each ten ids share one background: levelId 0 to 9 gives "background_001.jpg", and 23
		// gives "background_003.jpg".
		String result = "background_00" + ( ( levelId / 10 ) + 1 ) + ".jpg";
				
		// Only the fourth group, levelId 30 to 39, uses a PNG background.
		if( levelId / 10 + 1 == 4 )
		 result = result.replace( ".jpg" , ".png" );
		
		return result;
		
	}
	
	/**
	 * 
	 * @param level Nivel del que se quiere obtener el ratio
	 */
	public static float levelRatio( Context context, int level, float boxCount) {

		// levelLimits is indexed by the 1-based level number, so level must be 1 to 70. Level 1
		// (limit 20) with boxCount 30 gives 20 * 3 / 30 = 2.0. A boxCount of zero or less returns
		// 0 rather than dividing.
		return boxCount > 0 ? ( levelLimits[ level - 1 ] * 3 ) / boxCount : 0;
	}

	/**
	 * Retrieves a cached version of the available levels, building them the first time.
	 */
	public static final ArrayList getLevels( Context context ) {
		
		return getLevelsReload( context, false );
	}
	
	/**
	 * Recarga los niveles en caso de que indicado o no estén creados aún
	 */
	public static final ArrayList getLevelsReload( Context context, boolean constructLevels ) {
		
		// Passing true rebuilds every level and replaces the cached instances.
		if ( levels == null || constructLevels ) 
			buildLevels( context );
		
		return levels;
	}

	/**
	 * Instantiates the levels.
	 * The order in which the levels are instantiated defines the global level sequence.
	 */
	private static final void buildLevels( Context context ) {

		// A fresh list restarts numbering at 1.
		levels = new ArrayList( );
		
		addLevel( new MinimalLevel(  ) );

		addLevel( new FourPointLevel() );

		addLevel( new PyramidLevel() );

		addLevel( new ArcLevel() );

		addLevel( new ShortArcLevel() );

		addLevel( new FourTriangleLevel() );

		addLevel( new SideRocketLevel() );

		addLevel( new StackedBallLevel() );

		addLevel( new DiagonalBallLevel() );

	    addLevel( new StackedRocketLevel() );

		addLevel( new CenterFunnelLevel() );

		addLevel( new SplitRoadLevel() );

        addLevel( new ZigzagLevel() );

        addLevel( new EastGateLevel() );

        addLevel( new WestGateLevel() );

        addLevel( new BlockStageLayout() );

        addLevel( new CornerStageLayout() );

        addLevel( new CentreStageLayout() );

        addLevel( new RowStageLayout() );

        addLevel( new DenseStageLayout() );

        addLevel( new PyramidStageLayout() );

        addLevel( new GridStageLayout() );

        addLevel( new TriangleStageLayout() );

        addLevel( new TopRowScene() );

        addLevel( new BottomRowScene() );

        addLevel( new MiddleRowScene() );

        addLevel( new TopRowLevel() );

        addLevel( new TiledLevel() );

        addLevel( new ScatteredLevel() );

        addLevel( new CastleLevel() );

        addLevel( new BlockLevel() );

        addLevel( new GridLevel() );

        addLevel( new FaceColumnLevel() );

        addLevel( new StepBarLevel() );

        addLevel( new ShelfLevel() );

        addLevel( new StaircaseLevel() );

        addLevel( new WallSideLevel() );

        addLevel( new TwinPathLevel() );

        addLevel( new SpiralLevel() );

        addLevel( new GridLevel2() );

		// Levels 41 to 70 come from XML. Each file number matches its assigned level number only
		// because exactly 40 levels are added above.
		for( int levelId = 41; levelId <= 70; levelId++ ) 
			
			addLevel( new LevelLoader( context, "level_" + levelId + ".xml" ) );
				
	}
}
