// Stand-in for the game engine: HorizontalAlign (util).
package org.anddev.andengine.util;

/**
 * Declaration order fixes ordinal() for each constant.
 */
public enum HorizontalAlign {

    LEFT,
    CENTER,
    RIGHT;
}
