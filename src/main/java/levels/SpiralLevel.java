package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;

/**
 * Spiral Level
 * - rockets in the upper center
 * - box faces and boxes down both sides
 * - stolux, circle and dummy faces at bottom
 */
public class SpiralLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new RocketPlacement(0.50f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.30f, 0.50f).setUnit(Placement.Unit.FACTOR));
    add(new RocketPlacement(0.70f, 0.50f).setUnit(Placement.Unit.FACTOR));
    
    // default size - left and right sides
    int defaultSizeY = 0;
    for (int i = 0; i < 10; i++) {
      // Runs for i = 0 to 9, giving y = 32 to 320 in steps of 32. The value left after the loop is
      // reused below.
      defaultSizeY = (i * 32) + 32;
      // An x of 0.00 is the same in pixels or as a factor. These shapes use pixel positions, with
      // 480 as the right edge.
      add(new BoxFacePlacement(0.00f, defaultSizeY, Placement.Alignment.TOP_LEFT));
      add(new BoxFacePlacement(480f, defaultSizeY, Placement.Alignment.TOP_RIGHT));
    }

    // tall - far left and right
    defaultSizeY += 32;
    add(new BoxPlacement(0.00f, defaultSizeY, Placement.Alignment.TOP_LEFT));
    add(new BoxPlacement(480f, defaultSizeY, Placement.Alignment.TOP_RIGHT));

    // outline and medium
    add(new StoluxFacePlacement(0.20f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.40f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new CircleFacePlacement(0.60f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new StoluxFacePlacement(0.80f, 0.75f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new DummyFacePlacement(0.30f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.50f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new DummyFacePlacement(0.70f, 0.80f).setUnit(Placement.Unit.FACTOR));
    
    // outline
    add(new StoluxFacePlacement(0.40f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new StoluxFacePlacement(0.60f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new CircleFacePlacement(0.50f, 0.90f).setUnit(Placement.Unit.FACTOR));
  }
}
