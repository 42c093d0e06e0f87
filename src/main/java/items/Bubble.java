package items;

/**
 * Uses the config as given, whereas the behavior indicator and the rocket pass a copy.
 */
public class Bubble extends g0.a_2 {
   public Bubble(float x, float y, z0.d_2 actorConfig) {
      super(x, y, actorConfig);
   }
}
