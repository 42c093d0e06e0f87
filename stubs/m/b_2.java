// Stand-in for the game engine: SoundFactory (audio.sound). The asset must open; a missing one throws IOException.
package m;

import android.content.Context;

import java.io.IOException;

public class b_2 {

	private static String sAssetBasePath = "";

	/** setAssetBasePath */
	public static void c(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	/** createSoundFromAsset */
	public static a_2 a(final c_2 pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final String assetPath = sAssetBasePath + pAssetPath;
		pContext.getAssets().open(assetPath).close();
		final a_2 sound = new a_2(pSoundManager, assetPath);
		pSoundManager.add(sound);
		return sound;
	}
}
