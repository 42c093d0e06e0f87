// Stand-in for the game engine: SplashScene (entity.scene), the splash image scaled over the splash time.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class SplashScene extends CameraScene {

	/** The image is centred in the camera; its scale goes from pScaleFrom to pScaleTo in pDuration seconds. */
	public SplashScene(final Camera pCamera, final TextureRegion pTextureRegion, final float pDuration, final float pScaleFrom, final float pScaleTo) {
		super(pCamera);
		final Sprite image = new Sprite((pCamera.getWidthRaw() - pTextureRegion.getWidth()) * 0.5f, (pCamera.getHeightRaw() - pTextureRegion.getHeight()) * 0.5f, pTextureRegion);
		image.setScale(pScaleFrom);
		image.registerEntityModifier(new ScaleModifier(pDuration, pScaleFrom, pScaleTo));
		this.attachChild(image);
	}
}
