package levels;

import app.level.Placement;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class CornerStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // big bars
        for (int i = 0; i < 3; i++) {
            // Three bars laid end to end from x 12, each LargeShape.defaultWidth apart, with
            // bottoms at 574, 6 px above the 580 edge.
            add(new LargeShape(12f + (float) i * LargeShape.defaultWidth, 574f, Placement.Alignment.BOTTOM_LEFT).setUnit(PIXELS));
        }
        addTriangleGrid(480f, 0f, Anchor.TOP_RIGHT, 2, 2, PhysicsObject.Level.MEDIUM);

        // long wedge
        addSquareGrid(24f + LargeShape.defaultWidth*3f                                              , 580f                                           , Anchor.BOTTOM_LEFT, 14, 1, PhysicsObject.Level.LOW);

        // One tile right of the wedge column, 5 tiles above 580. That column starts at 24 + 3 ×
        // LargeShape.defaultWidth, 12 px past the end of the three bars.
        addSquareGrid(24f + LargeShape.defaultWidth * 3f + QualityShape.defaultWidth, 580f-QualityShape.defaultHeight*5f, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Level.LOW);

        add(new MediumShape(0.95f, 0.9f).setUnit(FACTOR));
        add(new MediumShape(0.85f, 0.9f).setUnit(FACTOR));
        add(new MediumShape(0.75f, 0.9f).setUnit(FACTOR));
        add(new ScalableShape(0.8f, 0.8f).setUnit(FACTOR));
        add(new ScalableShape(0.9f, 0.8f).setUnit(FACTOR));

        // random high shapes
        add(new TallShape(100, 300).setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        // Each DefaultSizeShape sits 32 px above its TallShape (300 → 268, 380 → 348).
        add(new DefaultSizeShape(100, 268).setUnit(PIXELS));

        add(new TallShape(200, 380).setQuality(PhysicsObject.Level.HIGH).setUnit(PIXELS));
        add(new DefaultSizeShape(200, 348).setUnit(PIXELS));
    }
}
