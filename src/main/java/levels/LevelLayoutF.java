package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.BOTTOM_RIGHT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.DefaultSizeShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutF extends levels.Level {

    @Override
    public void buildLevel() {
        // Shared by the four corner BehaviorShapes; the wide shape below sets HIGH on its own.
        Level quality = Level.MEDIUM;
        Unit unitf = Unit.FACTOR;

        add((new BehaviorShape(0, 0, TOP_LEFT, Corner.TOP_LEFT)).setQuality(quality));
        // 240 * 2 = 480, the same x as the other right-hand shapes, so this one mirrors the shape
        // at x = 0.
        add((new BehaviorShape(240 * 2, 0, TOP_RIGHT, Corner.TOP_RIGHT)).setQuality(quality));
        // Both bottom shapes share the point (240, 580); their opposite alignments put them side
        // by side, one on each side of x = 240.
        add((new BehaviorShape( 240, 580, BOTTOM_RIGHT, Corner.BOTTOM_RIGHT)).setQuality(quality));
        add((new BehaviorShape( 240, 580, BOTTOM_LEFT,  Corner.BOTTOM_LEFT)).setQuality(quality));

        add((new WideShape(0.5f, 0.15f)).setQuality(Level.HIGH).setUnit(unitf));
        add((new LargeShape(0.35f, 0.3f)).setUnit(unitf));
        add((new LargeShape(0.65f, 0.3f)).setUnit(unitf));

        Unit unitp = Unit.PIXELS;

        // The same mirrored pair at (240, 464), given in pixels rather than factors.
        add((new MediumShape(240, 464, BOTTOM_RIGHT)).setUnit(unitp));
        add((new MediumShape(240, 464, BOTTOM_LEFT)).setUnit(unitp));

        add((new ScalableShape(0.3f, 0.8f)).setUnit(unitf));
        add((new DefaultSizeShape(0.7f, 0.8f)).setUnit(unitf));
    }
}
