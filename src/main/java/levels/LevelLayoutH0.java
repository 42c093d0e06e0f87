package levels;

import static app.level.Placement.Alignment.TOP_LEFT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutH0 extends levels.Level {

    @Override
    public void buildLevel() {
        Anchor anchor = Anchor.TOP_LEFT;
        Level quality = Level.HIGH;

        // There are two five-deep square grids, at x = 32 and x = 288. The four BehaviorShapes at
        // x = 0 / 192 and x = 256 / 448 bracket each grid: 192 - 32 = 160 = 5 * 32.
        addSquareGrid(32, 0, anchor, 1, 5, quality);
        addSquareGrid(288, 0, anchor, 1, 5, quality);

        // 0.000f and 0.0f are just 0. These are not factors, since the same calls also take 192
        // and 448.
        add((new BehaviorShape(0.000f, 0.0f, TOP_LEFT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        add((new BehaviorShape(0.000f, 32, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        add((new BehaviorShape(192, 0.0f, TOP_LEFT, Corner.BOTTOM_LEFT)).setQuality(quality));
        add((new BehaviorShape(192, 32, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(quality));

        add((new BehaviorShape(256, 0.0f, TOP_LEFT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        add((new BehaviorShape(256, 32, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        add((new BehaviorShape(448, 0.0f, TOP_LEFT, Corner.BOTTOM_LEFT)).setQuality(quality));
        add((new BehaviorShape(448, 32, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(quality));

        add((new TallShape(224, 32, TOP_LEFT)).setQuality(quality));

        Level low = Level.LOW;

        // Five LOW grids step x by 80 while y goes 192, 160, 128, 160, 192. This forms an arch
        // that is symmetric about x = 224.
        addSquareGrid(64, 192, anchor, 5, 1, low);
        addSquareGrid(144, 160, anchor, 5, 1, low);
        addSquareGrid(224, 128, anchor, 5, 1, low);
        addSquareGrid(304, 160, anchor, 5, 1, low);
        addSquareGrid(384, 192, anchor, 5, 1, low);

        // Each arch column is capped 160 below its grid's y, e.g. 192 + 160 = 352. The two outer
        // caps make no setQuality call.
        add((new BehaviorShape(64, 352, TOP_LEFT, Corner.TOP_LEFT)));
        add((new BehaviorShape(144, 320, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        add((new WideShape(224, 288, TOP_LEFT)).setQuality(quality));
        add((new BehaviorShape(304, 320, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(quality));
        add((new BehaviorShape(384, 352, TOP_LEFT, Corner.TOP_RIGHT)));

        // These sit 32 above the outer and middle columns: 192 - 32 = 160 and 128 - 32 = 96.
        add((new DefaultSizeShape(64, 160, TOP_LEFT)));
        add((new DefaultSizeShape(224, 96, TOP_LEFT)));
        add((new DefaultSizeShape(384, 160, TOP_LEFT)));

        Unit unitf = Unit.FACTOR;

        // The remaining shapes are placed in factors.
        add((new LargeShape(0.25f, 0.73f)).setUnit(unitf));
        add((new LargeShape(0.75f, 0.73f)).setUnit(unitf));
        add((new OutlineShape(0.2f, 0.9f)).setUnit(unitf));
        add((new MediumShape(0.4f, 0.8f)).setUnit(unitf));
        add((new MediumShape(0.6f, 0.8f)).setUnit(unitf));
        add((new ScalableShape(0.8f, 0.9f)).setUnit(unitf));
    }
}
