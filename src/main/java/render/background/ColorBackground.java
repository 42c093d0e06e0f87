/*
 * Background that fills the color buffer with one RGBA color when clearing is enabled, and is
 * opaque black unless a color is given.
 */
package render.background;

import javax.microedition.khronos.opengles.GL10;
import render.RenderContext;

public class ColorBackground extends BaseBackground {

	private float red = 0.0f, green = 0.0f, blue = 0.0f, alpha = 1.0f;
	private boolean clearEnabled = true;

	/**
	 * Subclasses that use this keep the default black.
	 */
	protected ColorBackground() {}
	public ColorBackground(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
	
	@Override
	public void draw(GL10 gl, RenderContext context) {
		if (clearEnabled) {
			gl.glClearColor(red, green, blue, alpha);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		}
	}
}
