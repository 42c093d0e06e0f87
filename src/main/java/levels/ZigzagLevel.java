package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import placements.LevelGrid;
import app.shape.MediumShape;
import placements.ColoredPlacement;
import app.shape.ScalableShape;
import app.shape.WideShape;
import obstacles.Block;

/**
 * Zigzag Level
 * - large shapes stepping down diagonally
 * - wide shape on the right
 * - walls along the top and bottom
 */
public class ZigzagLevel extends Level {
  @Override
  public void buildLevel() {
    // large
    add(new LevelGrid(0.30f, 0.25f).setUnit(Placement.Unit.FACTOR));
    add(new LevelGrid(0.50f, 0.40f).setUnit(Placement.Unit.FACTOR));
    add(new LevelGrid(0.70f, 0.55f).setUnit(Placement.Unit.FACTOR));
    
    // wide
    add(new WideShape(0.90f, 0.55f).setQuality(Block.Level.HIGH).setUnit(Placement.Unit.FACTOR));
    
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
    
    // walls - top and bottom
    addSquareGrid(0f, 0f, Anchor.TOP_LEFT, 1, (int)(480f / ColoredPlacement.defaultWidth), Block.Level.MEDIUM);
    addSquareGrid(0f, 580f, Anchor.BOTTOM_LEFT, 1, (int)(480f / ColoredPlacement.defaultWidth), Block.Level.MEDIUM);
  }
}
