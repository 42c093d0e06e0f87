// Stand-in for the game engine: ITexture (opengl.texture).
package t0;

public interface a_2 {
}
