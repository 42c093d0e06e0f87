package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;

import app.level.Placement.Unit;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Level;

public class LevelLayoutJ extends levels.Level {

    @Override
    public void buildLevel() {
        // y = defaultHeight * (4 - i), so i = 0..3 gives 4, 3, 2, 1 heights while x moves one
        // width right each step. The result is a descending staircase.
        for (int i=0; i < 4; ++i) {
            add((new BehaviorShape( i*QualityShape.defaultWidth, QualityShape.defaultHeight*4-i*QualityShape.defaultHeight, BOTTOM_LEFT, Corner.BOTTOM_RIGHT)).setQuality(Level.MEDIUM));
        }

        // The same pattern one height higher (5 down to 1 for i = 0..4), in the same columns as
        // the first staircase.
        for (int i=0; i < 5; ++i) {
            add((new BehaviorShape( i*QualityShape.defaultWidth, QualityShape.defaultHeight*5-i*QualityShape.defaultHeight, BOTTOM_LEFT, Corner.TOP_LEFT)).setQuality(Level.MEDIUM));
        }

        Unit unitf = Unit.FACTOR;

        Level high = Level.HIGH;

        // One pair of wide shapes sits at 0.33 across. A row runs along y = 0.3 from 0.67 to 0.93.
        add((new WideShape(0.33f, 0.3f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.33f, 0.6f)).setQuality(high).setUnit(unitf));

        add((new WideShape(0.67f, 0.3f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.8f, 0.3f)).setQuality(high).setUnit(unitf));
        add((new WideShape(0.93f, 0.3f)).setQuality(high).setUnit(unitf));

        // The large shapes sit on the centre line at the same two heights as the 0.33 pair.
        add((new LargeShape(0.5f, 0.3f)).setUnit(unitf));
        add((new LargeShape(0.5f, 0.6f)).setUnit(unitf));

        add((new MediumShape(0.3f, 0.8f)).setUnit(unitf));
        add((new MediumShape(0.7f, 0.8f)).setUnit(unitf));
        add((new ScalableShape(0.4f, 0.8f)).setUnit(unitf));
        add((new DefaultSizeShape(0.6f, 0.8f)).setUnit(unitf));
    }
}
