// Stand-in for the game engine: MultiTouch (extension input.touch.controller).
package i0;

import android.content.Context;
import android.content.pm.PackageManager;

import j1.h_2;

/**
 * Allows to detect a device's multi-touch capabilities
 * 
 *
 */

public abstract class a_2 {	
	
	/**
	 * Boxed so that null means not yet checked; the first answer is cached for the process.
	 */
	private static Boolean hasMultiTouch;

	public static boolean a( Context context ) {

		// Requires SDK level 5 and the multitouch system feature. Either one missing gives false.
		if( hasMultiTouch == null )
			hasMultiTouch = h_2.isSdkAtLeast( 5 ) && h_2.hasSystemFeature( context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH );

		return hasMultiTouch;
	}

	public static boolean isSdkSupported() {

		return h_2.isSdkAtLeast( 5 );
	}
}
