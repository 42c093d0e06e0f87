package com.jalrevex.baviux;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import core.GameUtils;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.extension.physics.box2d.util.triangulation.EarClippingTriangulator;
import org.anddev.andengine.extension.physics.box2d.util.triangulation.ITriangulationAlgoritm;
import org.anddev.andengine.util.MathUtils;

/**
 * Builds Box2D bodies fitted to sprite outlines, at 32 pixels per meter.
 */
public class BodyFactory {
	
	public enum Corner {
		TOP_LEFT,
		TOP_RIGHT,
		BOTTOM_LEFT,
		BOTTOM_RIGHT
	}
	
	public enum FlipType {
		HORIZONTAL,			//1 axis
		VERTICAL,			//1 axis
		HORIZONTAL_AND_VERTICAL
	}
	
	/**
	 * Creates a triangulated rocket-shaped body.
	 * 
	 * NOTES:  All coordinates are relative to the center of the body.
	 * 
	 * @param pPhysicsWorld
	 * @param pShape
	 * @param pBodyType
	 * @param pFixtureDef
	 * @return the created body
	 */
	public static Body createRocketBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		// Half-extents in meters, scaled to points on the rocket outline. A 64x128 px sprite gives
		// w2 = 1, w1 = 0.645, h3 = 2, h2 = 1.532 and h1 = 0.432.
		float w1= GameUtils.toWorld(pShape.getWidthScaled()) * 0.5f * 0.645f;
		float w2= GameUtils.toWorld(pShape.getWidthScaled()) * 0.5f;
		float h1= GameUtils.toWorld(pShape.getHeightScaled()) * 0.5f * 0.216f;
		float h2= GameUtils.toWorld(pShape.getHeightScaled()) * 0.5f * 0.766f;
		float h3= GameUtils.toWorld(pShape.getHeightScaled()) * 0.5f;
		
		List<Vector2> vertices= new ArrayList<Vector2>();
		// The first two points notch the outline in to y = 0, which makes it concave.
		vertices.add(new Vector2(-w1 * 0.5f, 0));
		vertices.add(new Vector2(w1 * 0.5f, 0));
		vertices.add(new Vector2(w1, -h2));
		vertices.add(new Vector2(w2, -h1));
		vertices.add(new Vector2(w2, h1));
		vertices.add(new Vector2(w1, h2));
		vertices.add(new Vector2(0, h3));
		vertices.add(new Vector2(-w1, h2));
		vertices.add(new Vector2(-w2, h1));
		vertices.add(new Vector2(-w2, -h1));
		vertices.add(new Vector2(-w1, -h2));
		
		ITriangulationAlgoritm triangulationAlgoritm = new EarClippingTriangulator();
		// Box2D polygons must be convex, so the concave outline is split into triangles by ear
		// clipping.
		List<Vector2> triangles = triangulationAlgoritm.computeTriangles(vertices);
		
