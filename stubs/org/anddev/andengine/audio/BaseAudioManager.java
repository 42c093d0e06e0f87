// Stand-in for the game engine: BaseAudioManager (audio). Holds the master volume.
package org.anddev.andengine.audio;

public abstract class BaseAudioManager {

	private float mMasterVolume = 1.0f;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
