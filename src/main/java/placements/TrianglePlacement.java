package placements;

import com.jalrevex.baviux.BodyFactory.Corner;

public class TrianglePlacement extends ColoredPlacement {

	protected Corner behavior;

	/**
	 * Stores the given corner as is, null included.
	 */
	public TrianglePlacement( float x , float y , Alignment alignment , Corner behavior ) {

		super( x, y, alignment );
		this.behavior = behavior;
	}

	public Corner getOrientation() {

		return behavior;
	}
}
