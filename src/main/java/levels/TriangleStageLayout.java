package levels;

import app.level.Placement;
import app.shape.BaseShape;
import app.shape.BehaviorShape;
import app.shape.DefaultSizeShape;
import app.shape.LargeShape;
import app.shape.MediumShape;
import app.shape.ScalableShape;
import app.shape.WideShape;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class TriangleStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // Each BehaviorShape is paired with a DefaultSizeShape one BaseShape height above it, with
        // the same x and alignment. All eight share y 127.6, so they move together.
        add(new BehaviorShape               ( 96f    , 127.6f                         , Placement.Alignment.TOP_LEFT     , Corner.TOP_LEFT));
        add(new DefaultSizeShape  ( 96f    , 127.6f-BaseShape.defaultHeight, Placement.Alignment.TOP_LEFT).setUnit(PIXELS));
        add(new BehaviorShape                ( 240f   , 127.6f                         , Placement.Alignment.TOP_RIGHT    , Corner.TOP_RIGHT));
        add(new DefaultSizeShape  ( 240f   , 127.6f-BaseShape.defaultHeight, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));
        // Sits back to back with the pair before it at x 240: that one ends there (TOP_RIGHT),
        // this one starts there (TOP_LEFT). Each corner follows its alignment.
        add(new BehaviorShape                ( 240f   , 127.6f                         , Placement.Alignment.TOP_LEFT     , Corner.TOP_LEFT));
        add(new DefaultSizeShape  ( 240f   , 127.6f-BaseShape.defaultHeight, Placement.Alignment.TOP_LEFT).setUnit(PIXELS));
        add(new BehaviorShape                ( 384f   , 127.6f                         , Placement.Alignment.TOP_RIGHT    , Corner.TOP_RIGHT));
        add(new DefaultSizeShape  ( 384f   , 127.6f-BaseShape.defaultHeight, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));

        add(new WideShape(0.5f, 0.4f).setQuality(PhysicsObject.Level.HIGH).setUnit(FACTOR));
        add(new LargeShape(0.35f, 0.3f).setUnit(FACTOR));
        add(new LargeShape(0.65f, 0.3f).setUnit(FACTOR));
        add(new LargeShape(0.50f, 0.55f).setUnit(FACTOR));

        // shapes
        add(new MediumShape(0.25f, 0.8f).setUnit(FACTOR));
        // Heights are symmetric about x 0.5, going 0.8, 0.85, 0.9 toward the middle and back out.
        add(new ScalableShape(0.35f, 0.85f).setUnit(FACTOR));
        add(new MediumShape(0.45f, 0.9f).setUnit(FACTOR));
        add(new ScalableShape(0.55f, 0.9f).setUnit(FACTOR));
        add(new MediumShape(0.65f, 0.85f).setUnit(FACTOR));
        add(new ScalableShape(0.75f, 0.8f).setUnit(FACTOR));
    }
}
