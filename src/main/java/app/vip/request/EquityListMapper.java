/*
 * Turns a raw reply into a list of Equity through CloudStore.companion.parseEquityList. It holds
 * no state, so fetchAllEquities reuses the single INSTANCE.
 */
package app.vip.request;

import java.util.List;

import app.cloud.CloudStore;
import app.equity.Equity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EquityListMapper extends Lambda<List<? extends Equity>> implements Function1<Object, List<? extends Equity>> {
    public EquityListMapper() {
        super(1);
    }

    @Override
    public final List<Equity> invoke(Object it) {
        return CloudStore.companion.parseEquityList(it);
    }

    public static final EquityListMapper INSTANCE = new EquityListMapper();
}