		return PhysicsFactory.createTrianglulatedBody(pPhysicsWorld, pShape, triangles, pBodyType, pFixtureDef);
	}

	/**
	 * Creates a circular body centered on the shape.
	 * 
	 * @param pPhysicsWorld
	 * @param pShape
	 * @param pBodyType
	 * @param pFixtureDef
	 * @return the created body
	 */
	public static Body createRoundedFaceBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		BodyDef boxBodyDef = new BodyDef();
		boxBodyDef.type = pBodyType;
		
		float[] sceneCenterCoordinates = pShape.getSceneCenterCoordinates();
		// The body sits at the shape's scene centre, converted at the same 32 px per meter as
		// GameUtils.toWorld.
		boxBodyDef.position.x = sceneCenterCoordinates[0] / 32.0f;
		boxBodyDef.position.y = sceneCenterCoordinates[1] / 32.0f;
		boxBodyDef.angle = MathUtils.toRadians(pShape.getRotation());

		Body boxBody = pPhysicsWorld.createBody(boxBodyDef);

		CircleShape boxPoly = new CircleShape();

		// The caller's FixtureDef is changed: its shape is replaced with this circle.
		pFixtureDef.shape = boxPoly;
		
		float radius = pShape.getWidthScaled() * 0.5f / 32.0f;
		// Only the scaled width sets the radius and height is ignored. A 64 px wide sprite gives 1
		// m, set as 0.97 m.
		boxPoly.setRadius(0.97f * radius); // slightly smaller than the shape
		
		boxBody.createFixture(pFixtureDef);
		// createFixture copies the shape data, so the native circle can be freed right after.
		boxPoly.dispose();

		return boxBody;
	}
	
	/**
	 * Creates a thin rectangular sensor body for the rocket.
	 * 
	 * NOTES:  All coordinates are relative to the center of the body.
	 * 
	 * @param pPhysicsWorld
	 * @param pShape
	 * @param pBodyType
	 * @param pFixtureDef
	 * @return the created body
	 */
	public static Body createRocketSensor(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef) {
		// The strip is as wide as the rocket's inner width (w1) and 4% of its height thick,
		// spanning from -h0 to the centre line. A 128 px tall sprite gives h0 = 0.16 m.
		float w= GameUtils.toWorld(pShape.getWidthScaled()) * 0.5f * 0.645f;
		float h0= GameUtils.toWorld(pShape.getHeightScaled()) * 0.04f;

		Vector2[] vertices = {
			new Vector2(-w, -h0),
			new Vector2(w, -h0),
			new Vector2(w, 0),
			new Vector2(-w, 0)
		};

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape, vertices, pBodyType, pFixtureDef);
	}
	
	/**
	 * Creates a triangle-shaped body with the right angle at the given corner.
	 * 
	 * NOTES:  All coordinates are relative to the center of the body.
	 * 
	 * @param pPhysicsWorld
	 * @param pShape
	 * @param pBodyType
	 * @param pFixtureDef
	 * @param pRightAnglePosition
	 * @return the created body
	 */
	public static Body createTriangleRectangleBody(final PhysicsWorld pPhysicsWorld, final IShape pShape, final BodyDef.BodyType pBodyType, final FixtureDef pFixtureDef, final Corner pRightAnglePosition) {
		float w= GameUtils.toWorld(pShape.getWidthScaled()) * 0.5f;
		float h= GameUtils.toWorld(pShape.getHeightScaled()) * 0.5f;
		float y= -h;
		float x= -w;

		ArrayList<Vector2> verticesList= new ArrayList<Vector2>();
		// Since x = -w and y = -h, a positive factor gives a negative coordinate. This unflipped
		// outline is the BOTTOM_LEFT case.
		verticesList.add(new Vector2(x * 1.0f, y * 0.7778f));
		verticesList.add(new Vector2(x * 0.6713f, y * 1.0f));
		verticesList.add(new Vector2(x * 0.338f, y * 0.9167f));
		verticesList.add(new Vector2(x * -0.1759f, y * 0.588f));
		verticesList.add(new Vector2(x * -0.7315f, y * 0.0185f));
		verticesList.add(new Vector2(x * -1.0f, y * -0.5787f));
		verticesList.add(new Vector2(x * -0.7685f, y * -1.0f));
		verticesList.add(new Vector2(x * 1.0f, y * -1.0f));

		//Create vector array
		Vector2[] vertices= new Vector2[verticesList.size()];
		
		//Move data from List into vector array
		verticesList.toArray(vertices);
		
		//Flip as necessary
		if (pRightAnglePosition == Corner.BOTTOM_RIGHT) {
			vertices= flip(vertices, FlipType.HORIZONTAL);
		} else if (pRightAnglePosition == Corner.TOP_LEFT) {
			vertices= flip(vertices, FlipType.VERTICAL);
		} else if (pRightAnglePosition == Corner.TOP_RIGHT) {
			vertices= flip(vertices, FlipType.HORIZONTAL_AND_VERTICAL);
		}

		return PhysicsFactory.createPolygonBody(pPhysicsWorld, pShape, vertices, pBodyType, pFixtureDef);
	}
	
	/**
	 * Mirroring one axis reverses winding, so those results are stored in reverse order to keep
	 * the input's winding. Flipping both axes is a half turn, which keeps winding, so order is
	 * kept.
	 */
	public static Vector2[] flip(Vector2[] values, FlipType type) {
		Vector2[] newValues= new Vector2[values.length];
		
		for (int i = 0; i < values.length; i++) {
			if (type == FlipType.HORIZONTAL) {
				newValues[newValues.length-1-i]= new Vector2(-values[i].x, values[i].y);
			} else if (type == FlipType.VERTICAL) {
				newValues[newValues.length-1-i]= new Vector2(values[i].x, -values[i].y);					
			} else if (type == FlipType.HORIZONTAL_AND_VERTICAL) {
				newValues[i]= new Vector2(-values[i].x, -values[i].y);
			} 
		}
		
		return newValues;
	}
	

}
