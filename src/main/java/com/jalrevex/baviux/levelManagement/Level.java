/*
 * Holds a level's layout as separate lists of entity descriptions, one per kind, filled through
 * addEntity. Subclasses place their entities in onCreateLevel, which the constructor runs once the
 * lists exist unless autoCreate is false. The group helpers lay out grids of obstacles and feed
 * each cell through addEntity. Callers then read the getters, which return the live lists
 * themselves.
 */
package com.jalrevex.baviux.levelManagement;

import com.jalrevex.baviux.BodyFactory;
import com.jalrevex.baviux.Constants;
import com.jalrevex.baviux.entities.obstacles.Obstacle;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.BrokuxFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBallLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBreakableLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleJellyLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

import java.util.ArrayList;

public abstract class Level implements ILevel, Constants{
	protected ArrayList<RocketLevelEntity> _rockets;
	protected ArrayList<GoodFaceLevelEntity> _goodFaces;
	protected ArrayList<BadFaceLevelEntity> _badFaces;
	protected ArrayList<DummyFaceLevelEntity> _dummyFaces;
	protected ArrayList<StoluxFaceLevelEntity> _stoluxFaces;
	protected ArrayList<BrokuxFaceLevelEntity> _brokuxFaces;
	protected ArrayList<ObstacleBallLevelEntity> _obstacleBalls;
	protected ArrayList<ObstacleBoxLevelEntity> _obstacleBoxes;
	protected ArrayList<ObstacleTriangleLevelEntity> _obstacleTriangles;
	protected ArrayList<ObstacleJellyLevelEntity> _obstacleJellys;
	protected ArrayList<ObstacleBreakableLevelEntity> _obstacleBreakables;
	
	/**
	 * Explicit origin for dummy-face behaviour; while it is null, the getter derives one from the
	 * first good face.
	 */
	protected DummyFaceLevelEntity _dummyFacesBehaviorOrigin = null;
	/**
	 * Stays 0 until setNumber is called.
	 */
	protected int _number = 0;
	
	public Level() {
		this(true);
	}
	
	/**
	 * With autoCreate false the lists stay empty and onCreateLevel is not called, so the caller
	 * must fill the level.
	 */
	public Level(boolean autoCreate){
		_rockets = new ArrayList<RocketLevelEntity>();
		_goodFaces = new ArrayList<GoodFaceLevelEntity>();
		_badFaces = new ArrayList<BadFaceLevelEntity>();
		_dummyFaces = new ArrayList<DummyFaceLevelEntity>();
		_stoluxFaces = new ArrayList<StoluxFaceLevelEntity>();
		_brokuxFaces = new ArrayList<BrokuxFaceLevelEntity>();
		_obstacleBalls = new ArrayList<ObstacleBallLevelEntity>();
		_obstacleBoxes = new ArrayList<ObstacleBoxLevelEntity>();
		_obstacleTriangles = new ArrayList<ObstacleTriangleLevelEntity>();
		_obstacleJellys = new ArrayList<ObstacleJellyLevelEntity>();
		_obstacleBreakables = new ArrayList<ObstacleBreakableLevelEntity>();
		
		// Runs after every list exists because onCreateLevel adds through addEntity; it also runs
		// before a subclass's own field initializers and constructor body, so an override cannot
		// rely on those.
		if(autoCreate)
			onCreateLevel();
	}
	
	public int getNumber() { return _number; }
	public void setNumber(int number) { _number = number; }
	
	/**
	 * Ten stages per world: the world is (n-1)/10+1 and the stage is the last decimal digit, with
	 * 0 shown as 10.
	 */
	public String getDisplayLevelNumber()
	{
		// 23 gives 22/10+1 = 3; 20 gives 19/10+1 = 2, so stage ten stays in world 2.
		String mundo = String.valueOf( ( (_number - 1) / 10 ) + 1);
		String nivel = String.valueOf(_number).substring( String.valueOf(_number).length() - 1 );
		
		// So 23 reads "3 - 3" and 20 reads "2 - 10"; with the default 0, -1/10 truncates to 0,
		// giving "1 - 10".
		return mundo + " - " + (nivel.endsWith("0") ? "10" : nivel);
	}
	
