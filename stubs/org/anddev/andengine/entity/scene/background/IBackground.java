// Stand-in for the game engine: IBackground (entity.scene.background).
package org.anddev.andengine.entity.scene.background;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Scene background type; the scene updates it each frame as an update handler. It declares no
 * members of its own.
 */
public interface IBackground extends IUpdateHandler {

}
