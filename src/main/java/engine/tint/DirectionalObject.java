package engine.tint;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import physics.BodyFactory;
import physics.PhysicsWorld;
import resource.CountableEntity;

public class DirectionalObject extends PhysicsActor {

    public enum Direction {
        UP,
        LEFT,
        RIGHT,
        DOWN
    }

    public DirectionalObject(float x, float y, CountableEntity entity, PhysicsWorld world, Direction initial) {
        super(x, y, entity, world, Level.LOW);
        setAlpha(0.8f);
        // The tile index is the direction (UP 0, LEFT 1, RIGHT 2, DOWN 3), so tiles must follow
        // the enum order.
        setTileIndex(initial.ordinal());
    }

    public Direction getDirection(){
        // Throws if the tile index leaves 0 to 3.
        return Direction.values()[getTileIndex()];
    }

    @Override
    public Body createBody(){
        Body body = BodyFactory.createBoxBody(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
        body.setUserData(this);
        return body;
    }
}
