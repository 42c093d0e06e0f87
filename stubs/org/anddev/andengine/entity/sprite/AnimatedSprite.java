// Stand-in for the game engine: AnimatedSprite (entity.sprite), steps through tiles over time.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends TiledSprite {

	private static final int LOOP_FOREVER = -1;

	private boolean mAnimationRunning;
	private double mAnimationProgress;
	private long mAnimationDuration;
	private long[] mFrameEnds;
	private int mFirstTileIndex;
	private int mInitialLoopCount;
	private int mLoopCount;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	/** Every tile of the region for pFrameDurationEach milliseconds. */
	public void animate(final long pFrameDurationEach, final boolean pLoop, final IAnimationListener pAnimationListener) {
		final int tileCount = this.getTextureRegion().getTileCount();
		final long[] frameDurations = new long[tileCount];
		Arrays.fill(frameDurations, pFrameDurationEach);
		this.animate(frameDurations, 0, tileCount - 1, pLoop ? LOOP_FOREVER : 0, pAnimationListener);
	}

	/** Tiles pFirstTileIndex to pLastTileIndex, each for its duration in milliseconds. */
	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final boolean pLoop) {
		this.animate(pFrameDurations, pFirstTileIndex, pLastTileIndex, pLoop ? LOOP_FOREVER : 0, null);
	}

	public void animate(final long[] pFrameDurations, final int pFirstTileIndex, final int pLastTileIndex, final int pLoopCount, final IAnimationListener pAnimationListener) {
		if(pLastTileIndex - pFirstTileIndex + 1 != pFrameDurations.length) {
			throw new IllegalArgumentException("One frame time is needed for each tile of the range");
		}
		this.mFrameEnds = new long[pFrameDurations.length];
		long end = 0;
		for(int i = 0; i < pFrameDurations.length; i++) {
			end += pFrameDurations[i];
			this.mFrameEnds[i] = end;
		}
		this.mAnimationDuration = end;
		this.mFirstTileIndex = pFirstTileIndex;
		this.mInitialLoopCount = pLoopCount;
		this.mLoopCount = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationProgress = 0;
		this.mAnimationRunning = true;
	}

	public boolean isAnimationRunning() {
		return this.mAnimationRunning;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if(this.mAnimationRunning) {
			this.mAnimationProgress += pSecondsElapsed * 1000.0;
			if(this.mAnimationProgress > this.mAnimationDuration) {
				this.mAnimationProgress = this.mAnimationDuration == 0 ? 0 : this.mAnimationProgress % this.mAnimationDuration;
				if(this.mInitialLoopCount != LOOP_FOREVER) {
					this.mLoopCount--;
				}
			}
			if(this.mInitialLoopCount == LOOP_FOREVER || this.mLoopCount >= 0) {
				int frame = 0;
				while(frame < this.mFrameEnds.length - 1 && this.mFrameEnds[frame] <= this.mAnimationProgress) {
					frame++;
				}
				this.setCurrentTileIndex(this.mFirstTileIndex + frame);
			} else {
				this.mAnimationRunning = false;
				if(this.mAnimationListener != null) {
					this.mAnimationListener.onAnimationEnd(this);
				}
			}
		}
	}

	public interface IAnimationListener {

		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}
}
