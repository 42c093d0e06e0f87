/*
 * Background that clears to its color first and then draws one actor, so the layer ends up on top
 * of the color.
 */
package render.background;

import javax.microedition.khronos.opengles.GL10;
import render.RenderContext;
import stage.Actor;

public abstract class LayeredBackground extends ColorBackground {
	
	protected Actor layer;
	
	public LayeredBackground(Actor l) {
		layer = l;
	}
	
	@Override
	public void draw(GL10 gl, RenderContext context) {
		super.draw(gl, context);
		layer.draw(gl, context);
	}
}
