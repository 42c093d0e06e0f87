/*
 * Base sprite bound to one Entity for its lifetime. When the entity's source options ask for
 * premultiplied alpha, the blend function is set for it at construction and on each update. Before
 * each draw the entity prepares GL state, and on finalization its body is released if still
 * active.
 */
package sprite;

import entity.Entity;
import graphics.Sprite;
import opengl.GlStateHelper;
import physics.Body2;
import render.RenderContext;

import javax.microedition.khronos.opengles.GL10;

public abstract class SpriteBase extends Sprite {

	protected final Entity scene;

	public SpriteBase(final float x, final float y, final float width, final float height, final Entity entity) {
		super(x, y, width, height);
		this.scene = entity;
		this.enableBlending();
	}

	private void enableBlending() {
		// GL_ONE, GL_ONE_MINUS_SRC_ALPHA: blending for premultiplied alpha
		if (this.scene.getSource().getOptions().premultipliedAlpha) {
			setBlendFunction(1, 771);
		}
	}

	@Override
	protected void setupGl(final GL10 pGL) {
		super.setupGl(pGL);
		GlStateHelper.enableTexturing(pGL);
		GlStateHelper.enableTextureCoordinates(pGL);
	}

	public Entity getScene() {
		return this.scene;
	}

	@Override
	public void update() {
		super.update();
		// Rechecked every update so a later change to the option takes effect.
		this.enableBlending();
	}

	@Override
	protected void draw(final GL10 gl, final RenderContext renderContext) {
		this.scene.prepare(gl);
		super.draw(gl, renderContext);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		final Body2 body = this.scene.getBody();
		if (body.isActive()) {
			body.release();
		}
	}

}
