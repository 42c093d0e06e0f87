package app.shape;

import com.jalrevex.baviux.BodyFactory.Corner;

public class BehaviorShape extends QualityShape {

	protected Corner behavior;

	/**
	 * Stores the given corner as is, null included.
	 */
	public BehaviorShape( float x , float y , Alignment alignment , Corner behavior ) {

		super( x, y, alignment );
		this.behavior = behavior;
	}

	public Corner getOrientation() {

		return behavior;
	}
}
