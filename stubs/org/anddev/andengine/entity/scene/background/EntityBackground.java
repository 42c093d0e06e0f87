// Stand-in for the game engine: EntityBackground (entity.scene.background), an entity shown behind the scene.
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.entity.IEntity;

public class EntityBackground extends ColorBackground {

	protected final IEntity mEntity;

	public EntityBackground(final IEntity pEntity) {
		super(0, 0, 0);
		this.mEntity = pEntity;
	}

	public IEntity getEntity() {
		return this.mEntity;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mEntity.onUpdate(pSecondsElapsed);
	}
}
