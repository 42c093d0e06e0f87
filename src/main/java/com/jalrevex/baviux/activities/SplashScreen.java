package com.jalrevex.baviux.activities;

import org.anddev.andengine.ui.activity.BaseSplashActivity;

import splash.ImageSplashSource;
import splash.SplashSource;

/**
 * Every splash setting comes from these overrides, and each returns a fixed value. The screen is
 * locked to portrait.
 */
public class SplashScreen extends BaseSplashActivity {

    @Override
    protected float B() {
        return 4;
    }

    @Override
    protected float D() {
        return 0.5f;
    }

    @Override
    protected float E() {
        return 0.6f;
    }

    @Override
    protected SplashSource F() {
        // A new ImageSplashSource is built on each call, with the asset path passed exactly as
        // written.
        return new ImageSplashSource(this,"gfx/splash_korea.png");
    }

    @Override
    protected Class y() {
        return MainMenu.class;
    }

    @Override
    protected v.a_2.a_3 z() {
        return v.a_2.a_3.PORTRAIT;
    }
}
