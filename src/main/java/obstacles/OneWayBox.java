/*
 * A translucent, static box showing one of four directions. The direction is stored only as the
 * sprite's current tile index and is read back from it.
 */
package obstacles;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class OneWayBox extends Obstacle {

    /**
     * The order must match the tile order in the region, because a constant's ordinal is its tile
     * index.
     */
    public enum Direction {
        UP,
        LEFT,
        RIGHT,
        DOWN
    }

    public OneWayBox(float x, float y, TiledTextureRegion entity, PhysicsWorld world, Direction initial) {
        super(x, y, entity, world, Elasticity.LOW);
        setAlpha(0.8f);
        setCurrentTileIndex(initial.ordinal());
    }

    public Direction getDirection(){
        // A tile index above 3 would throw ArrayIndexOutOfBoundsException here.
        return Direction.values()[getCurrentTileIndex()];
    }

    @Override
    public Body createBody(){
        Body body = PhysicsFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        body.setUserData(this);
        return body;
    }
}
