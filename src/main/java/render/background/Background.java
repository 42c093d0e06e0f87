package render.background;

import display.Resizable;
import resource.Disposable;

/**
 * Marker type combining Disposable and Resizable for scene backgrounds. It declares no members of
 * its own.
 */
public interface Background extends Disposable, Resizable {

}
