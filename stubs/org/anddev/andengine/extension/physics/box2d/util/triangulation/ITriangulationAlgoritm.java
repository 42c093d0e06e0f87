// Stand-in for the game engine: ITriangulationAlgoritm (extension physics.box2d.util.triangulation).
package org.anddev.andengine.extension.physics.box2d.util.triangulation;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

public interface ITriangulationAlgoritm {

	/** The triangles of the polygon, three vertices each. */
	List<Vector2> computeTriangles(List<Vector2> pVertices);
}
