package levels;

import app.level.Placement;
import app.shape.BaseShape;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

/**
 * 480 is the right edge and 580 the bottom. Each right-hand pixel x mirrors a left one as 480 − x,
 * keeping the 2 px inset on the inner side.
 */
public class DenseStageLayout extends Level {
    @Override protected void buildLevel() {
        // side bars
        addSquareGrid(QualityShape.defaultWidth+ 2f,580f,Anchor.BOTTOM_LEFT,   16,1,PhysicsObject.Level.LOW);
        // 16-tile columns 2 px inside the first tile on each side. The TallShapes after them sit 1
        // px from each outer edge.
        addSquareGrid(480f-QualityShape.defaultWidth-2f,580f,Anchor.BOTTOM_RIGHT,16,1,PhysicsObject.Level.LOW);
        add(new TallShape             (1f,580f,Placement.Alignment.BOTTOM_LEFT).setQuality(PhysicsObject.Level.MEDIUM).setUnit(PIXELS));
        add(new TallShape             (479f,580f,Placement.Alignment.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.MEDIUM).setUnit(PIXELS));

        // wall tiers
        add(new TallShape  (QualityShape.defaultWidth*2f+2f , 580f-QualityShape.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW) .setUnit(             PIXELS));
        // Tiers hang from 13 tiles above 580 at columns 2 and 3. The BehaviorShape after them caps
        // column 3 one tile higher, at 14.
        add(new TallShape  (QualityShape.defaultWidth*3f+2f , 580f-QualityShape.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW) .setUnit(             PIXELS));
        add(new BehaviorShape     (QualityShape.defaultWidth*3f+2f , 580f-QualityShape.defaultHeight*14f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.LOW) .setUnit(     PIXELS));
        add(new TallShape  (480f-QualityShape.defaultWidth*2f-2f,580f-QualityShape.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setQuality(PhysicsObject.Level.LOW).setUnit(PIXELS));
        add(new TallShape  (480f-QualityShape.defaultWidth*3f-2f,580f-QualityShape.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setQuality(PhysicsObject.Level.LOW).setUnit(PIXELS));
        add(new BehaviorShape     (480f-QualityShape.defaultWidth*3f-2f,580f-QualityShape.defaultHeight*14f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_LEFT) .setQuality(PhysicsObject.Level.LOW) .setUnit(     PIXELS));

        add(new TallShape             (0.5f,0.5f)                      .setQuality(PhysicsObject.Level.LOW)         .setUnit(FACTOR));

        // shape wall
        add(new TallShape                            (QualityShape.defaultWidth*2f+2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_LEFT)      .setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        // Corners mirror pairwise across the centre: BOTTOM_LEFT here against BOTTOM_RIGHT at the
        // matching right-hand spot, and the same for the two shapes flanking 242.
        add(new BehaviorShape           (QualityShape.defaultWidth*3f+2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_LEFT,    Corner.BOTTOM_LEFT).setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        // Its right edge, 240 − w/2 + 2 = 242 − w/2, meets the left edge of the TallShape centred
        // at 242. The BehaviorShape after that starts at the TallShape's right edge, 242 + w/2 (w
        // = QualityShape.defaultWidth).
        add(new BehaviorShape           (240f - QualityShape.defaultWidth*0.5f+2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setQuality(PhysicsObject.Level.HIGH).setUnit(     PIXELS));
        add(new TallShape                  (242f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_CENTER).setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        add(new BehaviorShape           (QualityShape.defaultWidth*0.5f+240f+2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        add(new TallShape                            (480f-QualityShape.defaultWidth*2f-2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_RIGHT)     .setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        add(new BehaviorShape           (480f-QualityShape.defaultWidth*3f-2f, 580f-QualityShape.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setQuality(PhysicsObject.Level.HIGH).setUnit(     PIXELS));

        // square grid walls
        addSquareGrid(QualityShape.defaultWidth*2f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,PhysicsObject.Level.HIGH);
        addSquareGrid(QualityShape.defaultWidth*7f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,PhysicsObject.Level.HIGH);
        // Column 12 takes −2 rather than +2, the same inward 2 px the right-hand shapes use.
        addSquareGrid(QualityShape.defaultWidth*12f-2f,580f,Anchor.BOTTOM_LEFT,3,1,PhysicsObject.Level.HIGH);

        // Centred 5 tiles in from each side, with bottoms 6 px above 580.
        add(new LargeShape(QualityShape.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));
        add(new LargeShape(480f-QualityShape.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));

        add(new BehaviorShape              (0,0, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT)  .setQuality(PhysicsObject.Level.MEDIUM));
        add(new BehaviorShape           (480,0, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT) .setQuality(PhysicsObject.Level.MEDIUM));

        // 290 is half of 580. This offset uses BaseShape.defaultHeight, not QualityShape's.
        add(new DefaultSizeShape       (240f,290f- BaseShape.  defaultHeight*1.5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        // Its top is one tile above the shape-wall top line at 4 tiles.
        add(new DefaultSizeShape       (240f,580f-QualityShape.defaultHeight*5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));

        add(new MediumShape             (0,QualityShape.defaultHeight*2f, Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new MediumShape          (480,QualityShape.defaultHeight*2f, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));

        // On the same 14-tile line as the tier caps, one column further out.
        add(new ScalableShape  (QualityShape.defaultWidth*2f+2f,580f-QualityShape.defaultHeight*14f,Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new ScalableShape(480f-QualityShape.defaultWidth*2f-2f,580f-QualityShape.defaultHeight*14f,Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));
    }
}
