/*
 * Loads VIP orders by requesting one page for each configured equity name in parallel and merging
 * the results into a single page. Both contract entry points delegate to loadOrderList, choosing
 * first page or next page. Each request runs on the IO dispatcher inside the presenter's main
 * scope, so the callbacks run on the main thread. A request that fails yields null and is skipped.
 * Any other failure in the merge reports the no-network string through onError.
 */
package app.presenter.vip

import app.analytics.event.EventLogger
import app.core.AppContext
import app.config.AppConfig
import app.iap.VipOrderContract
import app.pay.api.BasePresenterImpl
import app.vip.request.RefundRequester
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

open class VipOrderPresenter : BasePresenterImpl(), VipOrderContract {

    /**
     * This is built with null as the first argument; VipRefundPresenter replaces it in its init
     * block.
     */
    var repository: RefundRequester = RefundRequester(null, AppConfig.instance.equityPageUrl)

    override fun loadOrderList(
        onLoadSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        loadOrderList(false, onLoadSuccess, onError)
    }

    override fun loadMoreOrderList(
        onLoadSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        loadOrderList(true, onLoadSuccess, onError)
    }


    /**
     * This is shared by every load. It starts at 1, and only a first-page load resets it.
     */
    private var pageIndex = 1

    /**
     * Loads the first page of orders, or the next page when isNextPage is set.
     */
    fun loadOrderList(
        isNextPage: Boolean,
        onLoadSuccess: (ReturnPageData<VipOrder>) -> Unit,
        onError: (String) -> Unit
    ) {
        runOnUI {
            try {
                // A plain load resets to page 1 and a next-page load advances the counter. The
                // counter is shared, so overlapping calls may change it before the requests read it.
                if (!isNextPage) {
                    pageIndex = 1
                } else {
                    pageIndex++
                }

                val equityNames = AppConfig.instance.equityNames

                val allEquityDatas = equityNames.map { equityName ->
                    EventLogger.logInfo("开始请求订单，equityName = $equityName")
                    // This inherits runOnUI's scope, so every request starts before any await.
                    // Each request catches its own exception and returns null, so one failing
                    // equity does not fail the whole load. For example, with three names where the
                    // second throws, the results are [page, null, page].
                    async {
                        try {
                            withContext(Dispatchers.IO) {
                                // Every equity name gets the same pageIndex and the literal 99.
                                repository.requestEquityPage(pageIndex,99,equityName)
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
                }

                EventLogger.logInfo("等待清单请求结果返回中。。。")

                // Results are awaited in list order, so the merged orders follow equityNames order
                // whatever order the requests finish in.
                val allDataResults = allEquityDatas.map { it.await() }
                EventLogger.logInfo("开始处理所有类型订单结果")
                val allDataResponse = ReturnPageData<VipOrder>()

                var orderList = mutableListOf<VipOrder>()
                allDataResults.forEach {
                    EventLogger.logInfo("equityname第一个 订单数量 ${it?.dataList?.size}")
                    if (it != null) {
                        // A non-null result whose dataList is null throws here, and the outer
                        // catch turns that into onError.
                        orderList.addAll(it.dataList!!)
                    }
                }
                allDataResponse.dataList = orderList
                // The merged page is always marked as the end, and total is the merged count;
                // pages of 2 and 3 orders give total 5.
                allDataResponse.end = true
                allDataResponse.total = orderList.size

                onLoadSuccess.invoke(allDataResponse)
            } catch (e: Exception) {
                // This also catches exceptions thrown by onLoadSuccess itself, so a failing
                // success callback is followed by onError.
                e.printStackTrace()
                onError.invoke(AppContext.getContext().getString(R.string.cm_vip_no_network))
            }
        }
    }

}
