// Stand-in for the game engine: LayoutGameActivity, the content view comes from a layout holding the render view.
package org.anddev.andengine.ui.activity;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class LayoutGameActivity extends BaseGameActivity {

	/** getLayoutID */
	protected abstract int y();

	/** getRenderSurfaceViewID */
	protected abstract int z();

	@Override
	protected void onSetContentView() {
		this.setContentView(this.y());
		this.mRenderSurfaceView = (RenderSurfaceView) this.findViewById(this.z());
		this.mRenderSurfaceView.setEngine(this.a_4);
	}
}
