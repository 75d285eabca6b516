/*
 * Holder passed between sync steps: Params wraps one LoadResult of any value type in a mutable
 * public field.
 */
package app.sync.base;

import net.ixredor.LoadResult;

/**
 * A sync task's hand-over: Params carries the result of the task's last load, whose id the state
 * broadcast reports.
 */
public class ThrottledTask {

    public static class Params {
        public LoadResult<?> result;

        public Params(LoadResult<?> result) {
            this.result = result;
        }
    }
}
