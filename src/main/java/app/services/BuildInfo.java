/*
 * Service interface for app, build and device details, most of them read per Context. It comes
 * with a locator that fetches the registered implementation from ServiceLocator and a helper that
 * resolves the app name through a given implementation. LOCATOR is the entry point. Its get and
 * getInstance perform the same lookup, and both throw ServiceNotFoundException when nothing
 * suitable is registered.
 */
package app.services;

import android.content.Context;

import app.ai.picture.MatrixConfig;
import app.registry.ServiceNotFoundException;
import app.servicelocator.ServiceLocator;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;

public interface BuildInfo {
    String getAppName(Context context);

    String getBuildType();

    String getChannelName(Context context);

    int getVersionCode(Context context);

    String getVersionName(Context context);

    String getDeviceId(Context context);

    String getOaid(Context context);

    int getBuildCode(Context context);

    String getProcessName(Context context);

    int getTargetSdk(Context context);

    String getAbi(Context context);

    public static final BuildInfoLocator LOCATOR = BuildInfoLocator.INSTANCE;

    public final class BuildInfoHelper {
        /**
         * Checks both arguments for null, then returns what the given implementation's getAppName
         * yields for that context.
         */
        public static String resolveAppName(BuildInfo $this, Context context) {
            Intrinsics.checkNotNullParameter($this, MatrixConfig.getMatrixValue(""));
            Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
            return $this.getAppName(context);
        }

    }

    public final class BuildInfoLocator {
        public static final BuildInfoLocator INSTANCE = new BuildInfoLocator();

        // Looks up the registered implementation under the registry lock.
        public final BuildInfo get() {
            Lock lock = ServiceLocator.Companion.getLock();
            lock.lock();
            Object buildInfo;
            try {
                buildInfo = ServiceLocator.Companion.getServices().get(BuildInfo.class);
                // An entry of another type counts as missing, which keeps the cast on return from
                // failing.
                if (!(buildInfo instanceof BuildInfo)) {
                    buildInfo = null;
                }
            } finally {
                // Unlocking in finally keeps the shared registry lock from staying held if the map
                // lookup throws.
                lock.unlock();
            }

            if (buildInfo == null) {
                String name = BuildInfo.class.getName();
                Intrinsics.checkNotNullExpressionValue(name, MatrixConfig.getMatrixValue(""));
                throw new ServiceNotFoundException(name);
            }
            return (BuildInfo) buildInfo;
        }

        // The same lookup under the name its startup callers use.
        public final BuildInfo getInstance() {
            return get();
        }

    }

}
