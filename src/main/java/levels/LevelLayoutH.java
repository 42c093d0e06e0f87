package levels;

import static app.level.Placement.Alignment.BOTTOM_CENTER;
import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;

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

public class LevelLayoutH extends levels.Level {

    @Override
    public void buildLevel() {

        Level quality = Level.MEDIUM;

        add((new BehaviorShape(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        // Anchored top-right to mirror the BehaviorShape in the top-left corner.
        addTriangleGrid(480, 0, Anchor.TOP_RIGHT, 4, 4, quality);
        // These are offset by half of QualityShape.defaultWidth on each side of x = 240. The pair
        // therefore brackets the BOTTOM_CENTER TallShape symmetrically.
        add((new BehaviorShape( 240-QualityShape.defaultWidth*0.5f, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        add((new TallShape( 240, 580, BOTTOM_CENTER)).setQuality(quality));
        add((new BehaviorShape( 240+QualityShape.defaultWidth*0.5f, 580, BOTTOM_LEFT, Corner.BOTTOM_LEFT)).setQuality(quality));

        Unit unitf = Unit.FACTOR;

        Level high = Level.HIGH;

        // Both wide shapes are centred at 0.5 across, stacked at 0.1 and 0.325.
        add((new WideShape(0.5f, 0.1f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.5f, 0.325f)).setQuality(high).setUnit(unitf));

        // The large shapes sit 0.15 either side of centre, at different heights.
        add((new LargeShape(0.35f, 0.25f)).setUnit(unitf));
        add((new LargeShape(0.65f, 0.4f)).setUnit(unitf));

        // The bottom row is symmetric about 0.5, pairing 0.25 with 0.75 and 0.45 with 0.55.
        add((new MediumShape(0.25f, 0.8f)).setUnit(unitf));
        add((new MediumShape(0.75f, 0.8f)).setUnit(unitf));
        add((new ScalableShape(0.45f, 0.8f)).setUnit(unitf));
        add((new DefaultSizeShape(0.55f, 0.8f)).setUnit(unitf));
    }
}
