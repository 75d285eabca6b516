/*
 * Base class for providers. Subclasses must supply availability, a name, a version and a download
 * manager. Every capability check and factory returns false or null by default, and fixed
 * millisecond intervals plus a priority are given for scheduling. Two shared collaborators are
 * created on first request under a lock on the instance: the download manager comes from
 * createDownloadManager or a reflectively named class, and the cache clearer comes from a
 * reflectively looked-up static factory with DefaultCacheClearer as the fallback.
 */
package provider;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import app.ai.picture.MatrixConfig;

import fallback.cache.DefaultCacheClearer;

import java.lang.reflect.Constructor;

import sdk.CacheClearer;
import sdk.PackageDelegate;
import sdk.SettingsProvider;
import sdk.UpdateHandler;
import app.download2.DownloadManager;
import app.info2.AppInfo;
import sdk.update.config.UpdateConfig;

public abstract class ProviderBase {

    /**
     * Interval units in milliseconds: MINUTE is 60000 and HOUR is 3600000.
     */
    private static final long SECOND = 1000L;

    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;

    public CacheClearer service;
    public DownloadManager delegate;

    public abstract boolean isAvailable(Context context);

    public abstract String getName();

    public Drawable getIcon(Context context) {
        return null;
    }

    public boolean isBackgroundAllowed(Context context) {
        return false;
    }

    public boolean canClear(Context context, AppInfo info) {
        return false;
    }

    public boolean canBackup(Context context, AppInfo info) {
        return false;
    }

    public boolean canMove(Context context, AppInfo info) {
        return false;
    }

    public boolean canOpen(Context context, String packageName) {
        return false;
    }

    public boolean canUninstall(Context context, AppInfo info) {
        return false;
    }

    public PackageDelegate createDelegate(Context context, AppInfo info) {
        return null;
    }

    public PackageDelegate createActivityDelegate(Activity context, AppInfo info) {
        return null;
    }

    /**
     * 48 × 3600000 = 172800000 ms.
     */
    public long getLongInterval() {
        return 48 * HOUR;
    }

    public long getPrimaryInterval() {
        return HOUR;
    }

    public int getPriority() {
        return 4;
    }

    public long getSecondaryInterval() {
        return HOUR;
    }

    public long getShortInterval() {
        // 15 × 60000 = 900000 ms.
        return 15 * MINUTE;
    }

    public abstract int getVersion();

    public boolean needsRestart() {
        return false;
    }

    public boolean shouldUpdate(Context context, UpdateConfig config) {
        return true;
    }

    public boolean shouldShowNotification(Context context) {
        return false;
    }

    public UpdateHandler createUpdateHandler(UpdateConfig config) {
        return null;
    }

    @SuppressWarnings("unchecked")
    public DownloadManager getOrCreateDelegate() {
        if (delegate == null) {
            synchronized (ProviderBase.this) {
                if (delegate == null) {
                    if ((delegate = createDownloadManager()) == null) {
                        delegate = instantiate(MatrixConfig.getMatrixValue(""));
                    }
                }
            }
        }
        return delegate;
    }

    @SuppressWarnings("unchecked")
    public CacheClearer getOrCreateService() {
        if (service == null) {
            synchronized (ProviderBase.this) {
                if (service == null) {
                    try {
                        // Obtained from a static factory method looked up by name; falls back to the default one.
                        service = (CacheClearer) Class.forName(MatrixConfig.getMatrixValue(""))
                                .getDeclaredMethod(MatrixConfig.getMatrixValue(""))
                                .invoke(null);
                    } catch (Exception e) {
                        service = new DefaultCacheClearer();
                    }
                }
            }
        }
        return service;
    }

    public SettingsProvider createSettings() {
        return null;
    }

    public abstract DownloadManager createDownloadManager();

    /**
     * Uses the declared no-arg constructor, made accessible so non-public constructors also work;
     * any failure returns null. The cast is unchecked, so a wrong type only shows up where the
     * caller assigns the result.
     */
    public <T> T instantiate(String className) {
        try {
            Constructor<?> _constructor = Class.forName(className).getDeclaredConstructor();
            _constructor.setAccessible(true);
            return (T) _constructor.newInstance();
        } catch (Exception e) {
        }
        return null;
    }
}
