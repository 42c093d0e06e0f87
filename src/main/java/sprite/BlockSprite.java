/*
 * Sprite backed by an EntityConfig; one constructor takes its size from the config, the other lets
 * callers give width and height.
 */
package sprite;

import entity.EntityConfig;

public class BlockSprite extends SpriteBase {

	public BlockSprite(final float x, final float y, final EntityConfig config) {
		super(x, y, config.getWidth(), config.getHeight(), config);
	}

	public BlockSprite(final float x, final float y, final float spriteWidth, final float spriteHeight, final EntityConfig config) {
		super(x, y, spriteWidth, spriteHeight, config);
	}

}
