// Stand-in for the game engine: MusicManager (audio.music).
package l;

public class c_2 extends k.b_2 {
}
