/*
 * Configures an AndEngine splash screen: the base splash activity reads each override to load the
 * image, animate its scale, then open MainMenu.
 */
package com.jalrevex.baviux.activities;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.ui.activity.BaseSplashActivity;


public class SplashScreen extends BaseSplashActivity {

    @Override
    protected float getSplashDuration() {
        return 4;
    }

    @Override
    protected float getSplashScaleFrom() {
        // Starting scale, where 0.5 means half size; the image grows to the value returned by
        // getSplashScaleTo.
        return 0.5f;
    }

    @Override
    protected float getSplashScaleTo() {
        return 0.6f;
    }

    @Override
    protected IBitmapTextureAtlasSource onGetSplashTextureAtlasSource() {
        // Path is resolved relative to the application's assets folder.
        return new AssetBitmapTextureAtlasSource(this,"gfx/splash_korea.png");
    }

    @Override
    protected Class getFollowUpActivity() {
        return MainMenu.class;
    }

    @Override
    protected EngineOptions.ScreenOrientation getScreenOrientation() {
        return EngineOptions.ScreenOrientation.PORTRAIT;
    }
}