	/**
	 * The first type in this chain that the entity is an instance of picks its list, so it lands
	 * in at most one list; an entity of none of these types is ignored without error.
	 */
	public void addEntity(LevelEntity levelEntity)
	{
		if(levelEntity instanceof RocketLevelEntity)
			_rockets.add((RocketLevelEntity) levelEntity);
		else if(levelEntity instanceof GoodFaceLevelEntity)
			_goodFaces.add((GoodFaceLevelEntity) levelEntity);
		else if(levelEntity instanceof BadFaceLevelEntity)
			_badFaces.add((BadFaceLevelEntity) levelEntity);
		else if(levelEntity instanceof DummyFaceLevelEntity)
			_dummyFaces.add((DummyFaceLevelEntity) levelEntity);
		else if(levelEntity instanceof StoluxFaceLevelEntity)
			_stoluxFaces.add((StoluxFaceLevelEntity) levelEntity);
		else if(levelEntity instanceof BrokuxFaceLevelEntity)
			_brokuxFaces.add((BrokuxFaceLevelEntity) levelEntity);
		else if(levelEntity instanceof ObstacleBallLevelEntity)
			_obstacleBalls.add((ObstacleBallLevelEntity) levelEntity);
		else if(levelEntity instanceof ObstacleBoxLevelEntity)
			_obstacleBoxes.add((ObstacleBoxLevelEntity) levelEntity);
		else if(levelEntity instanceof ObstacleTriangleLevelEntity)
			_obstacleTriangles.add((ObstacleTriangleLevelEntity) levelEntity);
		else if(levelEntity instanceof ObstacleJellyLevelEntity)
			_obstacleJellys.add((ObstacleJellyLevelEntity) levelEntity);
		else if(levelEntity instanceof ObstacleBreakableLevelEntity)
			_obstacleBreakables.add((ObstacleBreakableLevelEntity) levelEntity);
	}
	
	/**
	 * Add half pyramid (rectangle triangle) shaped obstacles.
	 */
	public void addHalfPyramidObstacles(float left, float top, ObstacleGroupPositionOrigin positionOrigin, int rows, int cols, Obstacle.Elasticity elasticity)
	{
		// Right-side origins grow the group toward smaller x and bottom origins toward smaller y,
		// since each cell sits at left and top plus its column and row times the cell size, times
		// these signs.
		int xSign = (positionOrigin == ObstacleGroupPositionOrigin.TOP_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT) ? -1 : +1;
		int ySign = (positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_LEFT) ? -1 : +1;
		
		// Each cell takes the group corner as its own origin by name, so with TOP_RIGHT the given
		// left is the group's right edge; triangles also take their right-angle corner by name
		// through BodyFactory.RightAnglePosition.valueOf, which throws IllegalArgumentException if
		// that name is absent.
		for(int c=0; c<cols; c++)
			for(int r=0; r<rows; r++)
			{ 
				// Cells before the diagonal c+r = cols-1 are boxes, cells on it are triangles,
				// cells past it stay empty; 3 by 3 gives boxes at (0,0),(0,1),(1,0) and triangles
				// at (0,2),(1,1),(2,0), while rows beyond cols add nothing.
				if(c+r < cols-1)
					addEntity(new ObstacleBoxLevelEntity(xSign * c * ObstacleBoxLevelEntity.WIDTH + left, ySign * r * ObstacleBoxLevelEntity.HEIGHT + top, LevelEntity.PositionOrigin.valueOf(positionOrigin.name())).setElasticity(elasticity));
				else if(c+r == cols-1)
					addEntity(new ObstacleTriangleLevelEntity(xSign * c * ObstacleTriangleLevelEntity.WIDTH + left, ySign * r * ObstacleTriangleLevelEntity.HEIGHT + top, LevelEntity.PositionOrigin.valueOf(positionOrigin.name()), BodyFactory.RightAnglePosition.valueOf(positionOrigin.name())).setElasticity(elasticity));
			}
	}
	
