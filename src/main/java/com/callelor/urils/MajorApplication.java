/*
 * Creates the one preference wrapper at startup, in a static field that code such as LocationUtil
 * reads directly.
 */
package com.callelor.urils;

import android.app.Application;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MajorApplication extends Application {
    public static MajorSharedPreferences mSharedPreferences;

    @Override
    public void onCreate() {
        super.onCreate();
        mSharedPreferences = new MajorSharedPreferences(this);
        //屏幕适配
        ScreenAdapterTools.init(this);
    }
}
