/*
 * Base for meshes that passes the vertex count, attribute count and optimize flag to Body2.
 */
package mesh;

import buffer.Body2;

public abstract class AbstractMesh extends Body2 {

	public AbstractMesh(int numVertices, int vertexAttrs, boolean optimize ) {
		super(numVertices, vertexAttrs, optimize);
	}
}
