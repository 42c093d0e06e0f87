// Stand-in for the game engine: BaseAudioManager (audio). Holds the master volume.
package k;

public abstract class b_2 {

	private float mMasterVolume = 1.0f;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	/** setMasterVolume */
	public void d(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
