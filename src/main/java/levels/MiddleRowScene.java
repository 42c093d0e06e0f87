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
 * Offsets are in QualityShape cells from the top-left corner, except for the pixel margins of 12
 * and the FACTOR shapes at the end.
 */
public class MiddleRowScene extends Level {
    @Override
    public void buildLevel() {
        add(new BehaviorShape(4.0F * QualityShape.defaultWidth, 0.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setQuality(PhysicsObject.Level.MEDIUM));

        add(new BehaviorShape(5.0F * QualityShape.defaultWidth, 0.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.MEDIUM));
        // These three lines use BaseShape dimensions instead of QualityShape. Changing either
        // constant moves this group separately from the rest.
        add(new DefaultSizeShape(6.0F * BaseShape.defaultWidth, 2.0F * BaseShape.defaultHeight, Placement.Alignment.TOP_LEFT));
        add(new ScalableShape(10.0F * BaseShape.defaultWidth, 2.0F * BaseShape.defaultHeight, Placement.Alignment.TOP_LEFT));
        add(new DefaultSizeShape(480.0F, 2.0F * BaseShape.defaultHeight, Placement.Alignment.TOP_RIGHT));

        // This is row 3. Each start column is the previous one plus its count (6 + 6 = 12, 12 + 2
        // = 14), so squares, jelly and the last square meet.
        addSquareGrid(6.0F * QualityShape.defaultWidth, 3.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 6, PhysicsObject.Level.LOW);
        addJellyGrid(12.0F * QualityShape.defaultWidth, 3.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(14.0F * QualityShape.defaultWidth, 3.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 1, PhysicsObject.Level.LOW);

        // This is row 4. The square grid starts one column right of the BehaviorShape, at 8 + 1 =
        // 9.
        add(new BehaviorShape(8.0F * QualityShape.defaultWidth, 4.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT).setQuality(PhysicsObject.Level.MEDIUM));
        addSquareGrid(9.0F * QualityShape.defaultWidth, 4.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 11, 1, PhysicsObject.Level.LOW);

        add(new TallShape(8.0F * QualityShape.defaultWidth, 14.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
        add(new BehaviorShape(4.0F * QualityShape.defaultWidth, 15.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.LOW));

        // This is row 15. The pieces meet in the same way: 5 + 5 = 10, then 10 + 2 = 12.
        addSquareGrid(5.0F * QualityShape.defaultWidth, 15.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 5, PhysicsObject.Level.LOW);
        addJellyGrid(10.0F * QualityShape.defaultWidth, 15.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(12.0F * QualityShape.defaultWidth, 15.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 3, PhysicsObject.Level.LOW);

        add(new LargeShape(468.0F, 15.0F * QualityShape.defaultHeight - 12.0F, Placement.Alignment.BOTTOM_RIGHT));
        addSquareGrid(4.0F * QualityShape.defaultWidth, 7.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Level.HIGH);
        addSquareGrid(0.0F, 8.0F * QualityShape.defaultHeight, Anchor.TOP_LEFT, 1, 6, PhysicsObject.Level.LOW);
        add(new BehaviorShape(6.0F * QualityShape.defaultWidth, 8.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setQuality(PhysicsObject.Level.LOW));

        // These pieces form a descending step toward the left edge, from column 2 at row 9 to
        // column 0 at row 11.
        add(new BehaviorShape(2.0F * QualityShape.defaultWidth, 9.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.MEDIUM));
        add(new TallShape(1.0F * QualityShape.defaultWidth, 9.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
        add(new TallShape(1.0F * QualityShape.defaultWidth, 10.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));

        add(new BehaviorShape(1.0F * QualityShape.defaultWidth, 11.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
        add(new TallShape(0.0F, 11.0F * QualityShape.defaultHeight, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.LOW));
        add(new LargeShape(12.0F, 8.0F * QualityShape.defaultHeight - 12.0F, Placement.Alignment.BOTTOM_LEFT));

        add(new ScalableShape(5.0F * QualityShape.defaultWidth, 8.0F * QualityShape.defaultHeight - 12.0F - 0.5F * LargeShape.defaultHeight).setUnit(Placement.Unit.PIXELS));
        // These two shapes sit at 40 % and 60 % of the width, near the bottom (95 %).
        add(new MediumShape(0.4F, 0.95F).setUnit(Placement.Unit.FACTOR));
        add(new MediumShape(0.6F, 0.95F).setUnit(Placement.Unit.FACTOR));
    }
}
