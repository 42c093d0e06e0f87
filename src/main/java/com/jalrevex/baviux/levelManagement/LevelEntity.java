/*
 * Stores an entity's raw left and top with an anchor and a unit, and turns them into a top-left
 * pixel position on demand. getX and getY scale by the unit, then subtract all or half the
 * subclass's size for the anchor.
 */
package com.jalrevex.baviux.levelManagement;

import com.jalrevex.baviux.Constants;
import com.jalrevex.baviux.levelManagement.entities.ObstacleLevelEntity;

public abstract class LevelEntity implements ILevelEntity, Constants{
	/**
	 * Whole obstacle blocks across 480 pixels; the int cast drops any remainder.
	 */
	public static int BLOCKS_H = (int)(480 / ObstacleLevelEntity.WIDTH);
	public static enum PositionOrigin {TOP_LEFT, TOP_CENTER, TOP_RIGHT, MIDDLE_LEFT, MIDDLE_CENTER, MIDDLE_RIGHT, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT}
	/**
	 * Scales used by getX and getY: PIXELS 1, BLOCKS the obstacle block size, FACTOR 480 across
	 * and 580 down.
	 */
	public static enum PositionUnits {PIXELS, FACTOR, BLOCKS}
	
	protected float _left, _top;
	protected PositionOrigin _positionOrigin;
	protected PositionUnits _positionUnits;
	
	public LevelEntity(float left, float top, PositionOrigin positionOrigin) {
		_left = left;
		_top = top;
		_positionOrigin = positionOrigin;
		_positionUnits = PositionUnits.PIXELS;
	}
	
	/**
	 * Anchors at the centre; both constructors start in PIXELS.
	 */
	public LevelEntity(float left, float top)
	{
		_left = left;
		_top = top;
		_positionOrigin = PositionOrigin.MIDDLE_CENTER;
		_positionUnits = PositionUnits.PIXELS;
	}
	
	/**
	 * Returns this for chaining, typed as LevelEntity.
	 */
	public LevelEntity setUnits(PositionUnits positionUnits)
	{
		_positionUnits = positionUnits;
		return this;
	}
	
	public float getX()
	{
		float margin = 0f; 
		switch (_positionOrigin) {
		case TOP_CENTER:
		case MIDDLE_CENTER:
		case BOTTOM_CENTER:
			margin = getWidth()/2;
			break;
		case TOP_RIGHT:
		case MIDDLE_RIGHT:
		case BOTTOM_RIGHT:
			margin = getWidth();
			break;
		default:
			break;
		}
		
		// FACTOR, left 0.5, width 40, TOP_CENTER: 0.5*480 - 20 = 220.
		return (_left * 
				(_positionUnits == PositionUnits.PIXELS ? 1 : (_positionUnits == PositionUnits.BLOCKS ? ObstacleLevelEntity.WIDTH : 480))) - 
				margin;
	}
	
	public float getY()
	{
		float margin = 0f; 
		switch (_positionOrigin) {
		case MIDDLE_LEFT:
		case MIDDLE_CENTER:
		case MIDDLE_RIGHT:
			margin = getHeight()/2;
			break;
		case BOTTOM_LEFT:
		case BOTTOM_CENTER:
		case BOTTOM_RIGHT:
			margin = getHeight();
			break;
		default:
			break;
		}

		// FACTOR, top 0.5, height 30, BOTTOM_LEFT: 0.5*580 - 30 = 260.
		return (_top * 
				(_positionUnits == PositionUnits.PIXELS ? 1 : (_positionUnits == PositionUnits.BLOCKS ? ObstacleLevelEntity.HEIGHT : 580))) - 
				margin;
	}
}
