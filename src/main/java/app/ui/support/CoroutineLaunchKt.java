/*
 * Launches a coroutine in the caller's scope, with the given context extended by an exception
 * handler that drops uncaught exceptions.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLaunchKt {
    /**
     * launch 的变体：
     * - 维持结构化并发（不替换 scope）
     * - 拦截业务侧未捕获异常并忽略
     */
    public static final Job launchSafely(
            CoroutineScope scope,
            CoroutineContext context,
            CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block
    ) {
        // The handler is keyed by CoroutineExceptionHandler.Key, so context.plus replaces any
        // handler already in the passed context. Start mode and block are forwarded unchanged.
        CoroutineExceptionHandler handler = new IgnoringExceptionHandler(CoroutineExceptionHandler.Key);
        return BuildersKt.launch(scope, context.plus(handler), start, block);
    }

    private static final class IgnoringExceptionHandler extends AbstractCoroutineContextElement
            implements CoroutineExceptionHandler {
        IgnoringExceptionHandler(CoroutineExceptionHandler.Key key) {
            super(key);
        }

        /**
         * Empty body: the exception is neither logged nor rethrown.
         */
        @Override
        public void handleException(CoroutineContext context, Throwable exception) {}
    }
}
