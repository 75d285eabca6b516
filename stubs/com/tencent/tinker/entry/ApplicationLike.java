/*
 * Stand-in for Tencent Tinker's ApplicationLike (com.tencent.tinker:tinker-android-loader), which no
 * registry here serves: the application delegate that TinkerApplication creates and forwards to.
 */
package com.tencent.tinker.entry;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

public abstract class ApplicationLike {

    private final Application application;
    private final long applicationStartElapsedTime;
    private final long applicationStartMillisTime;

    /**
     * Only the application and the two start times are kept: tinkerFlags, tinkerLoadVerifyFlag and
     * tinkerResultIntent are dropped, which Tinker's ApplicationLike stores and returns through
     * its getters.
     */
    public ApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                           long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        this.application = application;
        this.applicationStartElapsedTime = applicationStartElapsedTime;
        this.applicationStartMillisTime = applicationStartMillisTime;
    }

    public Application getApplication() {
        return application;
    }

    public long getApplicationStartElapsedTime() {
        return applicationStartElapsedTime;
    }

    public long getApplicationStartMillisTime() {
        return applicationStartMillisTime;
    }

    public void onBaseContextAttached(Context base) {
    }

    public void onCreate() {
    }

    public void onLowMemory() {
    }

    public void onTrimMemory(int level) {
    }

    public void onTerminate() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public Resources getResources(Resources resources) {
        return resources;
    }

    public ClassLoader getClassLoader(ClassLoader classLoader) {
        return classLoader;
    }

    public AssetManager getAssets(AssetManager assets) {
        return assets;
    }

    public Object getSystemService(String name, Object service) {
        return service;
    }

    public Context getBaseContext(Context base) {
        return base;
    }

    public int mzNightModeUseOf() {
        return 1;
    }
}
