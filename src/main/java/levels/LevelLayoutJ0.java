package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.FilledShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.OutlineShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutJ0 extends levels.Level {

    @Override
    public void buildLevel() {
        add((new LargeShape( 468, 80, TOP_RIGHT)));
        add((new LargeShape( 468, 256, TOP_RIGHT)));
        add((new LargeShape( 112, 404)));

        // Subtracting LargeShape.defaultWidth from 456 keeps these 12 left of the large shapes'
        // left side (468 - width). Changing that width moves these with it. y steps by 32.
        add((new DefaultSizeShape( 456-LargeShape.defaultWidth, 70.4f, TOP_RIGHT)));
        add((new TallShape( 456-LargeShape.defaultWidth, 102.4f, TOP_RIGHT)).setQuality(Level.MEDIUM));
        add((new TallShape( 456-LargeShape.defaultWidth, 134.4f, TOP_RIGHT)).setQuality(Level.MEDIUM));

        add((new BehaviorShape( 0, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(Level.MEDIUM));
        add((new BehaviorShape( 0, 580, BOTTOM_LEFT,  Corner.BOTTOM_LEFT)).setQuality(Level.HIGH));
        add((new OutlineShape( 96, 192, TOP_LEFT)));

        add((new BehaviorShape( 64, 224, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(Level.LOW));
        add((new TallShape( 96, 224, TOP_LEFT)));

        // This staircase steps 32 right and 32 down each time, pairing a BOTTOM_LEFT corner with a
        // TOP_RIGHT one. i = 0..2 ends at x = 192, and the TallShapes at x = 224 continue from
        // there.
        for (int i=0; i < 3; ++i) {
            add((new BehaviorShape( 128+32*i, 224+32*i, TOP_LEFT, Corner.BOTTOM_LEFT)).setQuality(Level.LOW));
            add((new BehaviorShape( 128+32*i, 256+32*i, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(Level.LOW));
        }

        add((new TallShape( 224, 320, TOP_LEFT)).setQuality(Level.HIGH));
        add((new TallShape( 256, 320, TOP_LEFT)).setQuality(Level.HIGH));

        // The second staircase runs from x = 288 to 384 for i = 0..3. Its last TOP_RIGHT piece, at
        // y = 352 + 96 = 448, lines up with the filled shapes at x = 416.
        for (int i=0; i < 4; ++i) {
            add((new BehaviorShape( 288+32*i, 320+32*i, TOP_LEFT, Corner.BOTTOM_LEFT)).setQuality(Level.LOW));
            add((new BehaviorShape( 288+32*i, 352+32*i, TOP_LEFT, Corner.TOP_RIGHT)).setQuality(Level.LOW));

        }

        add((new FilledShape(416, 448, TOP_LEFT)));
        add((new FilledShape(448, 448, TOP_LEFT)));

        // The bottom row is spaced 0.15 apart from 0.2 to 0.8, alternating medium and scalable
        // shapes.
        add((new MediumShape(0.2f, 0.93f)).setUnit(Unit.FACTOR));
        add((new ScalableShape(0.35f, 0.93f)).setUnit(Unit.FACTOR));
        add((new MediumShape(0.5f, 0.93f)).setUnit(Unit.FACTOR));
        add((new ScalableShape(0.65f, 0.93f)).setUnit(Unit.FACTOR));
        add((new MediumShape(0.8f, 0.93f)).setUnit(Unit.FACTOR));
    }
}
