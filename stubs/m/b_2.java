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
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		return new a_2();
	}
}
