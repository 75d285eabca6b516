/*
 * Passes crash handling on to an optional CrashListener. decide asks the listener whether it
 * handled the crash, and onCrash tells the listener that collection has finished. With no callback
 * set, every crash is UNHANDLED and onCrash does nothing.
 */
package app.crash.collect;

import app.crash.CrashContext;
import app.crash.CrashHandler;
import app.crash.CrashListener;

/**
 * 异常过滤处理
 */
public class ExceptionFilterHandler extends CrashHandler {
    public CrashListener callback;

    @Override
    public void onCrash(CrashContext crashContext, Thread thread, Throwable throwable) {
        // 回调外部, 收集完了
        CrashListener callback = this.callback;
        if (callback != null) {
            callback.finish();
        }
    }

    @Override
    public Decision decide(Thread thread, Throwable throwable) {
        // The field is read once into a local, so the null check and the call both use the same
        // listener even if the field changes in between.
        CrashListener callback = this.callback;
        if (callback != null && callback.handleCrash(thread, throwable)) {
            return Decision.HANDLED;
        }
        return Decision.UNHANDLED;
    }
}
