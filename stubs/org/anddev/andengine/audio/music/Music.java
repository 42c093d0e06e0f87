// Stand-in for the game engine: Music (audio.music). Playing, paused, position and looping are kept; no audio.
package org.anddev.andengine.audio.music;

public class Music {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMilliseconds;

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public void play() {
		this.mPlaying = true;
	}

	public void resume() {
		this.mPlaying = true;
	}

	public void seekTo(final int pMilliseconds) {
		this.mPositionMilliseconds = pMilliseconds;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
