/*
 * Builds one stage by overriding buildLevel and passing placements to add in a fixed sequence:
 * three RocketPlacements, then an eleven-pass row loop that fills the column at x 240 and the
 * blocks to its right, then five faces along y 0.9. Pixel items are positioned from x 240, x 480
 * and rows of ColoredPlacement.defaultHeight. The faces use FACTOR values between 0 and 1, so
 * changing the tile constants moves every row but leaves the faces where they are.
 */
package levels;

import app.level.Placement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

/**
 * Right is x 480 and the centre line is x 240. Rows step by ColoredPlacement.defaultHeight from y 128.
 */
public class BlockStageLayout extends Level {
    @Override
    protected void buildLevel() {
        // This first rocket names Placement.Unit.PIXELS in full, while the rest of the file uses
        // the static import; both refer to the same constant.
        add(new RocketPlacement(       12f, 145f, Placement.Alignment.MIDDLE_LEFT).setUnit(          Placement.Unit.PIXELS));
        // With w = ColoredPlacement.defaultWidth and TOP_LEFT alignment, this rocket's left edge
        // is at 240 + w/2 + 12, which is 252 + w/2.
        add(new RocketPlacement(ColoredPlacement.defaultWidth / 2f + 240f + 12f, 130f, Placement.Alignment.TOP_LEFT).setUnit(PIXELS));

        // Right-aligned 12 px in from x 480, mirroring the 12 px left margin of the first rocket.
        add(new RocketPlacement(480f                             -12f, 377f, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));
        // The column at x 240 gets a BoxPlacement on every row except 0 and 9. Rows 1 to 8 are lifted
        // 2 px; row 10 is not.
        for (int y = 0; y < 11; y++) {
            // posY is recomputed from y on every pass, so a change to it inside one pass never
            // carries into the next. With h = ColoredPlacement.defaultHeight, row 3 gives 128 + 3h
            // and row 10 gives 128 + 10h.
            float posY = ((float) y * ColoredPlacement.defaultHeight)+128f;
            // extra bars
            if (y!=0&&y!=9)   add(new BoxPlacement       (240f                                                                                  , posY-(y<9?2:0)).setElasticity(PhysicsObject.Elasticity.LOW) .setUnit(PIXELS));
            // Row 0 takes a BoxFacePlacement at x 240 in place of the bar.
            if (y==0)         add(new BoxFacePlacement(240f                                                                                  , posY).setUnit(PIXELS));
            // On row 4, a face goes three tiles right of the centre column, at 240 + 3w. Row 5
            // puts a HIGH box at that same x one row lower.
            if (y==4)         add(new BoxFacePlacement(240f+ColoredPlacement.defaultWidth*3f                                                     , posY).setUnit(PIXELS));

            // Rows 3 and 4 put a face and then a HIGH box flush against x 480 with MIDDLE_RIGHT,
            // so the face is exactly one row above the box.
            if (y==3)         add(new BoxFacePlacement(480f                                                   , posY, Placement.Alignment.MIDDLE_RIGHT).setUnit(PIXELS));
            if (y==4)         add(new BoxPlacement       (480f                                                   , posY, Placement.Alignment.MIDDLE_RIGHT).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
            if (y==5)         add(new BoxPlacement       (240f+ColoredPlacement.defaultWidth*3f                                                     , posY) .setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));

            // Row 8 lowers posY by 2 px. This matches the 2 px lift its bar at x 240 already got
            // from posY-(y<9?2:0), so the two boxes below line up with that bar.
            if (y==8) {
                posY-=2f;
                // The two boxes sit at 240 + w and 240 + 2w, directly right of the row 8 bar.
                add(new BoxPlacement       (240f+ColoredPlacement.defaultWidth*1f                                                     , posY) .setElasticity(PhysicsObject.Elasticity.LOW).setUnit(PIXELS));
                add(new BoxPlacement       (240f+ColoredPlacement.defaultWidth*2f                                                     , posY) .setElasticity(PhysicsObject.Elasticity.LOW).setUnit(PIXELS));
            }

            if (y==10) {
                // i = 0 gives x 240 + w and i = 7 gives 240 + 8w, so eight boxes run unbroken to
                // the right of the unlifted row 10 bar.
                for (int i = 0; i < 8; i++) {
                    add(new BoxPlacement       (240f+ColoredPlacement.defaultWidth+i*ColoredPlacement.defaultWidth                          , posY).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(PIXELS));
                }
            }
        }

        // Circle and dummy faces alternate from x 0.3 to 0.7 in steps of 0.1, all at y 0.9.
        add(new CircleFacePlacement(0.3f, 0.9f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.4f, 0.9f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.5f, 0.9f).setUnit(FACTOR));
        add(new DummyFacePlacement(0.6f, 0.9f).setUnit(FACTOR));
        add(new CircleFacePlacement(0.7f, 0.9f).setUnit(FACTOR));
    }
}