	/**
	 * Add a rectangle shaped obstacles group.
	 */
	public void addRectangleObstacles(float left, float top, ObstacleGroupPositionOrigin positionOrigin, int rows, int cols, Obstacle.Elasticity elasticity)
	{
		// Same sign and origin rules as the pyramid: a full rows by cols grid of boxes; zero rows
		// or cols adds nothing.
		int xSign = (positionOrigin == ObstacleGroupPositionOrigin.TOP_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT) ? -1 : +1;
		int ySign = (positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_LEFT) ? -1 : +1;
		
		for(int c=0; c<cols; c++)
			for(int r=0; r<rows; r++)
				addEntity(new ObstacleBoxLevelEntity(xSign * c * ObstacleBoxLevelEntity.WIDTH + left, ySign * r * ObstacleBoxLevelEntity.HEIGHT + top, LevelEntity.PositionOrigin.valueOf(positionOrigin.name())).setElasticity(elasticity));
	}
	
	/**
	 * Add a rectangle shaped jelly obstacles group.
	 */
	public void addJellyObstacles(float left, float top, ObstacleGroupPositionOrigin positionOrigin, int rows, int cols)
	{
		// Jelly cells are spaced by the box dimensions and get no elasticity setting.
		int xSign = (positionOrigin == ObstacleGroupPositionOrigin.TOP_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT) ? -1 : +1;
		int ySign = (positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_RIGHT || positionOrigin == ObstacleGroupPositionOrigin.BOTTOM_LEFT) ? -1 : +1;
		
		for(int c=0; c<cols; c++)
			for(int r=0; r<rows; r++)
				addEntity(new ObstacleJellyLevelEntity(xSign * c * ObstacleBoxLevelEntity.WIDTH + left, ySign * r * ObstacleBoxLevelEntity.HEIGHT + top, LevelEntity.PositionOrigin.valueOf(positionOrigin.name())));
	}
	
	/**
	 * Without a set origin, each call builds a new entity at the first good face's computed
	 * position and does not store it; with no good faces, get(0) throws IndexOutOfBoundsException.
	 */
	public DummyFaceLevelEntity getDummyFacesBehaviorOrigin() { return ((_dummyFacesBehaviorOrigin != null) ? _dummyFacesBehaviorOrigin : new DummyFaceLevelEntity(getGoodFaces().get(0).getX(), getGoodFaces().get(0).getY())); }
	public void setDummyFacesBehaviorOrigin(DummyFaceLevelEntity le) { _dummyFacesBehaviorOrigin = le; }
	
	/**
	 * Changes made through these returned lists alter the level itself.
	 */
	public ArrayList<RocketLevelEntity> getRockets(){ return _rockets; }
	public ArrayList<GoodFaceLevelEntity> getGoodFaces(){ return _goodFaces; }
	public ArrayList<BadFaceLevelEntity> getBadFaces(){ return _badFaces; }
	public ArrayList<DummyFaceLevelEntity> getDummyFaces(){ return _dummyFaces; }
	public ArrayList<StoluxFaceLevelEntity> getStoluxFaces(){ return _stoluxFaces; }
	public ArrayList<BrokuxFaceLevelEntity> getBrokuxFaces(){ return _brokuxFaces; }
	public ArrayList<ObstacleBallLevelEntity> getObstacleBalls(){ return _obstacleBalls; }
	public ArrayList<ObstacleBoxLevelEntity> getObstacleBoxes(){ return _obstacleBoxes; }
	public ArrayList<ObstacleTriangleLevelEntity> getObstacleTriangles(){ return _obstacleTriangles; }
	public ArrayList<ObstacleJellyLevelEntity> getObstacleJellys(){ return _obstacleJellys; }
	public ArrayList<ObstacleBreakableLevelEntity> getObstacleBreakables(){ return _obstacleBreakables; }
	
	/**
	 * Only the four corners; the helpers map each by name onto LevelEntity.PositionOrigin and
	 * BodyFactory.RightAnglePosition, so a renamed constant breaks that valueOf lookup.
	 */
	public enum ObstacleGroupPositionOrigin
	{
		TOP_LEFT,
		TOP_RIGHT,
		BOTTOM_LEFT,
		BOTTOM_RIGHT;
	}
}
