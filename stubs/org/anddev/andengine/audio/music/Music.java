// Stand-in for the game engine: Music (audio.music). Playing, paused, position and looping are kept; no audio.
package org.anddev.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMilliseconds;

	/** isPlaying */
	public boolean isPlaying() {
		return this.mPlaying;
	}

	/** pause */
	public void pause() {
		this.mPlaying = false;
	}

	/** play */
	public void play() {
		this.mPlaying = true;
	}

	/** resume */
	public void resume() {
		this.mPlaying = true;
	}

	/** seekTo */
	public void seekTo(final int pMilliseconds) {
		this.mPositionMilliseconds = pMilliseconds;
	}

	/** setLooping */
	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
