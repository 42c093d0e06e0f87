// Stand-in for the game engine: SoundManager (audio.sound).
package m;

public class c_2 extends k.b_2 {
}
