package app.level;

import app.shape.ColoredPlacement;
import com.jalrevex.baviux.Constants;

/**
 * A Placement is a class which handles its own placement on the scene.
 *
 */
public abstract class Placement implements Dimensioned {

	public static enum Unit {
		PIXELS,
		FACTOR,
		BLOCKS;
	}

	public static enum Alignment {
		TOP_LEFT,
		TOP_CENTER,
		TOP_RIGHT,

		MIDDLE_LEFT,
		MIDDLE_CENTER,
		MIDDLE_RIGHT,

		BOTTOM_LEFT,
		BOTTOM_CENTER,
		BOTTOM_RIGHT,
	}

	/** number of default-width blocks that fit in a width of 480 */
	public static int referenceScale = (int) (Constants.PLAYABLE_WIDTH / ColoredPlacement.defaultWidth);

	/** the x value of the origin used to position */
	protected float originX;

	/** the y value of the origin used to position */
	protected float originY;

	/** whether the given coordinates are actual x-y coordinates, block-basis, or a factor of the reference size */
	protected Unit unit;

	/** where the object is positioned relative to its origin */
	protected Alignment anchor;

	/**
	 * The class uses the origin and the anchor to determine its position during runtime.
	 * @param pX - origin x value
	 * @param pY - origin y value
	 * @param anchor - where to position the object relative to the given pX and pY
	 */
	public Placement(final float pX, final float pY, final Alignment anchor) {
		this.originX = pX;
		this.originY = pY;
		this.anchor = anchor;
		// Coordinates default to pixels; setUnit switches them to blocks or factors.
		this.unit = Unit.PIXELS;
	}

	/**
	 * The class uses the origin and a centered anchor to determine its position during runtime.
	 * @param pX - origin x value
	 * @param pY - origin y value
	 */
	public Placement(final float pX, final float pY) {
		this.originX = pX;
		this.originY = pY;
		// Without an anchor the origin marks the center.
		this.anchor = Alignment.MIDDLE_CENTER;
		this.unit = Unit.PIXELS;
	}

	/**
	 * Returns the x coordinate of the shape.
	 */
	public float getX() {
		float off = 0f;
		// Left anchors keep offset 0; center anchors subtract half the width, right anchors the
		// full width.
		switch (this.anchor) {
			case TOP_CENTER:
			case MIDDLE_CENTER:
			case BOTTOM_CENTER:
				off = this.getWidth() / 2;
				break;
			case TOP_RIGHT:
			case MIDDLE_RIGHT:
			case BOTTOM_RIGHT:
				off = this.getWidth();
				break;
		}
		// Only the origin is scaled: ×1 for PIXELS, ×defaultWidth for BLOCKS, ×480 for FACTOR.
		// E.g. FACTOR origin 0.5, width 40, MIDDLE_CENTER gives 240 - 20 = 220.
		return (this.originX * ((this.unit == Unit.PIXELS) ? 1 : ((this.unit == Unit.BLOCKS) ? ColoredPlacement.defaultWidth : Constants.PLAYABLE_WIDTH))) - off;
	}

	/**
	 * Returns the y coordinate of the shape.
	 */
	public float getY() {
		float off = 0f;
		switch (this.anchor) {
			case MIDDLE_CENTER:
			case MIDDLE_RIGHT:
			case MIDDLE_LEFT:
				off = this.getHeight() / 2;
				break;
			case BOTTOM_CENTER:
			case BOTTOM_RIGHT:
			case BOTTOM_LEFT:
				off = this.getHeight();
				break;
		}
		// FACTOR scales y by 580, not 480 as for x.
		return (this.originY * ((this.unit == Unit.PIXELS) ? 1 : ((this.unit == Unit.BLOCKS) ? ColoredPlacement.defaultHeight : Constants.PLAYABLE_HEIGHT))) - off;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public Placement setUnit(final Unit pUnit) {
		this.unit = pUnit;
		return this;
	}

}
