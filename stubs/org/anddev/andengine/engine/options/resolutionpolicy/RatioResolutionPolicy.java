// Stand-in for the game engine: RatioResolutionPolicy (engine.options.resolutionpolicy). The render view keeps this width to height ratio.
package org.anddev.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

public class RatioResolutionPolicy {

	private final float mRatio;

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
		this.mRatio = pWidthRatio / pHeightRatio;
	}

	/** The largest size of the ratio inside the measure specs, as { width, height }. */
	public int[] onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final int specWidth = MeasureSpec.getSize(pWidthMeasureSpec);
		final int specHeight = MeasureSpec.getSize(pHeightMeasureSpec);
		if(specHeight == 0 || (float) specWidth / specHeight < this.mRatio) {
			return new int[] { specWidth, Math.round(specWidth / this.mRatio) };
		}
		return new int[] { Math.round(specHeight * this.mRatio), specHeight };
	}
}
