/*
 * Forwards every lifecycle callback and every resources, class loader, base context, assets and
 * system service hook to a PicPikApp that is built from the same six constructor arguments.
 * PicPikApp therefore holds the real application behavior, while this class is the one that
 * TinkerApplicationImpl names. The superclass is still constructed with those arguments, but every
 * override returns the delegate's result instead of its own.
 */
package com.quaterel.qhy;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.vallarel.photo.ai.PicPikApp;
import com.tencent.tinker.entry.ApplicationLike;

import androidx.annotation.Keep;

@Keep
public final class TinkerApplicationLikeImpl extends ApplicationLike {

    /**
     * Set once in the constructor and never reassigned, so every forwarded call below reaches the
     * same PicPikApp instance.
     */
    public final ApplicationLike delegate;

    public TinkerApplicationLikeImpl(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
        // The delegate gets the identical arguments, so its flags, start times and result intent
        // match what the superclass received.
        delegate = new PicPikApp(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onBaseContextAttached(Context base) {
        delegate.onBaseContextAttached(base);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        delegate.onLowMemory();
    }

    @Override
    public void onTerminate() {
        delegate.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        delegate.onTrimMemory(level);
    }

    @Override
    public void onCreate() {
        delegate.onCreate();
    }


    /**
     * Each hook passes the framework's default object through, and the delegate decides whether to
     * return it or a replacement.
     */
    @Override
    public Resources getResources(Resources superResources) {
        return delegate.getResources(superResources);
    }

    @Override
    public ClassLoader getClassLoader(ClassLoader superClassLoader) {
        return delegate.getClassLoader(superClassLoader);
    }

    @Override
    public Context getBaseContext(Context superBaseContext) {
        return delegate.getBaseContext(superBaseContext);
    }

    @Override
    public AssetManager getAssets(AssetManager superAssets) {
        return delegate.getAssets(superAssets);
    }

    @Override
    public Object getSystemService(String name, Object superService) {
        return delegate.getSystemService(name, superService);
    }

    /**
     * Start times are read from the delegate rather than the superclass, although both were built
     * from the same values.
     */
    @Override
    public long getApplicationStartElapsedTime() {
        return delegate.getApplicationStartElapsedTime();
    }

    @Override
    public long getApplicationStartMillisTime() {
        return delegate.getApplicationStartMillisTime();
    }

    @Override
    public Application getApplication() {
        return delegate.getApplication();
    }

    /**
     * Forwarded like the rest, so callers of mzNightModeUseOf see the delegate's answer.
     */
    @Override
    public int mzNightModeUseOf() {
        return delegate.mzNightModeUseOf();
    }
}
