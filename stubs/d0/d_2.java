// Stand-in for the game engine: IMenuAnimator (entity.scene.menu.animator).
package d0;

import java.util.ArrayList;

public interface d_2 {

	void buildAnimations(ArrayList<e0.a_2> pMenuItems, float pCameraWidth, float pCameraHeight);

	void prepareAnimations(ArrayList<e0.a_2> pMenuItems, float pCameraWidth, float pCameraHeight);
}
