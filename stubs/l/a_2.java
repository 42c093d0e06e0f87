// Stand-in for the game engine: Music (audio.music). Playing, paused, position and looping are kept; no audio.
package l;

public class a_2 {

	private boolean mPlaying;
	private boolean mLooping;
	private int mPositionMilliseconds;

	/** isPlaying */
	public boolean h() {
		return this.mPlaying;
	}

	/** pause */
	public void i() {
		this.mPlaying = false;
	}

	/** play */
	public void j() {
		this.mPlaying = true;
	}

	/** resume */
	public void k() {
		this.mPlaying = true;
	}

	/** seekTo */
	public void l(final int pMilliseconds) {
		this.mPositionMilliseconds = pMilliseconds;
	}

	/** setLooping */
	public void m(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
