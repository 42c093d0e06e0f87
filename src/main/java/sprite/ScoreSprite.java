/*
 * Sprite sized by a CountableEntity's item size, whose score reads and writes that entity's count,
 * reached by casting the stored scene entity back.
 */
package sprite;

import entity.CountableEntity;

public abstract class ScoreSprite extends SpriteBase {

	public ScoreSprite(final float x, final float y, final CountableEntity entity) {
		super(x, y, entity.getItemWidth(), entity.getItemHeight(), entity);
	}

	public int getScore() {
		return this.getCounter().getCount();
	}

	public CountableEntity getCounter() {
		return (CountableEntity) super.getScene();
	}

	public void setScore(final int score) {
		this.getCounter().setCount(score);
	}

}
