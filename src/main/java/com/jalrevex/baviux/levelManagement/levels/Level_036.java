/*
 * Builds one puzzle layout by registering entities through addEntity in a fixed sequence: rockets,
 * a column at the right, corner triangles, a staircase of triangle pairs and boxes, two jellies,
 * and a bottom row of faces. Most entities get absolute coordinates plus a PositionOrigin that
 * says which corner the point anchors. The bottom faces switch to FACTOR units through setUnits
 * instead. Staircase coordinates are computed in loops so that each run lines up with the boxes
 * and jellies placed after it.
 */
package com.jalrevex.baviux.levelManagement.levels;

import com.jalrevex.baviux.BodyFactory.RightAnglePosition;
import com.jalrevex.baviux.entities.obstacles.Obstacle.Elasticity;
import com.jalrevex.baviux.levelManagement.Level;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionOrigin;
import com.jalrevex.baviux.levelManagement.LevelEntity.PositionUnits;
import com.jalrevex.baviux.levelManagement.entities.BadFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.DummyFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.GoodFaceLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleBoxLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleJellyLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.ObstacleTriangleLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.RocketLevelEntity;
import com.jalrevex.baviux.levelManagement.entities.StoluxFaceLevelEntity;

public class Level_036 extends Level {

	@Override
	public void onCreateLevel() {
		// Rockets
		this.addEntity(new RocketLevelEntity(468f, 80f, PositionOrigin.TOP_RIGHT));
		// The first two rockets share the x anchor 468 and the TOP_RIGHT origin, so they form one
		// column. The third uses the two-argument constructor and gets whatever origin that
		// constructor sets.
		this.addEntity(new RocketLevelEntity(468f, 256f, PositionOrigin.TOP_RIGHT));
		this.addEntity(new RocketLevelEntity(112f, 404f));
		
		// Faces top right
		this.addEntity(new BadFaceLevelEntity(456f - RocketLevelEntity.WIDTH, 70.4f, PositionOrigin.TOP_RIGHT));
		// The boxes sit 32 and 64 below the bad face at y 70.4 and share its x. That x is 456
		// minus RocketLevelEntity.WIDTH, so changing the rocket width shifts this whole column.
		this.addEntity(new ObstacleBoxLevelEntity(456f - RocketLevelEntity.WIDTH, 102.4f, PositionOrigin.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		this.addEntity(new ObstacleBoxLevelEntity(456f - RocketLevelEntity.WIDTH, 134.4f, PositionOrigin.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
		
		// Left corners
		this.addEntity(new ObstacleTriangleLevelEntity(0, 0, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
		// The bottom corner uses HIGH elasticity while the top corner uses MEDIUM, so the two
		// corners bounce differently.
		this.addEntity(new ObstacleTriangleLevelEntity(0, 580f, PositionOrigin.BOTTOM_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));
		
		// Stairs down
		this.addEntity(new StoluxFaceLevelEntity(96f, 192f, PositionOrigin.TOP_LEFT));
		// The staircase starts here with a TOP_RIGHT triangle at x 64 and a default-elasticity box
		// at x 96, both on row y 224.
		this.addEntity(new ObstacleTriangleLevelEntity(64f, 224f, PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.LOW));
		this.addEntity(new ObstacleBoxLevelEntity(96f, 224f, PositionOrigin.TOP_LEFT));
		for (int i=0; i<3; i++) {
			// Each iteration adds a BOTTOM_LEFT triangle on row 224+32i and a TOP_RIGHT triangle
			// one row lower in the same column. For example, i=0 gives (128,224) and (128,256),
			// and i=2 gives (192,288) and (192,320).
			this.addEntity(new ObstacleTriangleLevelEntity(128 + 32 * i, 224 + 32 * i, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.LOW));
			this.addEntity(new ObstacleTriangleLevelEntity(128 + 32 * i, 224 + 32 * (i+1), PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.LOW));
		}
		// The loop's last column is x 192, so these two HIGH boxes at x 224 and 256 on row 320
		// continue the stairs as a flat step.
		this.addEntity(new ObstacleBoxLevelEntity(224f, 320f, PositionOrigin.TOP_LEFT).setElasticity(Elasticity.HIGH));
		this.addEntity(new ObstacleBoxLevelEntity(256f, 320f, PositionOrigin.TOP_LEFT).setElasticity(Elasticity.HIGH));
		for (int i=0; i<4; i++) {
			// The second run starts at x 288, right after the box at 256, and follows the same
			// pattern for four steps. At i=3 it reaches (384,416) and (384,448).
			this.addEntity(new ObstacleTriangleLevelEntity(288 + 32 * i, 320 + 32 * i, PositionOrigin.TOP_LEFT, RightAnglePosition.BOTTOM_LEFT).setElasticity(Elasticity.LOW));
			this.addEntity(new ObstacleTriangleLevelEntity(288 + 32 * i, 320 + 32 * (i+1), PositionOrigin.TOP_LEFT, RightAnglePosition.TOP_RIGHT).setElasticity(Elasticity.LOW));
		}
		
		// Jellies
		this.addEntity(new ObstacleJellyLevelEntity(416f, 448f, PositionOrigin.TOP_LEFT));
		// Both jellies sit on row 448, where the last stair triangle ends. They take x 416 and
		// 448, the two columns after 384.
		this.addEntity(new ObstacleJellyLevelEntity(448f, 448f, PositionOrigin.TOP_LEFT));
		
		// Good/Dummy faces at the bottom
		this.addEntity(new GoodFaceLevelEntity(0.2f, 0.93f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.35f, 0.93f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.5f, 0.93f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new DummyFaceLevelEntity(0.65f, 0.93f).setUnits(PositionUnits.FACTOR));
		this.addEntity(new GoodFaceLevelEntity(0.8f, 0.93f).setUnits(PositionUnits.FACTOR));
		
	}

}
