// Stand-in for the game engine: IEntity (entity).
package x;

public interface b_2 extends r.b_2 {

	/** getX */
	float J();

	/** getY */
	float P();

	/** setPosition */
	void E(float pX, float pY);

	/** setAlpha */
	void z(float pAlpha);

	float getAlpha();

	/** setScale */
	void t0(float pScale);

	float getScaleX();

	float getScaleY();

	float getRotation();

	void setRotation(float pRotation);

	/** setColor */
	void p0(float pRed, float pGreen, float pBlue);

	/** setZIndex */
	void g(int pZIndex);

	int getZIndex();

	/** setVisible */
	void u0(boolean pVisible);

	/** isVisible */
	boolean i0();

	void setIgnoreUpdate(boolean pIgnoreUpdate);

	b_2 getParent();

	void setParent(b_2 pEntity);

	int getChildCount();

	b_2 getChild(int pIndex);

	/** attachChild */
	void X(b_2 pEntity);

	/** detachChild */
	boolean u(b_2 pEntity);

	/** detachChildren */
	void c0();

	/** detachSelf */
	boolean d0();

	/** sortChildren (by z-index, stable) */
	void v0();

	/** registerEntityModifier */
	void G(y.h_2 pEntityModifier);

	/** unregisterEntityModifier */
	boolean w0(y.h_2 pEntityModifier);

	/** clearEntityModifiers */
	void Y();

	/** registerUpdateHandler */
	void o0(r.b_2 pUpdateHandler);

	/** unregisterUpdateHandler */
	boolean x0(r.b_2 pUpdateHandler);

	float[] getSceneCenterCoordinates();

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);
}
