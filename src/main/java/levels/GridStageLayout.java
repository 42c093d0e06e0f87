package levels;

import app.shape.BaseShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class GridStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // hallways
        add(new LargeShape(0.5f, 0.2f).setUnit(FACTOR));
        add(new LargeShape(0.5f, 0.45f).setUnit(FACTOR));
        add(new LargeShape(0.2f, 0.55f).setUnit(FACTOR));
        add(new LargeShape(0.8f, 0.55f).setUnit(FACTOR));

        // bg grid
        addSquareGrid(  0,  0, Anchor.TOP_LEFT   , 1, (int) (480 / QualityShape.defaultWidth), PhysicsObject.Level.MEDIUM);
        // 480 / defaultWidth tiles span the 480 px width. The int cast drops any remainder, so a
        // width that does not divide 480 leaves a gap at the right.
        addSquareGrid(0,580, Anchor.BOTTOM_LEFT, 1, (int) (480 / QualityShape.defaultWidth), PhysicsObject.Level.MEDIUM);

        // hallway endcaps
        add(new TallShape(0.2f, 0.3f).setQuality(PhysicsObject.Level.LOW).setUnit(FACTOR));
        add(new TallShape(0.8f, 0.3f).setQuality(PhysicsObject.Level.LOW).setUnit(FACTOR));

        // walls
        add(new DefaultSizeShape  ( 96f, 174f-BaseShape.defaultHeight).setUnit(PIXELS));
        // One BaseShape height above y 174, at x 96 and x 384, which mirror each other about 240.
        add(new DefaultSizeShape (384f, 174f-BaseShape.defaultHeight).setUnit(PIXELS));

        // box pyramid
        add(new MediumShape(0.20f, 0.8f).setUnit(FACTOR));
        add(new MediumShape(0.40f, 0.8f).setUnit(FACTOR));
        add(new MediumShape(0.60f, 0.8f).setUnit(FACTOR));
        add(new MediumShape(0.80f, 0.8f).setUnit(FACTOR));
        add(new ScalableShape(0.25f, 0.90f).setUnit(FACTOR));
        add(new ScalableShape(0.50f, 0.90f).setUnit(FACTOR));
        add(new ScalableShape(0.75f, 0.90f).setUnit(FACTOR));
        // Only the middle of the 0.7 row is kept in this layout.
        add(new DefaultSizeShape(0.50f, 0.70f).setUnit(FACTOR));
    }
}
