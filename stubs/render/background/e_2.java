// Stand-in for the game engine: SpriteBackground (entity.scene.background).
package render.background;

/**
 * Uses one sprite as the only entity of the background, over the cleared color.
 */
public class e_2 extends b0.c_2 {

	public e_2(g0.b_2 tiled) {
		super(tiled);
	}

}
