package levels;

import app.level.Placement;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.QualityShape;
import app.shape.ScalableShape;
import app.shape.TallShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class RowStageLayout extends Level {
    @Override protected void buildLevel() {
        // Three 10-tile rows alternate between the left and right edges, 4 tiles apart, starting
        // 50 px + 2 tiles down.
        addSquareGrid                 (    0,QualityShape.defaultHeight*2f+50f, Anchor.TOP_LEFT, 1,10, PhysicsObject.Level.LOW);
        addSquareGrid                 (480,QualityShape.defaultHeight*6f+50f, Anchor.TOP_RIGHT, 1,10, PhysicsObject.Level.LOW);
        addSquareGrid                 (    0,QualityShape.defaultHeight*10f+50f, Anchor.TOP_LEFT, 1,10, PhysicsObject.Level.LOW);

        // Starts where the 10-tile row ends. At 2.5 tiles its middle is half a tile below that
        // row's top at 2 tiles.
        add(new LargeShape(QualityShape.defaultWidth*10f, QualityShape.defaultHeight*2.5f+50f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));
        add(new LargeShape(480f-QualityShape.defaultWidth*10f, QualityShape.defaultHeight*6.5f+50f, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));
        add(new LargeShape(QualityShape.defaultWidth*10f, QualityShape.defaultHeight*10.5f+50f, Placement.Alignment.MIDDLE_LEFT).setUnit(PIXELS));

        // These three sit one tile above the rows at 2, 6 and 10 tiles (at 1, 5 and 9 tiles), on
        // the same edge as each row.
        add(new TallShape(0, QualityShape.defaultHeight+50f, Placement.Alignment.TOP_LEFT).setQuality(PhysicsObject.Level.HIGH));
        add(new BehaviorShape(480, QualityShape.defaultHeight*5f+50f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT).setQuality(PhysicsObject.Level.HIGH));
        add(new BehaviorShape(0, QualityShape.defaultHeight*9f+50f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT ).setQuality(PhysicsObject.Level.HIGH));

        add(new DefaultSizeShape(240f, QualityShape.defaultHeight+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        add(new DefaultSizeShape(240f, QualityShape.defaultHeight*5f+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));

        add(new MediumShape(0.2f, 0.95f).setUnit(FACTOR));
        add(new MediumShape(0.8f, 0.95f).setUnit(FACTOR));
        add(new MediumShape(0.1f, 0.95f).setUnit(FACTOR));

        add(new ScalableShape(240f, QualityShape.defaultHeight*9f+50f, Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        add(new ScalableShape(0.9f, 0.95f).setUnit(FACTOR));
    }
}
