// Stand-in for the game engine: Sound (audio.sound). Counts its plays; no audio.
package m;

public class a_2 {

	private int mPlayCount;

	/** play */
	public void h() {
		this.mPlayCount++;
	}

	public int getPlayCount() {
		return this.mPlayCount;
	}
}
