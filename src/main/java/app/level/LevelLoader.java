/*
 * Builds a level by parsing an XML asset and turning each entity element into a shape placement.
 * The constructor stores the asset name and context, then calls buildLevel, which reads both
 * fields, so they must be set first. buildLevel registers a do-nothing handler for the level
 * element and one for entity elements. The entity handler reads integer x and y and a type string,
 * and maps the type to a placement anchored at its top-left corner. It passes that placement to
 * add or, for one type, to setBehavior. Parse failures are logged and swallowed.
 */
package app.level;

import android.content.Context;

import app.level.Placement.Alignment;
import app.shape.OneWayPlacement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.JellyPlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.BreakablePlacement;
import app.shape.MaviuxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BrokuxFacePlacement;
import app.shape.BoxPlacement;
import app.shape.BallPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import obstacles.OneWayBox;
import engine.tint.PhysicsObject.Elasticity;

import org.anddev.andengine.level.LevelLoader.IEntityLoader;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;

/**
 * A level whose shapes are read from an XML asset
 */
public class LevelLoader extends levels.Level {

  /** name of the level asset to parse */
  protected String assetFolder;

  /** context */
  protected Context context;

  /**
   * Loads the level's shapes from the given asset.
   * @param setupContext - context used to open the asset
   * @param levelName - name of the level asset
   */
  public LevelLoader(final Context setupContext, final String levelName) {
    super(false);
    // Both fields are assigned before buildLevel because it reads them; calling it earlier would
    // pass nulls to the asset loader.
    this.assetFolder = levelName;
    this.context = setupContext;
    this.buildLevel();
  }

  /**
   * Builds level
   */
  @Override
  public void buildLevel() {
    // Fully qualified because this class shares the simple name LevelLoader with the library
    // parser.
    final org.anddev.andengine.level.LevelLoader parser = new org.anddev.andengine.level.LevelLoader();
    // Asset names passed to loadLevelFromAsset are resolved under this folder, so levelName must
    // be relative to level/.
    parser.setAssetBasePath("level/");
    // The root element needs no work of its own; every placement comes from entity elements.
    final IEntityLoader root = new IEntityLoader() {
      @Override
      public void onLoadEntity(final String element, final Attributes attributes) {
      }
    };
    parser.registerEntityLoader("level", root);

    final IEntityLoader entity = new IEntityLoader() {
      @Override
      public void onLoadEntity(final String element, final Attributes attributes) {
        // Each attribute is required: a missing or non-integer x or y, or a missing type, throws.
        // That ends the parse at the catch below, with earlier entities already added.
        final int x = SAXUtils.getIntAttributeOrThrow(attributes, "x");
        final int y = SAXUtils.getIntAttributeOrThrow(attributes, "y");
        final String type = SAXUtils.getAttributeOrThrow(attributes, "type");
        // Types are matched exactly and case-sensitively; an unrecognised type falls through every
        // branch and the entity is dropped without notice.
        if (type.equals("baviux")) {
          // All placements use TOP_LEFT with Placement's default pixel unit, so getX and getY
          // return x and y unchanged; an entity at x=64, y=32 has its top-left corner at (64, 32).
          LevelLoader.this.add(new CircleFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("maviux")) {
          LevelLoader.this.add(new BoxFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("rounded_maviux")) {
          LevelLoader.this.add(new MaviuxFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("waviux")) {
          LevelLoader.this.add(new DummyFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("waviux_behavior")) {
          // The same dummy face placement as waviux, but handed to setBehavior rather than added
          // as a level shape.
          LevelLoader.this.setBehavior(new DummyFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("stolux")) {
          LevelLoader.this.add(new StoluxFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("brokux")) {
          LevelLoader.this.add(new BrokuxFacePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("obs_high_circle")) {
          // Quality comes from the type name; circles and squares differ only in elasticity.
          LevelLoader.this.add(new BallPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_medium_circle")) {
          LevelLoader.this.add(new BallPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_low_circle")) {
          LevelLoader.this.add(new BallPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_high_square")) {
          LevelLoader.this.add(new BoxPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_medium_square")) {
          LevelLoader.this.add(new BoxPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_low_square")) {
          LevelLoader.this.add(new BoxPlacement(x, y, Alignment.TOP_LEFT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_high_tri_bottomright")) {
          // The suffix names the triangle's corner; elasticity comes from the prefix.
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_high_tri_bottomleft")) {
          // Each of the twelve triangle types combines one of three elasticities with one of four
          // corners, all built the same way.
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_high_tri_topright")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_high_tri_topleft")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.HIGH));
        } else if (type.equals("obs_medium_tri_bottomright")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_medium_tri_bottomleft")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_medium_tri_topright")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_medium_tri_topleft")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.MEDIUM));
        } else if (type.equals("obs_low_tri_bottomright")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_low_tri_bottomleft")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_low_tri_topright")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_RIGHT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_low_tri_topleft")) {
          LevelLoader.this.add(new TrianglePlacement(x, y, Alignment.TOP_LEFT, Corner.TOP_LEFT).setElasticity(Elasticity.LOW));
        } else if (type.equals("obs_jelly")) {
          // Jelly and breakable obstacles take no elasticity, unlike the ball, box and triangle
          // types.
          LevelLoader.this.add(new JellyPlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("obs_breakable")) {
          LevelLoader.this.add(new BreakablePlacement(x, y, Alignment.TOP_LEFT));
        } else if (type.equals("obs_one_way_up")) {
          // The suffix picks the one-way direction passed to OneWayPlacement.
          LevelLoader.this.add(new OneWayPlacement(x, y, Alignment.TOP_LEFT, OneWayBox.Direction.UP));
        } else if (type.equals("obs_one_way_left")) {
          LevelLoader.this.add(new OneWayPlacement(x, y, Alignment.TOP_LEFT, OneWayBox.Direction.LEFT));
        } else if (type.equals("obs_one_way_down")) {
          LevelLoader.this.add(new OneWayPlacement(x, y, Alignment.TOP_LEFT, OneWayBox.Direction.DOWN));
        } else if (type.equals("obs_one_way_right")) {
          LevelLoader.this.add(new OneWayPlacement(x, y, Alignment.TOP_LEFT, OneWayBox.Direction.RIGHT));
        } else if (type.equals("capsule")) {
          LevelLoader.this.add(new RocketPlacement(x, y, Alignment.TOP_LEFT));
        }
      }
    };
    // Loaders must be registered before loadLevelFromAsset runs, since the parser dispatches
    // elements by tag name as it reads them.
    parser.registerEntityLoader("entity", entity);

    try {
      // Parsing runs synchronously here, so every placement is added before the constructor
      // returns.
      parser.loadLevelFromAsset(this.context, this.assetFolder);
    } catch (final Exception e) {
      // The exception is only logged; the constructor still completes, leaving the level with
      // whatever entities were added before the failure.
      Debug.exception(e);
    }
  }

}
