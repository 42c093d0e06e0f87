// Stand-in for the game engine: MultiTouchException (extension input.touch.exception).
package org.anddev.andengine.extension.input.touch.exception;

public class MultiTouchException extends Exception {
}
