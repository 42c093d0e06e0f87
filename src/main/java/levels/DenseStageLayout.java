package levels;

import app.level.Placement;
import app.shape.BaseShape;
import placements.TrianglePlacement;
import app.shape.DefaultSizeShape;
import placements.LevelGrid;
import app.shape.MediumShape;
import placements.ColoredPlacement;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import obstacles.Block;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

/**
 * 480 is the right edge and 580 the bottom. Each right-hand pixel x mirrors a left one as 480 − x,
 * keeping the 2 px inset on the inner side.
 */
public class DenseStageLayout extends Level {
    @Override protected void buildLevel() {
        // side bars
        addSquareGrid(ColoredPlacement.defaultWidth+ 2f,580f,Anchor.BOTTOM_LEFT,   16,1,Block.Level.LOW);
        // 16-tile columns 2 px inside the first tile on each side. The TallShapes after them sit 1
        // px from each outer edge.
        addSquareGrid(480f-ColoredPlacement.defaultWidth-2f,580f,Anchor.BOTTOM_RIGHT,16,1,Block.Level.LOW);
        add(new TallShape             (1f,580f,Placement.Alignment.BOTTOM_LEFT).setQuality(Block.Level.MEDIUM).setUnit(PIXELS));
        add(new TallShape             (479f,580f,Placement.Alignment.BOTTOM_RIGHT).setQuality(Block.Level.MEDIUM).setUnit(PIXELS));

        // wall tiers
        add(new TallShape  (ColoredPlacement.defaultWidth*2f+2f , 580f-ColoredPlacement.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setQuality(Block.Level.LOW) .setUnit(             PIXELS));
        // Tiers hang from 13 tiles above 580 at columns 2 and 3. The TrianglePlacement after them caps
        // column 3 one tile higher, at 14.
        add(new TallShape  (ColoredPlacement.defaultWidth*3f+2f , 580f-ColoredPlacement.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setQuality(Block.Level.LOW) .setUnit(             PIXELS));
        add(new TrianglePlacement     (ColoredPlacement.defaultWidth*3f+2f , 580f-ColoredPlacement.defaultHeight*14f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setQuality(Block.Level.LOW) .setUnit(     PIXELS));
        add(new TallShape  (480f-ColoredPlacement.defaultWidth*2f-2f,580f-ColoredPlacement.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setQuality(Block.Level.LOW).setUnit(PIXELS));
        add(new TallShape  (480f-ColoredPlacement.defaultWidth*3f-2f,580f-ColoredPlacement.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setQuality(Block.Level.LOW).setUnit(PIXELS));
        add(new TrianglePlacement     (480f-ColoredPlacement.defaultWidth*3f-2f,580f-ColoredPlacement.defaultHeight*14f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_LEFT) .setQuality(Block.Level.LOW) .setUnit(     PIXELS));

        add(new TallShape             (0.5f,0.5f)                      .setQuality(Block.Level.LOW)         .setUnit(FACTOR));

        // shape wall
        add(new TallShape                            (ColoredPlacement.defaultWidth*2f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT)      .setQuality(Block.Level.HIGH).setUnit(PIXELS));
        // Corners mirror pairwise across the centre: BOTTOM_LEFT here against BOTTOM_RIGHT at the
        // matching right-hand spot, and the same for the two shapes flanking 242.
        add(new TrianglePlacement           (ColoredPlacement.defaultWidth*3f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT,    Corner.BOTTOM_LEFT).setQuality(Block.Level.HIGH).setUnit(PIXELS));
        // Its right edge, 240 − w/2 + 2 = 242 − w/2, meets the left edge of the TallShape centred
        // at 242. The TrianglePlacement after that starts at the TallShape's right edge, 242 + w/2 (w
        // = ColoredPlacement.defaultWidth).
        add(new TrianglePlacement           (240f - ColoredPlacement.defaultWidth*0.5f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setQuality(Block.Level.HIGH).setUnit(     PIXELS));
        add(new TallShape                  (242f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_CENTER).setQuality(Block.Level.HIGH).setUnit(PIXELS));
        add(new TrianglePlacement           (ColoredPlacement.defaultWidth*0.5f+240f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(Block.Level.HIGH).setUnit(PIXELS));
        add(new TallShape                            (480f-ColoredPlacement.defaultWidth*2f-2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT)     .setQuality(Block.Level.HIGH).setUnit(PIXELS));
        add(new TrianglePlacement           (480f-ColoredPlacement.defaultWidth*3f-2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setQuality(Block.Level.HIGH).setUnit(     PIXELS));

        // square grid walls
        addSquareGrid(ColoredPlacement.defaultWidth*2f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,Block.Level.HIGH);
        addSquareGrid(ColoredPlacement.defaultWidth*7f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,Block.Level.HIGH);
        // Column 12 takes −2 rather than +2, the same inward 2 px the right-hand shapes use.
        addSquareGrid(ColoredPlacement.defaultWidth*12f-2f,580f,Anchor.BOTTOM_LEFT,3,1,Block.Level.HIGH);

        // Centred 5 tiles in from each side, with bottoms 6 px above 580.
        add(new LevelGrid(ColoredPlacement.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));
        add(new LevelGrid(480f-ColoredPlacement.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));

        add(new TrianglePlacement              (0,0, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT)  .setQuality(Block.Level.MEDIUM));
        add(new TrianglePlacement           (480,0, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT) .setQuality(Block.Level.MEDIUM));

        // 290 is half of 580. This offset uses BaseShape.defaultHeight, not ColoredPlacement's.
        add(new DefaultSizeShape       (240f,290f- BaseShape.  defaultHeight*1.5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        // Its top is one tile above the shape-wall top line at 4 tiles.
        add(new DefaultSizeShape       (240f,580f-ColoredPlacement.defaultHeight*5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));

        add(new MediumShape             (0,ColoredPlacement.defaultHeight*2f, Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new MediumShape          (480,ColoredPlacement.defaultHeight*2f, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));

        // On the same 14-tile line as the tier caps, one column further out.
        add(new ScalableShape  (ColoredPlacement.defaultWidth*2f+2f,580f-ColoredPlacement.defaultHeight*14f,Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new ScalableShape(480f-ColoredPlacement.defaultWidth*2f-2f,580f-ColoredPlacement.defaultHeight*14f,Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));
    }
}
