package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.TallShape;

/**
 * Spiral Level
 * - large shapes in the upper center
 * - default size and tall shapes down both sides
 * - outline, medium and scalable shapes at bottom
 */
public class SpiralLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new LargeShape(0.50f, 0.30f).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.30f, 0.50f).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.70f, 0.50f).setUnit(Placement.Unit.FACTOR));
    
    // default size - left and right sides
    int defaultSizeY = 0;
    for (int i = 0; i < 10; i++) {
      // Runs for i = 0 to 9, giving y = 32 to 320 in steps of 32. The value left after the loop is
      // reused below.
      defaultSizeY = (i * 32) + 32;
      // An x of 0.00 is the same in pixels or as a factor. These shapes use pixel positions, with
      // 480 as the right edge.
      add(new DefaultSizeShape(0.00f, defaultSizeY, Placement.Alignment.TOP_LEFT));
      add(new DefaultSizeShape(480f, defaultSizeY, Placement.Alignment.TOP_RIGHT));
    }

    // tall - far left and right
    defaultSizeY += 32;
    add(new TallShape(0.00f, defaultSizeY, Placement.Alignment.TOP_LEFT));
    add(new TallShape(480f, defaultSizeY, Placement.Alignment.TOP_RIGHT));

    // outline and medium
    add(new OutlineShape(0.20f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.40f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.60f, 0.75f).setUnit(Placement.Unit.FACTOR));
    add(new OutlineShape(0.80f, 0.75f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new ScalableShape(0.30f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.50f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.70f, 0.80f).setUnit(Placement.Unit.FACTOR));
    
    // outline
    add(new OutlineShape(0.40f, 0.85f).setUnit(Placement.Unit.FACTOR));
    add(new OutlineShape(0.60f, 0.85f).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new MediumShape(0.50f, 0.90f).setUnit(Placement.Unit.FACTOR));
  }
}
