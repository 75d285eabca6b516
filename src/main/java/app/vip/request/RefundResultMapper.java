/*
 * Turns a raw refund reply into a Refund through CloudStore.companion.parseRefund. It holds no
 * state and has a single shared INSTANCE, which requestRefund uses.
 */
package app.vip.request;

import app.cloud.CloudStore;
import app.equity.Refund;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefundResultMapper extends Lambda<Refund> implements Function1<Object, Refund> {
    public RefundResultMapper() {
        super(1);
    }

    @Override
    public final Refund invoke(Object it) {
        return CloudStore.companion.parseRefund(it);
    }

    public static final RefundResultMapper INSTANCE = new RefundResultMapper();
}
