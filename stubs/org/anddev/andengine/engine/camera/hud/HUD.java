// Stand-in for the game engine: HUD (engine.camera.hud), a camera scene over the game scene.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {
}
