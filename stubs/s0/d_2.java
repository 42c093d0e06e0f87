// Stand-in for the game engine: StrokeFont (opengl.font), a font with an outline.
package s0;

public class d_2 extends a_2 {

	protected final float mStrokeWidth;
	protected final int mStrokeColor;

	public d_2(final v0.a_2 pTexture, final java.awt.Font pFont, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pTexture, pFont, pSize, pAntiAlias, pColor);
		this.mStrokeWidth = pStrokeWidth;
		this.mStrokeColor = pStrokeColor;
	}
}
