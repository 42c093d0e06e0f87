// Stand-in for the game engine: Sound (audio.sound). Counts its plays; no audio.
package m;

public class a_2 extends k.a_2 {

	private int mPlayCount;

	public a_2(final c_2 pSoundManager, final String pAssetPath) {
		super(pSoundManager, pAssetPath);
	}

	/** play */
	public void h() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
