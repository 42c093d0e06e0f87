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

/**
 * Positions here are in pixels against a 480-wide, 580-high frame, and most are counted in
 * QualityShape cells.
 */
public class BottomRowScene extends Level {
    @Override
    public void buildLevel() {
        // This is a staircase. Column c sits at x = c·w with its bottom at (3 − c)·h, so c = 2
        // lands at x = 2w, y = h.
        for (int col = 0; col < 3; col++) {
            add(new BehaviorShape(col * QualityShape.defaultWidth, 3 * QualityShape.defaultHeight - col * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_LEFT, Corner.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.MEDIUM));
        }
        // This is a second staircase, one cell taller than the first (4 − c against 3 − c), using
        // the TOP_LEFT corner.
        for (int col = 0; col < 4; col++) {
            add(new BehaviorShape(col * QualityShape.defaultWidth, 4 * QualityShape.defaultHeight - col * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.MEDIUM));
        }
        add(new LargeShape(480.0F - 8.0F * QualityShape.defaultWidth - 12.0F, 290.0F, Placement.Alignment.MIDDLE_RIGHT));
        add(new LargeShape(0.75F, 0.35F).setUnit(Placement.Unit.FACTOR));
        add(new LargeShape(360.0F, 580.0F - 3.0F * QualityShape.defaultHeight - 6.0F, Placement.Alignment.BOTTOM_CENTER));
        addJellyGrid(480.0F, 580.0F - 2.0F * QualityShape.defaultHeight, Anchor.BOTTOM_RIGHT, 1, 8);
        addSquareGrid(480.0F - 8.0F * QualityShape.defaultWidth, 580.0F - 3.0F * QualityShape.defaultHeight, Anchor.BOTTOM_LEFT, 11, 1, PhysicsObject.Level.LOW);
        // The x values are k·480/7 for k = 1..6 (480/7 ≈ 68.57). Medium and scalable shapes
        // alternate, with their bottoms resting on y = 580.
        add(new MediumShape(68.571434F, 580.0F - BaseShape.defaultHeight));
        add(new ScalableShape(137.14287F, 580.0F - BaseShape.defaultHeight));
        add(new MediumShape(205.7143F, 580.0F - BaseShape.defaultHeight));
        add(new ScalableShape(274.28574F, 580.0F - BaseShape.defaultHeight));
        add(new MediumShape(342.85715F, 580.0F - BaseShape.defaultHeight));
        add(new ScalableShape(411.4286F, 580.0F - BaseShape.defaultHeight));
        // This stack sits against the left edge of the square grid, at x = 480 − 8w.
        add(new DefaultSizeShape(480.0F - 8.0F * QualityShape.defaultWidth, 580.0F - 14.0F * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_LEFT));
        add(new TallShape(480.0F - 7.0F * QualityShape.defaultWidth, 580.0F - 14.0F * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_LEFT).setQuality(PhysicsObject.Level.HIGH));
        add(new DefaultSizeShape(480.0F - 7.0F * QualityShape.defaultWidth, 580.0F - 15.0F * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_LEFT));
        add(new TallShape(480.0F, 580.0F - 7.0F * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.HIGH));
        add(new DefaultSizeShape(480.0F, 580.0F - 8.0F * QualityShape.defaultHeight, Placement.Alignment.BOTTOM_RIGHT));
    }
}
