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

	/** setScale */
	void t0(float pScale);

	float getRotation();

	void setRotation(float pRotation);

	/** setZIndex */
	void g(int pZIndex);

	int getZIndex();

	/** isVisible */
	boolean i0();

	b_2 getParent();

	void setParent(b_2 pEntity);

	int getChildCount();

	b_2 getChild(int pIndex);

	/** detachChild */
	boolean u(b_2 pEntity);

	/** registerEntityModifier */
	void G(y.h_2 pEntityModifier);

	float[] getSceneCenterCoordinates();

	float[] convertSceneToLocalCoordinates(float pX, float pY);

	float[] convertLocalToSceneCoordinates(float pX, float pY);
}
