/*
 * Turns a raw reply into a page of VipOrder records through CloudStore.companion.parsePageData. It
 * holds no state, and requestEquityPage reuses its single INSTANCE on every call.
 */
package app.vip.request;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import app.cloud.CloudStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageDataMapper extends Lambda<ReturnPageData<VipOrder>> implements Function1<Object, ReturnPageData<VipOrder>> {
    public PageDataMapper() {
        super(1);
    }

    @Override
    public final ReturnPageData<VipOrder> invoke(Object it) {
        return CloudStore.companion.parsePageData(it);
    }

    public static final PageDataMapper INSTANCE = new PageDataMapper();
}
