/*
 * Time-based upload policy that picks a minimum gap since the last send from three inputs: whether
 * the app was installed recently, the mode, and whether any retry has happened. A negative elapsed
 * time always allows a send.
 */
package app.upload2;

import app.core.AppContext;
import app.report.util.TimeChecks;

public class IntervalUploadPolicy implements UploadPolicy {
    @Override
    public boolean shouldSend(long sinceLastMs, int retried, int mode) {
        // For recent installs, mode 0 always sends and mode 1 needs more than 5 minutes. Mode 2
        // needs 15 minutes with no retries and 5 minutes otherwise. Any other mode falls through
        // to the 2-hour/5-minute rule.
        if (TimeChecks.isInstalledRecently(AppContext.getContext())) {
            if (mode == 0) {
                return true;
            }
            if (mode == 1) {
                // A negative value means the stored time lies in the future, and that case is
                // treated as due.
                return sinceLastMs < 0 || sinceLastMs > 5 * 60 * 1000L;
            }
            if (mode == 2) {
                if (retried == 0) {
                    return sinceLastMs < 0 || sinceLastMs > 15 * 60 * 1000L;
                }
                return sinceLastMs < 0 || sinceLastMs > 5 * 60 * 1000L;
            }
            // For example, with retried 0 and sinceLastMs 3,600,000 (one hour) this returns false,
            // because more than 7,200,000 is required.
            if (retried == 0) {
                return sinceLastMs < 0 || sinceLastMs > 2 * 60 * 60 * 1000L;
            }
            return sinceLastMs < 0 || sinceLastMs > 5 * 60 * 1000L;
        }

        // For installs that are not recent, the mode is ignored and only the retry count picks the
        // gap.
        if (retried == 0) {
            return sinceLastMs < 0 || sinceLastMs > 2 * 60 * 60 * 1000L;
        }
        return sinceLastMs < 0 || sinceLastMs > 5 * 60 * 1000L;
    }
}
