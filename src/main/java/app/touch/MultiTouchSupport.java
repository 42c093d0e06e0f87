package app.touch;

import android.content.Context;
import android.content.pm.PackageManager;

import engine.util.DeviceSupport;

/**
 * Allows to detect a device's multi-touch capabilities
 * 
 *
 */

public abstract class MultiTouchSupport {	
	
	/**
	 * Boxed so that null means not yet checked; the first answer is cached for the process.
	 */
	private static Boolean hasMultiTouch;

	public static boolean hasMultiTouch( Context context ) {

		// Requires SDK level 5 and the multitouch system feature. Either one missing gives false.
		if( hasMultiTouch == null )
			hasMultiTouch = DeviceSupport.isSdkAtLeast( 5 ) && DeviceSupport.hasSystemFeature( context, PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH );

		return hasMultiTouch;
	}

	public static boolean isSdkSupported() {

		return DeviceSupport.isSdkAtLeast( 5 );
	}
}
