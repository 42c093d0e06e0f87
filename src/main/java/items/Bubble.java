package items;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Uses the config as given, whereas the behavior indicator and the rocket pass a copy.
 */
public class Bubble extends AnimatedSprite {
   public Bubble(float x, float y, TiledTextureRegion actorConfig) {
      super(x, y, actorConfig);
   }
}
