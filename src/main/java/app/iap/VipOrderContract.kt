/*
 * Paged loading of VIP orders through callbacks: a page on success, or a message string on error.
 */
package app.iap

import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder

/**
 * The user's VIP orders, a page at a time: loadOrderList starts at the first page,
 * loadMoreOrderList fetches the next one.
 */
interface VipOrderContract {
    fun loadOrderList(onLoadSuccess: (ReturnPageData<VipOrder>) -> Unit, onError: (String) -> Unit)

    fun loadMoreOrderList(onLoadSuccess: (ReturnPageData<VipOrder>) -> Unit, onError: (String) -> Unit)
}
