/*
 * Decides whether a failed request should be retried, with one consecutive-retry counter each for
 * session, token and auth requests. Each shouldRetry method treats its own specific codes as an
 * immediate retry that clears its counter. It treats code 20001 as a retry allowed at most
 * maxRetries times in a row, and any other code as no retry, also clearing the counter. One shared
 * instance is built on first use through the lazy holder and reached through
 * Companion.getInstance.
 */
package app.production.make;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 全局重试限制器
 */
public final class RetryLimiter {
    /**
     * SYNCHRONIZED mode makes concurrent first calls build exactly one instance.
     */
    public static final Lazy<RetryLimiter> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final Companion companion = new Companion();

    public final int maxRetries = 3;

    public volatile int sessionRetryCount;
    public volatile int tokenRetryCount;
    public volatile int authRetryCount;

    /**
     * With maxRetries at 3, four 20001 codes in a row return true, true, true, false. The counter
     * then stays at 3 until another code arrives, so further 20001 codes keep returning false.
     */
    public final boolean shouldRetrySession(int errorCode) {
        if (errorCode == 41304 || errorCode == 41305) {
            sessionRetryCount = 0;
            return true;
        }
        if (errorCode == 20001) {
            if (sessionRetryCount >= maxRetries) {
                return false;
            }
            sessionRetryCount++;
            return true;
        }
        sessionRetryCount = 0;
        return false;
    }

    public final boolean shouldRetryToken(int errorCode) {
        if (errorCode == 41104) {
            tokenRetryCount = 0;
            return true;
        }
        if (errorCode == 20001) {
            if (tokenRetryCount >= maxRetries) {
                return false;
            }
            tokenRetryCount++;
            return true;
        }
        tokenRetryCount = 0;
        return false;
    }

    public final boolean shouldRetryAuth(int errorCode) {
        if (errorCode == 411) {
            authRetryCount = 0;
            return true;
        }
        if (errorCode == 20001) {
            if (authRetryCount >= maxRetries) {
                return false;
            }
            authRetryCount++;
            return true;
        }
        authRetryCount = 0;
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        public final RetryLimiter getInstance() {
            return (RetryLimiter) RetryLimiter.getLazyInstance().getValue();
        }
    }

    public static final Lazy<RetryLimiter> getLazyInstance() {
        return lazyInstance;
    }
}
