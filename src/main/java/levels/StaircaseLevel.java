package levels;

import static app.level.Placement.Alignment.BOTTOM_LEFT;
import static app.level.Placement.Alignment.TOP_LEFT;
import static app.level.Placement.Alignment.TOP_RIGHT;

import app.level.Placement.Unit;
import app.shape.TrianglePlacement;
import app.shape.BoxFacePlacement;
import app.shape.JellyPlacement;
import app.shape.RocketPlacement;
import app.shape.CircleFacePlacement;
import app.shape.StoluxFacePlacement;
import app.shape.DummyFacePlacement;
import app.shape.BoxPlacement;
import com.jalrevex.baviux.BodyFactory.Corner;
import engine.tint.PhysicsObject.Elasticity;

public class StaircaseLevel extends levels.Level {

    @Override
    public void buildLevel() {
        add((new RocketPlacement( 468, 80, TOP_RIGHT)));
        add((new RocketPlacement( 468, 256, TOP_RIGHT)));
        add((new RocketPlacement( 112, 404)));

        // Subtracting RocketPlacement.defaultWidth from 456 keeps these 12 left of the rockets'
        // left side (468 - width). Changing that width moves these with it. y steps by 32.
        add((new BoxFacePlacement( 456-RocketPlacement.defaultWidth, 70.4f, TOP_RIGHT)));
        add((new BoxPlacement( 456-RocketPlacement.defaultWidth, 102.4f, TOP_RIGHT)).setElasticity(Elasticity.MEDIUM));
        add((new BoxPlacement( 456-RocketPlacement.defaultWidth, 134.4f, TOP_RIGHT)).setElasticity(Elasticity.MEDIUM));

        add((new TrianglePlacement( 0, 0, TOP_LEFT, Corner.TOP_LEFT)).setElasticity(Elasticity.MEDIUM));
        add((new TrianglePlacement( 0, 580, BOTTOM_LEFT,  Corner.BOTTOM_LEFT)).setElasticity(Elasticity.HIGH));
        add((new StoluxFacePlacement( 96, 192, TOP_LEFT)));

        add((new TrianglePlacement( 64, 224, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(Elasticity.LOW));
        add((new BoxPlacement( 96, 224, TOP_LEFT)));

        // This staircase steps 32 right and 32 down each time, pairing a BOTTOM_LEFT corner with a
        // TOP_RIGHT one. i = 0..2 ends at x = 192, and the BoxPlacements at x = 224 continue from
        // there.
        for (int i=0; i < 3; ++i) {
            add((new TrianglePlacement( 128+32*i, 224+32*i, TOP_LEFT, Corner.BOTTOM_LEFT)).setElasticity(Elasticity.LOW));
            add((new TrianglePlacement( 128+32*i, 256+32*i, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(Elasticity.LOW));
        }

        add((new BoxPlacement( 224, 320, TOP_LEFT)).setElasticity(Elasticity.HIGH));
        add((new BoxPlacement( 256, 320, TOP_LEFT)).setElasticity(Elasticity.HIGH));

        // The second staircase runs from x = 288 to 384 for i = 0..3. Its last TOP_RIGHT piece, at
        // y = 352 + 96 = 448, lines up with the jellies at x = 416.
        for (int i=0; i < 4; ++i) {
            add((new TrianglePlacement( 288+32*i, 320+32*i, TOP_LEFT, Corner.BOTTOM_LEFT)).setElasticity(Elasticity.LOW));
            add((new TrianglePlacement( 288+32*i, 352+32*i, TOP_LEFT, Corner.TOP_RIGHT)).setElasticity(Elasticity.LOW));

        }

        add((new JellyPlacement(416, 448, TOP_LEFT)));
        add((new JellyPlacement(448, 448, TOP_LEFT)));

        // The bottom row is spaced 0.15 apart from 0.2 to 0.8, alternating medium and scalable
        // shapes.
        add((new CircleFacePlacement(0.2f, 0.93f)).setUnit(Unit.FACTOR));
        add((new DummyFacePlacement(0.35f, 0.93f)).setUnit(Unit.FACTOR));
        add((new CircleFacePlacement(0.5f, 0.93f)).setUnit(Unit.FACTOR));
        add((new DummyFacePlacement(0.65f, 0.93f)).setUnit(Unit.FACTOR));
        add((new CircleFacePlacement(0.8f, 0.93f)).setUnit(Unit.FACTOR));
    }
}
