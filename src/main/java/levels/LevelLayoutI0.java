package levels;

import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutI0 extends levels.Level {

    @Override
    public void buildLevel() {
        // 148 and 332 are each 92 from x = 240. With TOP_RIGHT and TOP_LEFT alignment, the pair
        // mirrors about the middle.
        add((new LargeShape(148, 96, TOP_RIGHT)));
        add((new LargeShape(332, 96, TOP_LEFT)));

        add((new LargeShape(0.5f, 0.85f)).setUnit(Unit.FACTOR));

        Level high = Level.HIGH;
        // The left row steps x by 32 from 0 to 160. The two outermost are HIGH and the rest LOW.
        add((new TallShape(0, 256, TOP_LEFT)).setQuality(high));
        add((new TallShape(32, 256, TOP_LEFT)).setQuality(high));
        Level low = Level.LOW;
        add((new TallShape(64, 256, TOP_LEFT)).setQuality(low));
        add((new TallShape(96, 256, TOP_LEFT)).setQuality(low));
        add((new TallShape(128, 256, TOP_LEFT)).setQuality(low));
        add((new TallShape(160, 256, TOP_LEFT)).setQuality(low));

        // The right row mirrors the left with TOP_RIGHT, running from 480 down to 320. 480 - 320 =
        // 160 matches the left span.
        add((new TallShape(480, 256, TOP_RIGHT)).setQuality(high));
        add((new TallShape(448, 256, TOP_RIGHT)).setQuality(high));
        add((new TallShape(416, 256, TOP_RIGHT)).setQuality(low));
        add((new TallShape(384, 256, TOP_RIGHT)).setQuality(low));
        add((new TallShape(352, 256, TOP_RIGHT)).setQuality(low));
        add((new TallShape(320, 256, TOP_RIGHT)).setQuality(low));

        // The grids start where each TallShape row ends, at x = 160 and x = 320. Each is anchored
        // on the same side as its row.
        addSquareGrid(160, 0, Anchor.TOP_LEFT, 6, 1, low);
        addSquareGrid(320, 0, Anchor.TOP_RIGHT, 6, 1, low);

        // The factor pairs mirror about 0.5: 0.15 with 0.85, and 0.35 with 0.65.
        add((new MediumShape(0.15f, 0.8f)).setUnit(Unit.FACTOR));
        add((new ScalableShape(0.35f, 0.9f)).setUnit(Unit.FACTOR));
        add((new ScalableShape(0.65f, 0.9f)).setUnit(Unit.FACTOR));
        add((new MediumShape(0.85f, 0.8f)).setUnit(Unit.FACTOR));
        add((new MediumShape(0.5f, 0.2f)).setUnit(Unit.FACTOR));

        add((new DefaultSizeShape(96, 224, TOP_LEFT)));
        add((new OutlineShape(384, 224, TOP_RIGHT)));

        Level medium = Level.MEDIUM;
        // The MEDIUM corner shapes at (0, 0) and (480, 0) keep the left/right mirror.
        add((new BehaviorShape(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(medium));
        add((new BehaviorShape(480, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setQuality(medium));

    }
}
