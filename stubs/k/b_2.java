// Stand-in for the game engine: BaseAudioManager (audio). Holds its audio entities and the master volume.
package k;

import java.util.ArrayList;

public abstract class b_2 {

	private final ArrayList<a_2> mAudioEntities = new ArrayList<a_2>();
	private float mMasterVolume = 1.0f;

	public void add(final a_2 pAudioEntity) {
		this.mAudioEntities.add(pAudioEntity);
	}

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	/** setMasterVolume */
	public void d(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
