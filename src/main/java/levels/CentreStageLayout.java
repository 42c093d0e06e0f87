package levels;

import app.level.Placement;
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

public class CentreStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // The left railing spans 96 ± half a tile; this bar starts 12 px right of its right edge.
        add(new LargeShape(      0f + QualityShape.defaultWidth /2f+96f+12f, 200f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));

        // Ends 12 px left of the left edge of the railing centred on 384, mirroring the bar above.
        add(new LargeShape(384f                          -QualityShape.defaultWidth /2f- 12f, 400f, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));

        // railings
        addSquareGrid(96f -QualityShape.defaultWidth /2f, 580f - QualityShape.defaultHeight*2f, Anchor.BOTTOM_LEFT, 12, 1, PhysicsObject.Level.LOW);
        // Both railings are 12 tiles tall from 2 tiles above 580, so their tops lie 14 tiles above
        // it.
        addSquareGrid(384f-QualityShape.defaultWidth /2f, 580f - QualityShape.defaultHeight*2f, Anchor.BOTTOM_LEFT, 12, 1, PhysicsObject.Level.LOW);

        add(new BehaviorShape(   0, 0, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.MEDIUM));
        add(new BehaviorShape(480, 0, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT) .setQuality(PhysicsObject.Level.MEDIUM));

        // 580 − 14 tiles puts this on top of the railing below it (2 + 12 tiles).
        add(new DefaultSizeShape(96f -QualityShape.defaultWidth /2f, 580f - QualityShape.defaultHeight*14f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));
        add(new DefaultSizeShape(384f-QualityShape.defaultWidth /2f, 580f - QualityShape.defaultHeight*14f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));

        // One tile above the TallShape at 319; neither of the two sets a unit.
        add(new DefaultSizeShape(240, 319f - QualityShape.defaultHeight));
        add(new TallShape       (240, 319f).setQuality(PhysicsObject.Level.HIGH));

        // Starts at 96 + half a tile, the right edge of the left railing.
        addJellyGrid(QualityShape.defaultWidth / 2f + 96f, 580f - QualityShape.defaultHeight * 3f, Anchor.TOP_LEFT, 1, 8);

        add(new MediumShape(0.2f, 0.95f).setUnit(FACTOR));
        add(new MediumShape(0.8f, 0.95f).setUnit(FACTOR));
        add(new ScalableShape(0.1f, 0.95f).setUnit(FACTOR));
        add(new ScalableShape(0.9f, 0.95f).setUnit(FACTOR));
    }
}
