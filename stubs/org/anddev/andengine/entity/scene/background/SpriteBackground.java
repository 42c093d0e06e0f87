// Stand-in for the game engine: SpriteBackground (entity.scene.background).
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.sprite.BaseSprite;

/**
 * Uses one sprite as the only entity of the background, over the cleared color.
 */
public class SpriteBackground extends EntityBackground {

	public SpriteBackground(BaseSprite tiled) {
		super(tiled);
	}

}
