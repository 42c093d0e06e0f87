// Stand-in for the game engine: SplashScene (entity.scene), the splash image scaled over the splash time.
package a0;

public class c_2 extends a_2 {

	/** The image is centred in the camera; its scale goes from pScaleFrom to pScaleTo in pDuration seconds. */
	public c_2(final p.b_2 pCamera, final z0.b_2 pTextureRegion, final float pDuration, final float pScaleFrom, final float pScaleTo) {
		super(pCamera);
		final g0.c_2 image = new g0.c_2((pCamera.getWidthRaw() - pTextureRegion.j()) * 0.5f, (pCamera.getHeightRaw() - pTextureRegion.a()) * 0.5f, pTextureRegion);
		image.t0(pScaleFrom);
		image.G(new y.l_2(pDuration, pScaleFrom, pScaleTo));
		this.X(image);
	}
}
