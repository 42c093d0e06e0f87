package app.shape;

import obstacles.OneWayBox;

public class ActionShape extends QualityShape {

	protected OneWayBox.Direction action;

	/**
	 * Stores the given direction as is, and getDirection returns it, null included.
	 */
	public ActionShape( float x , float y , Alignment alignment , OneWayBox.Direction action ) {

		super( x, y, alignment );
		this.action = action;
	}

	public OneWayBox.Direction getDirection() {

		return action;
	}
}
