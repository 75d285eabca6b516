/*
 * Sends the two signed requests behind refunds: a paged query of the user's equity orders and a
 * refund request for one order. Both read appId and userId from IapModule, take the current time
 * and sign a key-sorted string map with SignatureUtil. They pass the same timestamp and signature
 * to a body filler, together with a mapper for the reply. Only the two URLs are stored, and each
 * is empty when given as null.
 */
package app.vip.request;

import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.SortedMap;

import app.equity.Refund;
import app.iap.IapModule;
import app.net.http2.DownloadRequest;
import app.signature.SignatureUtil;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RefundRequester {

    public String refundUrl;
    public String equityPageUrl;

    public RefundRequester(String refundUrl, String equityPageUrl) {
        refundUrl = refundUrl == null ? "" : refundUrl;
        this.refundUrl = refundUrl;
        equityPageUrl = equityPageUrl == null ? "" : equityPageUrl;
        this.equityPageUrl = equityPageUrl;
    }

    public ReturnPageData<VipOrder> requestEquityPage(int page, int pageSize, String equityName) {

        //timestamp
        final long timestamp = System.currentTimeMillis();
        //appID
        String appId = IapModule.Companion.getInstance().getAppId();
        //userID
        String userId = IapModule.Companion.getInstance().getUserId();
        // A logged-out user is not refused here. The id is signed and sent as an empty string.
        if (userId == null) {
            userId = "";
        }

        // Every value is signed as a string. For example, page 2 and pageSize 20 are signed as "2"
        // and "20", while the filler writes them as JSON numbers.
        SortedMap<String, String> params = MapsKt.toSortedMap(
                MapsKt.mapOf(
                        TuplesKt.to("equityId", ""),
                        TuplesKt.to("timestamp", String.valueOf(timestamp)),
                        TuplesKt.to("appId", appId),
                        TuplesKt.to("userId", userId),
                        TuplesKt.to("page", String.valueOf(page)),
                        TuplesKt.to("pageSize", String.valueOf(pageSize))
                )
        );
        String signature = SignatureUtil.Companion.sign(params);
        return DownloadRequest.request(equityPageUrl
                , new EquityPageParamsFiller(timestamp, signature, appId, userId, page, pageSize, equityName)
                , PageDataMapper.INSTANCE);
    }

    public Refund requestRefund(
            VipOrder vipOrder
            , String userName
            , String phone
            , String appName
            , int refundReason
            , String suggest
    ) {
        final long timestamp = System.currentTimeMillis();

        //appID
        String appId = IapModule.Companion.getInstance().getAppId();
        //userID
        String userId = IapModule.Companion.getInstance().getUserId();
        if (userId == null) {
            userId = "";
        }

        SortedMap<String, String> params = MapsKt.toSortedMap(
                MapsKt.mapOf(
                        TuplesKt.to("timestamp", String.valueOf(timestamp)),
                        TuplesKt.to("appId", appId),
                        TuplesKt.to("userId", userId)
                )
        );
        String signature = SignatureUtil.Companion.sign(params);
        // The user id is appended to the refund URL path as well as signed, so an empty id calls
        // refundUrl unchanged.
        return DownloadRequest.request(refundUrl + userId
                , new RefundParamsFiller(timestamp, signature, appId, vipOrder, userName, phone, appName, refundReason, suggest)
                , RefundResultMapper.INSTANCE
        );
    }
}
