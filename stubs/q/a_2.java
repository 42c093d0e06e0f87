// Stand-in for the game engine: HUD (engine.camera.hud), a camera scene over the game scene.
package q;

public class a_2 extends a0.a_2 {
}
