/*
 * Builds a stage that is mostly mirrored about x 240, spanning 0 to 480 with the floor at y 580,
 * with most pieces placed in pixels from multiples of w = ColoredPlacement.defaultWidth and h =
 * ColoredPlacement.defaultHeight. Left x values are k × w + 2 with left alignments, and right ones
 * are 480 − k × w − 2 with right alignments, so each pair ends up the same distance from its edge.
 * Pieces go in from the edges inward: side columns and corner boxes, LOW tiers hanging at 13h, a
 * HIGH shape wall at 4h, short HIGH floor grids, two rockets, then faces.
 */
package levels;

import app.level.Placement;
import app.shape.FacePlacement;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.ColoredPlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject;

import static app.level.Placement.Unit.FACTOR;
import static app.level.Placement.Unit.PIXELS;

public class DenseStageLayout extends Level {
    @Override protected void buildLevel() {
        // side bars
        addSquareGrid(ColoredPlacement.defaultWidth+ 2f,580f,Anchor.BOTTOM_LEFT,   16,1,PhysicsObject.Elasticity.LOW);
        // 16-tile columns 2 px inside the first tile on each side. The BoxPlacements after them sit 1
        // px from each outer edge.
        addSquareGrid(480f-ColoredPlacement.defaultWidth-2f,580f,Anchor.BOTTOM_RIGHT,16,1,PhysicsObject.Elasticity.LOW);
        // The corner boxes at x 1 and 479 are MEDIUM, unlike the LOW columns next to them.
        add(new BoxPlacement             (1f,580f,Placement.Alignment.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.MEDIUM).setUnit(PIXELS));
        add(new BoxPlacement             (479f,580f,Placement.Alignment.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.MEDIUM).setUnit(PIXELS));

        // wall tiers
        add(new BoxPlacement  (ColoredPlacement.defaultWidth*2f+2f , 580f-ColoredPlacement.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW) .setUnit(             PIXELS));
        // Tiers hang from 13 tiles above 580 at columns 2 and 3. The TrianglePlacement after them caps
        // column 3 one tile higher, at 14.
        add(new BoxPlacement  (ColoredPlacement.defaultWidth*3f+2f , 580f-ColoredPlacement.defaultHeight*13f, Placement.Alignment.TOP_LEFT).setElasticity(PhysicsObject.Elasticity.LOW) .setUnit(             PIXELS));
        add(new TrianglePlacement     (ColoredPlacement.defaultWidth*3f+2f , 580f-ColoredPlacement.defaultHeight*14f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_RIGHT).setElasticity(PhysicsObject.Elasticity.LOW) .setUnit(     PIXELS));
        // The right tiers at 480 − 2w − 2 and 480 − 3w − 2 with TOP_RIGHT mirror the left ones at
        // 2w + 2 and 3w + 2 with TOP_LEFT.
        add(new BoxPlacement  (480f-ColoredPlacement.defaultWidth*2f-2f,580f-ColoredPlacement.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(PIXELS));
        add(new BoxPlacement  (480f-ColoredPlacement.defaultWidth*3f-2f,580f-ColoredPlacement.defaultHeight*13f,Placement.Alignment.TOP_RIGHT).setElasticity(PhysicsObject.Elasticity.LOW).setUnit(PIXELS));
        add(new TrianglePlacement     (480f-ColoredPlacement.defaultWidth*3f-2f,580f-ColoredPlacement.defaultHeight*14f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_LEFT) .setElasticity(PhysicsObject.Elasticity.LOW) .setUnit(     PIXELS));

        // This is the only placement in this stage given FACTOR units; the rest are pixels or set
        // no unit.
        add(new BoxPlacement             (0.5f,0.5f)                      .setElasticity(PhysicsObject.Elasticity.LOW)         .setUnit(FACTOR));

        // shape wall
        add(new BoxPlacement                            (ColoredPlacement.defaultWidth*2f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT)      .setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        // The shape wall row hangs from 580 − 4h. This triangle starts at 3w + 2, right after the
        // box at 2w + 2.
        add(new TrianglePlacement           (ColoredPlacement.defaultWidth*3f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT,    Corner.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        // Its right edge, 240 − w/2 + 2 = 242 − w/2, meets the left edge of the BoxPlacement centred
        // at 242. The TrianglePlacement after that starts at the BoxPlacement's right edge, 242 + w/2 (w
        // = ColoredPlacement.defaultWidth).
        add(new TrianglePlacement           (240f - ColoredPlacement.defaultWidth*0.5f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(     PIXELS));
        // The centre box is at 242, not 240: the same +2 shift the left-side pieces carry.
        add(new BoxPlacement                  (242f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_CENTER).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        // Uses Corner.BOTTOM_LEFT like the left triangle at 3w + 2, while the triangle before the
        // centre box uses BOTTOM_RIGHT.
        add(new TrianglePlacement           (ColoredPlacement.defaultWidth*0.5f+240f+2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_LEFT, Corner.BOTTOM_LEFT).setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        // This right-side box and the triangle after it mirror the left pair at 2w + 2 and 3w + 2,
        // using right alignments and the opposite Corner.
        add(new BoxPlacement                            (480f-ColoredPlacement.defaultWidth*2f-2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT)     .setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(PIXELS));
        add(new TrianglePlacement           (480f-ColoredPlacement.defaultWidth*3f-2f, 580f-ColoredPlacement.defaultHeight*4f, Placement.Alignment.TOP_RIGHT, Corner.BOTTOM_RIGHT) .setElasticity(PhysicsObject.Elasticity.HIGH).setUnit(     PIXELS));

        // square grid walls
        addSquareGrid(ColoredPlacement.defaultWidth*2f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,PhysicsObject.Elasticity.HIGH);
        // Three-tile HIGH floor grids stand at 2w + 2, 7w + 2 and 12w − 2. The first shares its
        // column with the shape wall's left box.
        addSquareGrid(ColoredPlacement.defaultWidth*7f+2f,580f,Anchor.BOTTOM_LEFT, 3,1,PhysicsObject.Elasticity.HIGH);
        // This x subtracts 2, where the two grids before it add 2.
        addSquareGrid(ColoredPlacement.defaultWidth*12f-2f,580f,Anchor.BOTTOM_LEFT,3,1,PhysicsObject.Elasticity.HIGH);

        // Rockets sit at 5w and 480 − 5w with BOTTOM_CENTER, their bottoms at 574, 6 px above the
        // 580 floor.
        add(new RocketPlacement(ColoredPlacement.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));
        add(new RocketPlacement(480f-ColoredPlacement.defaultWidth*5f,574f,Placement.Alignment.BOTTOM_CENTER).setUnit(PIXELS));

        // The top-corner triangles set no unit, unlike the pixel pieces around them.
        add(new TrianglePlacement              (0,0, Placement.Alignment.TOP_LEFT, Corner.TOP_LEFT)  .setElasticity(PhysicsObject.Elasticity.MEDIUM));
        add(new TrianglePlacement           (480,0, Placement.Alignment.TOP_RIGHT, Corner.TOP_RIGHT) .setElasticity(PhysicsObject.Elasticity.MEDIUM));

        // 290 is half of 580. This offset uses FacePlacement.defaultHeight, not ColoredPlacement's.
        add(new BoxFacePlacement       (240f,290f- FacePlacement.  defaultHeight*1.5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));
        // This face's top is at 580 − 5h, one h above the shape wall's top edge at 580 − 4h.
        add(new BoxFacePlacement       (240f,580f-ColoredPlacement.defaultHeight*5f,Placement.Alignment.TOP_CENTER).setUnit(PIXELS));

        // Circle faces hang from y 2h, flush against x 0 and x 480.
        add(new CircleFacePlacement             (0,ColoredPlacement.defaultHeight*2f, Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new CircleFacePlacement          (480,ColoredPlacement.defaultHeight*2f, Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));

        // Dummy tops are at 580 − 14h, one h above the tiers' tops at 580 − 13h, in the tier
        // columns at 2w + 2 and 480 − 2w − 2.
        add(new DummyFacePlacement  (ColoredPlacement.defaultWidth*2f+2f,580f-ColoredPlacement.defaultHeight*14f,Placement.Alignment.TOP_LEFT) .setUnit(PIXELS));
        add(new DummyFacePlacement(480f-ColoredPlacement.defaultWidth*2f-2f,580f-ColoredPlacement.defaultHeight*14f,Placement.Alignment.TOP_RIGHT).setUnit(PIXELS));
    }
}
