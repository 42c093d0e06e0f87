package app.shape;

import engine.tint.DirectionalObject;

public class ActionShape extends QualityShape {

	protected DirectionalObject.Direction action;

	/**
	 * Stores the given direction as is, and getAction returns it, null included.
	 */
	public ActionShape( float x , float y , Alignment alignment , DirectionalObject.Direction action ) {

		super( x, y, alignment );
		this.action = action;
	}

	public DirectionalObject.Direction getAction() {

		return action;
	}
}
