// Stand-in for the game engine: PhysicsFactory (extension physics.box2d). Bodies fitted to a shape, 32 px to a metre.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.util.List;

import org.anddev.andengine.entity.shape.IShape;

public class PhysicsFactory {

	private static final float PIXELS_PER_METER = PhysicsConnector.PIXELS_PER_METER;

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction) {
		return createFixtureDef(pDensity, pElasticity, pFriction, false);
	}

	public static FixtureDef createFixtureDef(final float pDensity, final float pElasticity, final float pFriction, final boolean pSensor) {
		final FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		fixtureDef.isSensor = pSensor;
		return fixtureDef;
	}

	/** A box the scaled size of the shape. */
	public static Body createBoxBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body body = pPhysicsWorld.createBody(createBodyDef(pShape, pBodyType));
		final PolygonShape boxPoly = new PolygonShape();
		boxPoly.setAsBox(pShape.getWidthScaled() * 0.5f / PIXELS_PER_METER, pShape.getHeightScaled() * 0.5f / PIXELS_PER_METER);
		pFixtureDef.shape = boxPoly;
		body.createFixture(pFixtureDef);
		boxPoly.dispose();
		return body;
	}

	/** A circle as wide as the scaled shape. */
	public static Body createCircleBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body body = pPhysicsWorld.createBody(createBodyDef(pShape, pBodyType));
		final CircleShape circlePoly = new CircleShape();
		circlePoly.setRadius(pShape.getWidthScaled() * 0.5f / PIXELS_PER_METER);
		pFixtureDef.shape = circlePoly;
		body.createFixture(pFixtureDef);
		circlePoly.dispose();
		return body;
	}

	/** One convex polygon; the vertices are in metres from the shape centre. */
	public static Body createPolygonBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final Vector2[] pVertices, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body body = pPhysicsWorld.createBody(createBodyDef(pShape, pBodyType));
		final PolygonShape polygon = new PolygonShape();
		polygon.set(pVertices);
		pFixtureDef.shape = polygon;
		body.createFixture(pFixtureDef);
		polygon.dispose();
		return body;
	}

	/** One triangle fixture for each three vertices, in metres from the shape centre. */
	public static Body createTrianglulatedBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final List<Vector2> pTriangleVertices, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		final Body body = pPhysicsWorld.createBody(createBodyDef(pShape, pBodyType));
		for(int i = 0; i + 2 < pTriangleVertices.size(); i += 3) {
			final PolygonShape triangle = new PolygonShape();
			triangle.set(new Vector2[] { pTriangleVertices.get(i), pTriangleVertices.get(i + 1), pTriangleVertices.get(i + 2) });
			pFixtureDef.shape = triangle;
			body.createFixture(pFixtureDef);
			triangle.dispose();
		}
		return body;
	}

	/** The body sits at the shape's scene centre, turned like the shape. */
	private static BodyDef createBodyDef(final IShape pShape, final BodyDef.BodyType pBodyType) {
		final BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		final float[] sceneCenterCoordinates = pShape.getSceneCenterCoordinates();
		bodyDef.position.x = sceneCenterCoordinates[0] / PIXELS_PER_METER;
		bodyDef.position.y = sceneCenterCoordinates[1] / PIXELS_PER_METER;
		bodyDef.angle = (float) Math.toRadians(pShape.getRotation());
		return bodyDef;
	}
}
