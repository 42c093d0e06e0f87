/*
 * A rectangle with one corner at the origin: setSize writes its corners into data as raw float
 * bits, copies them into the vertex buffer and marks the mesh dirty, and synchronized keeps two
 * resizes from interleaving.
 */
package mesh;

import vertex.VertexBuffer;

public class RectangleMesh extends AbstractMesh {

	private static final int ZERO_BITS = Float.floatToRawIntBits( 0f );

	public RectangleMesh( int vertexAttrs, boolean optimize ) {
		// Eight ints: four corners, each with an x and a y.
		super( 2 * 4, vertexAttrs, optimize );
	}

	public synchronized void setSize( float width, float height ) {
		final int zero = ZERO_BITS;
		final int widthBits = Float.floatToRawIntBits( width );
		final int heightBits = Float.floatToRawIntBits( height );
		final int [ ] buffer = data;

		// four corners as (x, y) pairs, stored as raw float bits
		buffer[ 0 ] = zero;
		buffer[ 1 ] = zero;

		buffer[ 2 ] = zero;
		buffer[ 3 ] = heightBits;

		buffer[ 4 ] = widthBits;
		buffer[ 5 ] = zero;

		buffer[ 6 ] = widthBits;
		buffer[ 7 ] = heightBits;

		final VertexBuffer sp = getVertexBuffer( );
		sp.position( 0 );
		sp.put( buffer );
		sp.position( 0 );
		super.markDirty( );
	}
}
