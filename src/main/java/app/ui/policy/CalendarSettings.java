/*
 * Answers SessionInfo by reading two options from AppConfig.Companion.get() on every call, without
 * caching, so a changed option shows on the next call.
 */
package app.ui.policy;

import app.config3.AppConfig;
import app.common.ServiceUtils;
import app.prefs.typed.IntValue;
import app.prefs.typed.LongValue;
import app.services.SessionInfo;

import org.jetbrains.annotations.Nullable;

public final class CalendarSettings implements SessionInfo {

    public static final CalendarSettings INSTANCE = new CalendarSettings();

    @Override
    public long getStartTime() {
        return ((LongValue) AppConfig.Companion.get().getSplashTimeoutOption().get()).value;
    }

    @Override
    @Nullable
    public ServiceUtils getSession() {
        // Maps the stored int: 0 gives NATURAL and 1 gives UNNATURAL. Any other value, such as 2
        // or -1, gives null.
        int raw = ((IntValue) AppConfig.Companion.get().getWhitePackageOption().get()).value;
        if (raw == 0) {
            return ServiceUtils.NATURAL;
        }
        if (raw != 1) {
            return null;
        }
        return ServiceUtils.UNNATURAL;
    }
}
