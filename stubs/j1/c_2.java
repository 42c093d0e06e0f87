// Stand-in for the game engine: HorizontalAlign (util).
package j1;

/**
 * Declaration order fixes ordinal() for each constant.
 */
public enum c_2 {

    LEFT,
    CENTER,
    RIGHT;
}
