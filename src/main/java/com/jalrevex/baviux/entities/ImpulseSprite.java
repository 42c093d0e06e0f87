/*
 * Animated sprite with no logic of its own; its constructor only passes the position and tiled
 * region through.
 */
package com.jalrevex.baviux.entities;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ImpulseSprite extends AnimatedSprite {

	public ImpulseSprite(float pX, float pY, TiledTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}
