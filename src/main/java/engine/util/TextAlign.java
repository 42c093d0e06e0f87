package engine.util;

/**
 * Declaration order fixes ordinal() for each constant.
 */
public enum TextAlign {

    LEFT,
    CENTER,
    RIGHT;
}
