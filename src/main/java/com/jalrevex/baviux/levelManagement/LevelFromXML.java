/*
 * Builds a level by parsing an XML asset instead of placing entities in code. The constructor
 * stores the context and file name, then immediately runs onCreateLevel. That method registers two
 * tag handlers with an AndEngine LevelLoader and loads the file from the level/ asset folder. Each
 * entity element's x, y and type attributes are turned, by a chain of string comparisons, into one
 * level-entity object, which goes to the inherited addEntity or, for one type, to
 * setDummyFacesBehaviorOrigin. Obstacle type strings carry their elasticity and, for triangles,
 * the corner holding the right angle.
 */
package com.jalrevex.baviux.levelManagement;

import android.content.Context;

import com.jalrevex.baviux.BodyFactory;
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

import java.io.IOException;

import org.anddev.andengine.level.LevelLoader;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

public class LevelFromXML extends Level {

	// ===========================================================
	// Fields
	// ===========================================================
	protected String _xmlFilePath;
	/**
	 * Needed only to open the asset file during onCreateLevel.
	 */
	protected Context _context;

	// ===========================================================
	// Constructors
	// ===========================================================
	public LevelFromXML(Context context, String xmlFilePath) {
		super(false);
		
		// Both fields must be assigned before onCreateLevel runs, because it reads them; calling
		// it earlier would pass null to the loader.
		_xmlFilePath = xmlFilePath;
		_context = context;
		
		
		// The level is fully parsed here, inside the constructor, so a new instance is ready as
		// soon as it is built.
		onCreateLevel();
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onCreateLevel() {
		final LevelLoader levelLoader = new LevelLoader();
		// Asset names passed to loadLevelFromAsset are resolved under this folder, so
		// "level_41.xml" becomes "level/level_41.xml".
		levelLoader.setAssetBasePath("level/");
		
		// The root "level" element is given a handler that ignores its attributes; only "entity"
		// elements add content.
		levelLoader.registerEntityLoader("level",
				new LevelLoader.IEntityLoader() {
			@Override
			public void onLoadEntity(String pEntityName, Attributes pAttributes) {
			}
		});
		
		levelLoader.registerEntityLoader("entity",
				new LevelLoader.IEntityLoader() {
			@Override
			public void onLoadEntity(String pEntityName, Attributes pAttributes) {
				// x, y and type are required on every entity element; these calls throw when one
				// is absent, instead of falling back to a default.
				final int x = SAXUtils.getIntAttributeOrThrow(pAttributes, "x");
				final int y = SAXUtils.getIntAttributeOrThrow(pAttributes, "y");
				final String type = SAXUtils.getAttributeOrThrow(pAttributes, "type");
				
				// Caso: Baviux
				if (type.equals("baviux")) {
					// Coordinates are used as read, as whole numbers, and every entity built from
					// XML treats them as its top-left corner.
					addEntity(new GoodFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Maviux
				else if (type.equals("maviux")) {
					addEntity(new BadFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Caras decorativas
				else if (type.equals("waviux")) {
					addEntity(new DummyFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				else if (type.equals("waviux_behavior")) {	// esto no corresponde a una cara, sino al origen del comportamiento de los DummyFaces (cara decorativas)
					// Adds nothing to the level's entity set; the object only carries a position
					// for the decorative faces.
					setDummyFacesBehaviorOrigin(new DummyFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Stolux
				else if (type.equals("stolux")) {
					addEntity(new StoluxFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Brokux
				else if (type.equals("brokux")) {
					addEntity(new BrokuxFaceLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Ball obstacle
				else if (type.equals("obs_high_circle")) {
					// The three circle cases differ only in the Elasticity value set on the same
					// ball entity; setElasticity returns the entity, so it can be passed straight
					// to addEntity.
					addEntity(new ObstacleBallLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_medium_circle")) {
					addEntity(new ObstacleBallLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_low_circle")) {
					addEntity(new ObstacleBallLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
				}
				// Caso: Obstáculo cuadrado
				else if (type.equals("obs_high_square")) {
					// Square obstacles follow the same high, medium and low pattern as the
					// circles.
					addEntity(new ObstacleBoxLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_medium_square")) {
					addEntity(new ObstacleBoxLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_low_square")) {
					addEntity(new ObstacleBoxLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT).setElasticity(Obstacle.Elasticity.LOW));
				}
				// Caso: Obstáculo triangular
				else if (type.equals("obs_high_tri_bottomright")) {
					// Triangle types combine two choices, giving twelve cases: for example
					// "obs_low_tri_topleft" yields Elasticity.LOW with the right angle at
					// TOP_LEFT.
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT
							).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_high_tri_bottomleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT
							).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_high_tri_topright")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT
							).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_high_tri_topleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT
							).setElasticity(Obstacle.Elasticity.HIGH));
				}
				else if (type.equals("obs_medium_tri_bottomright")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT
							).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_medium_tri_bottomleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT
							).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_medium_tri_topright")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT
							).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_medium_tri_topleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT
							).setElasticity(Obstacle.Elasticity.MEDIUM));
				}
				else if (type.equals("obs_low_tri_bottomright")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_RIGHT
							).setElasticity(Obstacle.Elasticity.LOW));
				}
				else if (type.equals("obs_low_tri_bottomleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.BOTTOM_LEFT
							).setElasticity(Obstacle.Elasticity.LOW));
				}
				else if (type.equals("obs_low_tri_topright")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_RIGHT
							).setElasticity(Obstacle.Elasticity.LOW));
				}
				else if (type.equals("obs_low_tri_topleft")) {
					addEntity(new ObstacleTriangleLevelEntity(
							x, y, LevelEntity.PositionOrigin.TOP_LEFT, BodyFactory.RightAnglePosition.TOP_LEFT
							).setElasticity(Obstacle.Elasticity.LOW));
				}
				// Caso: Obstáculo jelly
				else if (type.equals("obs_jelly")) {
					// Jelly and breakable obstacles take no elasticity setting from the XML.
					addEntity(new ObstacleJellyLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Obstáculo rompible (breakable)
				else if (type.equals("obs_breakable")) {
					addEntity(new ObstacleBreakableLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
				// Caso: Capsule
				else if (type.equals("capsule")) {
					// A "capsule" element becomes a RocketLevelEntity; Levels.addLevel rejects the
					// level unless getRockets() and getGoodFaces() have equal sizes. Any type not
					// matched by this chain adds nothing and raises no error.
					addEntity(new RocketLevelEntity(x, y, LevelEntity.PositionOrigin.TOP_LEFT));
				}
			}
		});

		try {
			// Parsing runs synchronously, and the handlers above call addEntity as each element is
			// read.
			levelLoader.loadLevelFromAsset(_context, _xmlFilePath);
		} catch (IOException e) {
			// The IOException is logged and not rethrown, so the level keeps whatever entities
			// were added before the failure, possibly none; an empty level still passes the rocket
			// and good-face check in Levels, since 0 equals 0.
			Debug.e(e);
		}
	}
}
