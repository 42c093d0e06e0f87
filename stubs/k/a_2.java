// Stand-in for the game engine: BaseAudioEntity (audio). No sound is played; the state is kept.
package k;

public abstract class a_2 {

	protected final b_2 mAudioManager;
	protected final String mAssetPath;

	public a_2(final b_2 pAudioManager, final String pAssetPath) {
		this.mAudioManager = pAudioManager;
		this.mAssetPath = pAssetPath;
	}
}
