/*
 * Kotlin zero-argument function object whose shared INSTANCE builds a new RetryLimiter on each
 * call; RetryLimiter's lazy singleton holder uses it.
 */
package app.production.make;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceFactory extends Lambda<RetryLimiter> implements Function0<RetryLimiter> {
    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final RetryLimiter invoke() {
        return new RetryLimiter();
    }
}
