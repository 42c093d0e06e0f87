// Stand-in for the game engine: IModifier (util.modifier).
package org.anddev.andengine.util.modifier;

public interface IModifier {

	float getDuration();

	boolean isFinished();

	void reset();
}
