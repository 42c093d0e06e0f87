package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_CENTER;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.TallShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutG0 extends levels.Level {

    @Override
    public void buildLevel() {
        Level quality = Level.LOW;
        Anchor anchor = Anchor.TOP_LEFT;

        // Positions in this file step in 32s. The 1 x 3 square grid at x = 96 fills the gap
        // between the BehaviorShapes at x = 64 and x = 192.
        add((new BehaviorShape(64, 64, TOP_LEFT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        addSquareGrid(96, 64, anchor, 1, 3, quality);
        add((new BehaviorShape(192, 64, TOP_LEFT, Corner.BOTTOM_LEFT)).setQuality(quality));
        add(new DefaultSizeShape(96, 32, TOP_LEFT));
        add(new DefaultSizeShape(160, 32, TOP_LEFT));

        add((new BehaviorShape(416, 64, TOP_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        // Anchored TOP_RIGHT to match the TOP_RIGHT-aligned BehaviorShapes at x = 416 above and
        // below it.
        addSquareGrid(416, 96, Anchor.TOP_RIGHT, 7, 1, quality);
        add((new BehaviorShape(416, 320, TOP_RIGHT, Corner.TOP_RIGHT)).setQuality(quality));
        addJellyGrid(480, 64, Anchor.TOP_RIGHT, 6, 2);

        Level high = Level.HIGH;
        addTriangleGrid(0, 352, Anchor.BOTTOM_LEFT, 3, 3, high);

        // This cluster steps back from (480, 580) in 32s. Every piece is BOTTOM_RIGHT aligned and
        // HIGH.
        add((new TallShape(480, 580, BOTTOM_RIGHT)).setQuality(high));
        add((new TallShape(448, 580, BOTTOM_RIGHT)).setQuality(high));
        add((new TallShape(480, 548, BOTTOM_RIGHT)).setQuality(high));
        add((new BehaviorShape(480, 516, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(high));
        add((new BehaviorShape(448, 548, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(high));

        Level medium = Level.MEDIUM;
        // MEDIUM covers this grid and the shape at x = 128. The shapes after them make no
        // setQuality call.
        addSquareGrid(416, 580, Anchor.BOTTOM_RIGHT, 1, 9, medium);
        add((new BehaviorShape(128, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(medium));

        add((new LargeShape(12, 572, BOTTOM_LEFT)));
        add((new LargeShape(384, 160, TOP_RIGHT)));
        add((new ScalableShape(160, 288)));
        add((new ScalableShape(224, 160)));

        // Medium and outline shapes alternate down x = 462, 48 apart, each centred on that x.
        add((new MediumShape(462, 64, TOP_CENTER)));
        add((new OutlineShape(462, 112, TOP_CENTER)));
        add((new MediumShape(462, 160, TOP_CENTER)));
        add((new OutlineShape(462, 208, TOP_CENTER)));
    }
}
