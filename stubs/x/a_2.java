// Stand-in for the game engine: Entity (entity). Keeps the scene graph state; draws nothing.
package x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class a_2 implements b_2 {

	private static final Comparator<b_2> Z_INDEX_ORDER = new Comparator<b_2>() {
		@Override
		public int compare(final b_2 pA, final b_2 pB) {
			return Integer.compare(pA.getZIndex(), pB.getZIndex());
		}
	};

	protected float mX, mY;
	protected final float mInitialX, mInitialY;
	protected float mRotation;
	protected float mRotationCenterX, mRotationCenterY;
	protected float mScaleX = 1, mScaleY = 1;
	protected float mScaleCenterX, mScaleCenterY;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true;
	protected int mZIndex;
	private b_2 mParent;
	private final ArrayList<b_2> mChildren = new ArrayList<b_2>();
	private final ArrayList<r.b_2> mUpdateHandlers = new ArrayList<r.b_2>();
	private final ArrayList<y.h_2> mEntityModifiers = new ArrayList<y.h_2>();

	public a_2(final float pX, final float pY) {
		this.mInitialX = pX;
		this.mInitialY = pY;
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public float J() {
		return this.mX;
	}

	@Override
	public float P() {
		return this.mY;
	}

	@Override
	public void E(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	@Override
	public void z(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void t0(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	@Override
	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	/** The point, in local coordinates, that setRotation turns about. */
	public void setRotationCenter(final float pRotationCenterX, final float pRotationCenterY) {
		this.mRotationCenterX = pRotationCenterX;
		this.mRotationCenterY = pRotationCenterY;
	}

	public void p0(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}

	@Override
	public void g(final int pZIndex) {
		this.mZIndex = pZIndex;
	}

	@Override
	public int getZIndex() {
		return this.mZIndex;
	}

	public void u0(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	@Override
	public boolean i0() {
		return this.mVisible;
	}

	@Override
	public b_2 getParent() {
		return this.mParent;
	}

	@Override
	public void setParent(final b_2 pEntity) {
		this.mParent = pEntity;
	}

	@Override
	public int getChildCount() {
		return this.mChildren.size();
	}

	@Override
	public b_2 getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public void X(final b_2 pEntity) {
		this.mChildren.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean u(final b_2 pEntity) {
		final boolean removed = this.mChildren.remove(pEntity);
		if(removed) {
			pEntity.setParent(null);
		}
		return removed;
	}

	public void c0() {
		for(final b_2 child : this.mChildren) {
			child.setParent(null);
		}
		this.mChildren.clear();
	}

	public boolean d0() {
		return this.mParent != null && this.mParent.u(this);
	}

	public void v0() {
		Collections.sort(this.mChildren, Z_INDEX_ORDER);
	}

	@Override
	public void G(final y.h_2 pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public boolean w0(final y.h_2 pEntityModifier) {
		return this.mEntityModifiers.remove(pEntityModifier);
	}

	public void Y() {
		this.mEntityModifiers.clear();
	}

	public void o0(final r.b_2 pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public boolean x0(final r.b_2 pUpdateHandler) {
		return this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/** onUpdate: entity modifiers, then update handlers, then the children. */
	@Override
	public void N(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for(final y.h_2 modifier : new ArrayList<y.h_2>(this.mEntityModifiers)) {
			if(this.mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if(modifier.isFinished()) {
					this.mEntityModifiers.remove(modifier);
				}
			}
		}
		for(final r.b_2 handler : new ArrayList<r.b_2>(this.mUpdateHandlers)) {
			if(this.mUpdateHandlers.contains(handler)) {
				handler.N(pSecondsElapsed);
			}
		}
		for(final b_2 child : new ArrayList<b_2>(this.mChildren)) {
			if(child.getParent() == this) {
				child.N(pSecondsElapsed);
			}
		}
	}

	/** reset: back to the initial position, no rotation, scale 1, white, opaque, visible; modifiers, handlers and children reset too. */
	@Override
	public void d() {
		this.mVisible = true;
		this.mX = this.mInitialX;
		this.mY = this.mInitialY;
		this.mRotation = 0;
		this.mScaleX = 1;
		this.mScaleY = 1;
		this.mRed = 1;
		this.mGreen = 1;
		this.mBlue = 1;
		this.mAlpha = 1;
		for(final y.h_2 modifier : this.mEntityModifiers) {
			modifier.reset();
		}
		for(final r.b_2 handler : this.mUpdateHandlers) {
			handler.d();
		}
		for(final b_2 child : this.mChildren) {
			child.d();
		}
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		return this.convertLocalToSceneCoordinates(0, 0);
	}

	/** Local to parent: scale about the scale centre, rotate about the rotation centre, then translate. */
	@Override
	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		float x = this.mScaleCenterX + (pX - this.mScaleCenterX) * this.mScaleX;
		float y = this.mScaleCenterY + (pY - this.mScaleCenterY) * this.mScaleY;
		final double rad = Math.toRadians(this.mRotation);
		final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		final float dx = x - this.mRotationCenterX, dy = y - this.mRotationCenterY;
		x = this.mRotationCenterX + cos * dx - sin * dy + this.mX;
		y = this.mRotationCenterY + sin * dx + cos * dy + this.mY;
		return this.mParent == null ? new float[] { x, y } : this.mParent.convertLocalToSceneCoordinates(x, y);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = this.mParent == null ? new float[] { pX, pY } : this.mParent.convertSceneToLocalCoordinates(pX, pY);
		final double rad = Math.toRadians(-this.mRotation);
		final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
		final float dx = parent[0] - this.mX - this.mRotationCenterX, dy = parent[1] - this.mY - this.mRotationCenterY;
		final float x = this.mRotationCenterX + cos * dx - sin * dy;
		final float y = this.mRotationCenterY + sin * dx + cos * dy;
		return new float[] { this.mScaleCenterX + (x - this.mScaleCenterX) / this.mScaleX, this.mScaleCenterY + (y - this.mScaleCenterY) / this.mScaleY };
	}
}
