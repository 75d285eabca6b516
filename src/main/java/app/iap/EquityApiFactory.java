/*
 * Kotlin function object with no arguments whose invoke builds a fresh EquityApi each time.
 * VipInfoManager hands INSTANCE to a lazy holder, so only one EquityApi is built, on first use.
 */
package app.iap;

import app.equity.api.EquityApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EquityApiFactory extends Lambda<EquityApi> implements Function0<EquityApi> {
    public static final EquityApiFactory INSTANCE = new EquityApiFactory();

    public EquityApiFactory() {
        // The 0 passed to Lambda is the arity of this function.
        super(0);
    }

    @Override
    public final EquityApi invoke() {
        return new EquityApi();
    }
}
