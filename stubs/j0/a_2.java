// Stand-in for the game engine: MultiTouchException (extension input.touch.exception).
package j0;

public class a_2 extends Exception {
}
