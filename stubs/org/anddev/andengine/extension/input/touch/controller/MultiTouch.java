// Stand-in for the game engine: MultiTouch (extension input.touch.controller).
package org.anddev.andengine.extension.input.touch.controller;

import android.content.Context;
import android.content.pm.PackageManager;

import org.anddev.andengine.util.SystemUtils;


/**
 * Allows to detect a device's multi-touch capabilities
 * 
 *
 */

public abstract class MultiTouch {	
	
	/**
	 * Boxed so that null means not yet checked; the first answer is cached for the process.
	 */
	private static Boolean hasMultiTouch;

	public static boolean isSupported( Context context ) {

		// Requires SDK level 5 and the multitouch system feature. Either one missing gives false.
		if( hasMultiTouch == null )
			hasMultiTouch = SystemUtils.isSdkAtLeast( 5 ) && SystemUtils.hasSystemFeature( context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH );

		return hasMultiTouch;
	}

	public static boolean isSdkSupported() {

		return SystemUtils.isSdkAtLeast( 5 );
	}
}
