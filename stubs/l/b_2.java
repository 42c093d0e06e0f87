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
		final String assetPath = sAssetBasePath + pAssetPath;
		pContext.getAssets().open(assetPath).close();
		final a_2 music = new a_2(pMusicManager, assetPath);
		pMusicManager.add(music);
		return music;
	}
}
