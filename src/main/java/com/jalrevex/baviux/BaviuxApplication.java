/*
 * Application class built on MultiDexApplication; onCreate only defers to the superclass.
 */
package com.jalrevex.baviux;

import androidx.multidex.MultiDexApplication;

public class BaviuxApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
