// Stand-in for the game engine: IModifier (util.modifier).
package k1;

public interface e_2 {

	float getDuration();

	boolean isFinished();

	void reset();
}
