package app.game;

import config.CountableEntity;
import sprite.AnimatedSprite;

/**
 * Uses the config as given, whereas the power-up and face actors pass a copy.
 */
public class PlainActor extends AnimatedSprite {
   public PlainActor(float x, float y, CountableEntity actorConfig) {
      super(x, y, actorConfig);
   }
}
