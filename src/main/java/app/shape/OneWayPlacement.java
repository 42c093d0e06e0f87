package app.shape;

import obstacles.OneWayBox;

public class OneWayPlacement extends ColoredPlacement {

	protected OneWayBox.Direction direction;

	/**
	 * Stores the given direction as is, and getDirection returns it, null included.
	 */
	public OneWayPlacement( float x , float y , Alignment alignment , OneWayBox.Direction direction ) {

		super( x, y, alignment );
		this.direction = direction;
	}

	public OneWayBox.Direction getDirection() {

		return direction;
	}
}
