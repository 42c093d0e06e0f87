/*
 * Fills the level with rockets and circle, dummy and box faces, every position in FACTOR units and
 * each group mirrored about x 0.50.
 */
package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.DummyFacePlacement;

/**
 * Center Funnel
 * - rockets at top and in the center
 * - circle, dummy and box faces at bottom
 */
public class CenterFunnelLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new RocketPlacement(0.30f, 0.25f).setUnit(Placement.Unit.FACTOR));
    // The middle rocket sits at y 0.50, lower than the outer two at 0.25, so the three form a V.
    add(new RocketPlacement(0.50f, 0.50f).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.70f, 0.25f).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new CircleFacePlacement(0.30f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.50f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.70f, 0.80f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new DummyFacePlacement(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
    
    // default size
    add(new BoxFacePlacement(0.60f, 0.70f).setUnit(Placement.Unit.FACTOR));
    // The box faces at y 0.70 sit between the rockets above and the circle row at 0.80.
    add(new BoxFacePlacement(0.40f, 0.70f).setUnit(Placement.Unit.FACTOR));
  }
}
