// Stand-in for the game engine: SystemUtils (util).
package org.anddev.andengine.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public abstract class SystemUtils {

    public static boolean hasSystemFeature(Context pContext, String pFeatureName) {
        boolean hasSystemFeature = false;

        try {
            // hasSystemFeature is looked up by reflection. If the method is absent or the call
            // fails, the result is false.
            Method systemFeatureMethod = PackageManager.class.getMethod("hasSystemFeature", String.class);
            if (systemFeatureMethod != null) {
                hasSystemFeature = (Boolean) systemFeatureMethod.invoke(pContext.getPackageManager(), pFeatureName);
            }
        } catch (Throwable t) {
        }
        return hasSystemFeature;

    }

    public static boolean isSdkAtLeast(int pCode) {
        // Build.VERSION.SDK is a string, so it is parsed before comparing.
        return Integer.parseInt(Build.VERSION.SDK) >= pCode;
    }
}
