// Stand-in for the game engine: Sound (audio.sound). Counts its plays; no audio.
package org.anddev.andengine.audio.sound;

public class Sound {

	private int mPlayCount;

	public void play() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
