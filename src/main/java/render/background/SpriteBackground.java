package render.background;

import sprite.SpriteBase;

/**
 * Uses one sprite as the only layer drawn over the cleared color.
 */
public class SpriteBackground extends LayeredBackground {

	public SpriteBackground(SpriteBase tiled) {
		super(tiled);
	}

}
