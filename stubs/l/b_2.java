// Stand-in for the game engine: MusicFactory (audio.music). The asset must open; a missing one throws IOException.
package l;

import android.content.Context;

import java.io.IOException;

public class b_2 {

	private static String sAssetBasePath = "";

	/** setAssetBasePath */
	public static void c(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** createMusicFromAsset */
	public static a_2 a(final c_2 pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new a_2();
	}
}
