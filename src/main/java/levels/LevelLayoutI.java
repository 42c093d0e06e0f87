package levels;

import static app.level.Placement.Alignment.MIDDLE_LEFT;
import static app.level.Placement.Alignment.MIDDLE_RIGHT;
import static app.level.Placement.Alignment.TOP_CENTER;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import app.shape.WideShape;
import app.shape.DefaultSizeShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutI extends levels.Level {


    @Override
    public void buildLevel() {
        Level quality = Level.MEDIUM;
        // Half of QualityShape.defaultWidth on each side of x = 240 brackets the TOP_CENTER
        // TallShape symmetrically along the top edge.
        add((new BehaviorShape( 240-QualityShape.defaultWidth*0.5f, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setQuality(quality));
        add((new TallShape( 240, 0, TOP_CENTER)).setQuality(quality));
        add((new BehaviorShape( 240+QualityShape.defaultWidth*0.5f, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));

        // The triangle grids fill both bottom corners, each anchored to its own corner.
        addTriangleGrid(0, 580, Anchor.BOTTOM_LEFT, 3, 3, quality);
        addTriangleGrid(480, 580, Anchor.BOTTOM_RIGHT, 3, 3, quality);

        Unit unitf = Unit.FACTOR;

        Level high = Level.HIGH;

        // The wide shapes step diagonally, 0.2 across and 0.1 down each time.
        add((new WideShape(0.3f, 0.25f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.5f, 0.35f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.7f, 0.45f)).setQuality(high).setUnit(unitf));

        Unit unitp = Unit.PIXELS;

        // Pixel units: both large shapes sit 12 in from a side (468 = 480 - 12), at y = 290 and y
        // = 145.
        add((new LargeShape(12, 290, MIDDLE_LEFT)).setUnit(unitp));
        add((new LargeShape(468, 145, MIDDLE_RIGHT)).setUnit(unitp));

        // The bottom row is spaced 0.2 apart, from 0.2 to 0.8.
        add((new MediumShape(0.2f, 0.8f)).setUnit(unitf));
        add((new MediumShape(0.4f, 0.8f)).setUnit(unitf));
        add((new ScalableShape(0.6f, 0.8f)).setUnit(unitf));
        add((new DefaultSizeShape(0.8f, 0.8f)).setUnit(unitf));
    }
}
