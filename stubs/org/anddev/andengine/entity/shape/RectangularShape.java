// Stand-in for the game engine: RectangularShape (entity.shape). A sized, touchable entity; draws nothing.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObject;

public abstract class RectangularShape extends Entity implements IShape {

	protected float mWidth, mHeight;
	protected boolean mCullingEnabled;
	private final BufferObject mVertexBuffer = new BufferObject();

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY);
		this.setSize(pWidth, pHeight);
	}

	/** Rotation and scale act about the centre of the shape. */
	protected void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mRotationCenterX = pWidth * 0.5f;
		this.mRotationCenterY = pHeight * 0.5f;
		this.mScaleCenterX = this.mRotationCenterX;
		this.mScaleCenterY = this.mRotationCenterY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public float getWidthScaled() {
		return this.mWidth * this.mScaleX;
	}

	@Override
	public float getHeightScaled() {
		return this.mHeight * this.mScaleY;
	}

	public void setCullingEnabled(final boolean pCullingEnabled) {
		this.mCullingEnabled = pCullingEnabled;
	}

	public BufferObject getVertexBuffer() {
		return this.mVertexBuffer;
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalToSceneCoordinates(this.mWidth * 0.5f, this.mHeight * 0.5f);
	}

	/** The scene point lies inside the rectangle, with its rotation and scale. */
	@Override
	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mWidth && local[1] >= 0 && local[1] <= this.mHeight;
	}

	/** A plain shape does not take the touch. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** The two rectangles, as placed in the scene, overlap (separating axis test). */
	public boolean collidesWith(final IShape pOtherShape) {
		final float[] mine = this.getSceneVertices();
		// The other shape is cast to RectangularShape unchecked, so any other kind of shape throws
		// ClassCastException in this stub, unlike the engine, which checks the type first, tests
		// rectangular shapes and lines, and gives false for any other shape.
		final float[] other = ((RectangularShape) pOtherShape).getSceneVertices();
		return !hasSeparatingAxis(mine, other) && !hasSeparatingAxis(other, mine);
	}

	private float[] getSceneVertices() {
		final float[] vertices = new float[8];
		final float[][] corners = { { 0, 0 }, { this.mWidth, 0 }, { this.mWidth, this.mHeight }, { 0, this.mHeight } };
		for(int i = 0; i < 4; i++) {
			final float[] scene = this.convertLocalToSceneCoordinates(corners[i][0], corners[i][1]);
			vertices[2 * i] = scene[0];
			vertices[2 * i + 1] = scene[1];
		}
		return vertices;
	}

	private static boolean hasSeparatingAxis(final float[] pA, final float[] pB) {
		for(int i = 0; i < 4; i++) {
			final int j = (i + 1) % 4;
			final float axisX = -(pA[2 * j + 1] - pA[2 * i + 1]);
			final float axisY = pA[2 * j] - pA[2 * i];
			float minA = Float.MAX_VALUE, maxA = -Float.MAX_VALUE, minB = Float.MAX_VALUE, maxB = -Float.MAX_VALUE;
			for(int k = 0; k < 4; k++) {
				final float projectionA = pA[2 * k] * axisX + pA[2 * k + 1] * axisY;
				final float projectionB = pB[2 * k] * axisX + pB[2 * k + 1] * axisY;
				minA = Math.min(minA, projectionA);
				maxA = Math.max(maxA, projectionA);
				minB = Math.min(minB, projectionB);
				maxB = Math.max(maxB, projectionB);
			}
			if(maxA < minB || maxB < minA) {
				return true;
			}
		}
		return false;
	}
}
