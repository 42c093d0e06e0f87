/*
 * Records a triangle placement's position, alignment and corner orientation; size and elasticity
 * come from ColoredPlacement.
 */
package app.shape;

import com.jalrevex.baviux.BodyFactory.Corner;

public class TrianglePlacement extends ColoredPlacement {

	protected Corner orientation;

	public TrianglePlacement( float x , float y , Alignment alignment , Corner orientation ) {

		super( x, y, alignment );
		this.orientation = orientation;
	}

	public Corner getOrientation() {

		return orientation;
	}
}
