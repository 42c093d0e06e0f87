/*
 * Builds a level from three rockets placed by fraction, two stacked strips of shapes with tops at
 * 464 - one cell and at 464, three box faces one cell above the strips, and six faces at 0.9 of
 * the level's height.
 */
package levels;

import app.level.Placement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

/**
 * Each shape's position is a fraction of the level when its unit is FACTOR and pixels when it is
 * PIXELS. The other rows use offsets that are multiples of ColoredPlacement.defaultWidth and
 * defaultHeight.
 */
public class TopRowScene extends Level {
    @Override
    public void buildLevel() {
        // The three rockets form a triangle symmetric about x = 0.5: two at 0.35 and 0.65 with y
        // 0.25, and one at the centre.
        add(new RocketPlacement(0.35F, 0.25F).setUnit(Placement.Unit.FACTOR));
        add(new RocketPlacement(0.65F, 0.25F).setUnit(Placement.Unit.FACTOR));
        add(new RocketPlacement(0.50F, 0.50F).setUnit(Placement.Unit.FACTOR));

        // The strip is laid out in cells: a box in column 0, then BOTTOM_LEFT and BOTTOM_RIGHT
        // triangles in columns 1 and 3 facing across an empty column 2. Seven squares follow in 4
        // to 10, two jelly cells in 11 and 12, and two squares in 13 and 14.
        add(new BoxPlacement(0.0F, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT));
        add(new TrianglePlacement(1.0F * ColoredPlacement.defaultWidth, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT));
        add(new TrianglePlacement(3.0F * ColoredPlacement.defaultWidth, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT));
        addSquareGrid(4.0F * ColoredPlacement.defaultWidth, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 7, PhysicsObject.Elasticity.LOW);
        addJellyGrid(11.0F * ColoredPlacement.defaultWidth, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(13.0F * ColoredPlacement.defaultWidth, 464.0F - 1.0F * ColoredPlacement.defaultHeight, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Elasticity.LOW);

        // This row repeats the one above at y = 464, with the TrianglePlacement corners flipped from
        // BOTTOM to TOP.
        add(new BoxPlacement(0.0F, 464.0F, Placement.Alignment.TOP_LEFT));
        add(new TrianglePlacement(1.0F * ColoredPlacement.defaultWidth, 464.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT));
        add(new TrianglePlacement(3.0F * ColoredPlacement.defaultWidth, 464.0F, Placement.Alignment.TOP_LEFT, Corner.TOP_RIGHT));
        addSquareGrid(4.0F * ColoredPlacement.defaultWidth, 464.0F, Anchor.TOP_LEFT, 1, 7, PhysicsObject.Elasticity.LOW);
        addJellyGrid(11.0F * ColoredPlacement.defaultWidth, 464.0F, Anchor.TOP_LEFT, 1, 2);
        addSquareGrid(13.0F * ColoredPlacement.defaultWidth, 464.0F, Anchor.TOP_LEFT, 1, 2, PhysicsObject.Elasticity.LOW);

        // Tops are two cells above 464, one cell above the upper strip. The three sit at the left
        // edge, centred on 240 (half of 480) and at the right edge. PIXELS is set here, while the
        // strips set no unit.
        add(new BoxFacePlacement(0.0F, 464.0F - 2.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_LEFT).setUnit(Placement.Unit.PIXELS));
        add(new BoxFacePlacement(240.0F, 464.0F - 2.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_CENTER).setUnit(Placement.Unit.PIXELS));
        add(new BoxFacePlacement(480.0F, 464.0F - 2.0F * ColoredPlacement.defaultHeight, Placement.Alignment.TOP_RIGHT).setUnit(Placement.Unit.PIXELS));

        // The x values are k/7 for k = 1..6 (1/7 ≈ 0.142857). CircleFacePlacement takes the left three
        // slots and DummyFacePlacement the right three.
        add(new CircleFacePlacement(0.14285715F, 0.9F).setUnit(Placement.Unit.FACTOR));
        add(new CircleFacePlacement(0.2857143F, 0.9F).setUnit(Placement.Unit.FACTOR));
        add(new CircleFacePlacement(0.42857146F, 0.9F).setUnit(Placement.Unit.FACTOR));

        add(new DummyFacePlacement(0.5714286F, 0.9F).setUnit(Placement.Unit.FACTOR));
        add(new DummyFacePlacement(0.71428573F, 0.9F).setUnit(Placement.Unit.FACTOR));
        add(new DummyFacePlacement(0.8571429F, 0.9F).setUnit(Placement.Unit.FACTOR));
    }
}
