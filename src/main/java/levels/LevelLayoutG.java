package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.MIDDLE_LEFT;
import static app.level.Placement.Alignment.MIDDLE_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutG extends levels.Level {

    @Override
    public void buildLevel() {
        Level quality = Level.MEDIUM;
        Unit unit = Unit.PIXELS;

        // Two shapes share (240, 0) and their opposite alignments meet at x = 240. The other two
        // take the bottom corners (0, 580) and (480, 580).
        add((new BehaviorShape(240, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setQuality(quality));
        add((new BehaviorShape(240, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        add((new BehaviorShape(0, 580, BOTTOM_LEFT, Corner.BOTTOM_LEFT)).setQuality(quality));
        add((new BehaviorShape(480, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(quality));

        Level high = Level.HIGH;
        Unit unitf = Unit.FACTOR;

        // These are factor units, and 0.3 and 0.7 mirror each other about 0.5.
        add((new WideShape(0.3f, 0.3f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.7f, 0.3f)).setQuality(high).setUnit(unitf));

        // The pixel pairs mirror across the width. 12 and 468 are each 12 from an end, and 2 and
        // 478 are each 2, with MIDDLE_LEFT matched by MIDDLE_RIGHT.
        add((new LargeShape(12, 174, MIDDLE_LEFT)).setUnit(unit));
        add((new LargeShape(468, 174, MIDDLE_RIGHT)).setUnit(unit));
        add((new MediumShape(2, 464, MIDDLE_LEFT)).setUnit(unit));
        add((new MediumShape(478, 464, MIDDLE_RIGHT)).setUnit(unit));

        // A pair at 0.3 and 0.7 like the wide shapes, lower down.
        add((new ScalableShape(0.3f, 0.8f)).setUnit(unitf));
        add((new DefaultSizeShape(0.7f, 0.8f)).setUnit(unitf));
    }
}
