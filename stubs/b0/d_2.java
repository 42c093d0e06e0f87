// Stand-in for the game engine: IBackground (entity.scene.background).
package b0;

/**
 * Scene background type; the scene updates it each frame as an update handler. It declares no
 * members of its own.
 */
public interface d_2 extends r.b_2 {

}
