package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;

/**
 * Center Funnel
 * - large shapes at top and in the center
 * - medium, scalable and default size shapes at bottom
 */
public class CenterFunnelLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new LargeShape(0.30f, 0.25f).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.50f, 0.50f).setUnit(Placement.Unit.FACTOR));
    add(new LargeShape(0.70f, 0.25f).setUnit(Placement.Unit.FACTOR));
    
    // medium
    add(new MediumShape(0.30f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.50f, 0.80f).setUnit(Placement.Unit.FACTOR));
    add(new MediumShape(0.70f, 0.80f).setUnit(Placement.Unit.FACTOR));
    
    // scalable
    add(new ScalableShape(0.40f, 0.90f).setUnit(Placement.Unit.FACTOR));
    add(new ScalableShape(0.60f, 0.90f).setUnit(Placement.Unit.FACTOR));
    
    // default size
    add(new DefaultSizeShape(0.60f, 0.70f).setUnit(Placement.Unit.FACTOR));
    add(new DefaultSizeShape(0.40f, 0.70f).setUnit(Placement.Unit.FACTOR));
  }
}
