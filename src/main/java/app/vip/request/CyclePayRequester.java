/*
 * Implements the three PayRequester calls against a payment backend. Each call reads the app and
 * user ids from IapModule and, where needed, signs a parameter map with SignatureUtil. It then
 * hands a URL, a filler that writes the JSON fields and a result mapper to
 * DownloadRequest.request, and returns what that yields. The only instance state is the configured
 * URLs and an optional URL provider, all set by the constructor.
 */
package app.vip.request;

import android.os.Build;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.event.EventLogger;
import app.cloud.PayUrlProvider;
import app.equity.Equity;
import app.equity.GoodAndType;
import app.iap.IapModule;
import app.net.http2.DownloadRequest;
import app.signature.SignatureUtil;

import app.core.AppContext;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;

public final class CyclePayRequester implements PayRequester {
    public String equitiesUrl;
    public String userEquitiesUrl;
    public PayUrlProvider urlBuilder;

    public CyclePayRequester(PayUrlProvider urlBuilder, String equitiesUrl, String buyUrl, String allEquitiesUrl) {
        String str = equitiesUrl;
        // Null URLs become empty strings, so fetchEquities gets a non-null URL and
        // fetchAllEquities never concatenates the text null.
        this.equitiesUrl = equitiesUrl != null ? str : "";
        this.userEquitiesUrl = allEquitiesUrl != null ? allEquitiesUrl : "";
        this.urlBuilder = urlBuilder;
    }

    /**
     * Kotlin default-argument constructor: each set bit of mask (1, 2, 4, 8) leaves that argument
     * out, which stands for null.
     */
    public CyclePayRequester(PayUrlProvider urlBuilder, String equitiesUrl, String buyUrl, String allEquitiesUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : urlBuilder, (mask & 2) != 0 ? null : equitiesUrl,
                (mask & 4) != 0 ? null : buyUrl, (mask & 8) != 0 ? null : allEquitiesUrl);
    }

    /**
     * 先获取权益
     *
     * @return {@link JSONArray} 权益列表
     */
    @Override
    public JSONArray fetchEquities() {
        // Sends appId and userId only, with no signature. JsonArrayMapper turns the reply into a
        // JSONArray.
        return DownloadRequest.request(equitiesUrl, AuthParamsFiller.INSTANCE, JsonArrayMapper.INSTANCE);
    }

    /**
     * 每次兑换单个权益
     *
     * @param goodType  商品类别
     * @param channelId 渠道号
     */
    @Override
    public String buyGood(GoodAndType goodType, String channelId) {
        EventLogger.logInfo("buy: goodTypeName = " + goodType.getGoodTypeName(), "VipCyclePayRequester");
        //App号
        String appId = IapModule.Companion.getInstance().getAppId();
        //用户Id
        String userId = IapModule.Companion.getInstance().getUserId();
        // A missing or empty user id ends the purchase before any request is sent, and the method
        // returns null.
        if (userId == null || userId.length() == 0) {
            EventLogger.logInfo("buyGoodPerRequest: 没有用户信息，要先登录", "VipCyclePayRequester");
            return null;
        }
        //timestamp
        final long timestamp = System.currentTimeMillis();
        String bindGoodId = goodType.getBindGoodId();
        // These six entries are the signed ones. The timestamp is signed as its decimal string,
        // and a null bind good id is signed as an empty string.
        Map<String, String> params = (Map<String, String>) MapsKt.hashMapOf(
                TuplesKt.to("appId", appId), //appId
                TuplesKt.to("userId", userId),
                TuplesKt.to("channelId", channelId),
                TuplesKt.to("goodsId", goodType.getGoodId()), //购买商品的唯一标识
                TuplesKt.to("timestamp", String.valueOf(timestamp)),
                TuplesKt.to("cycleGoodsId", bindGoodId == null ? "" : bindGoodId)
        );
        MapsKt.toSortedMap(params);

        // baseParam describes the client and device and is sent as a nested object. It is not part
        // of the signed map.
        JSONObject baseParam = new JSONObject();
        try {
            String clientId = AppContext.getClientId();//fetchClientId
            baseParam.put("clientId", clientId == null ? "" : clientId);
            String channel = AppContext.getChannel();//fetchChannel
            baseParam.put("channelId", channel == null ? "" : channel);
            baseParam.put("versionCode", AppContext.getVersionCode());
            baseParam.put("versionName", AppContext.getVersionName());
            baseParam.put("model", Build.MODEL);
            baseParam.put("packageName", AppContext.getContext().getPackageName());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        String signature = SignatureUtil.Companion.sign(params);
        PayUrlProvider urlBuilder = this.urlBuilder;
        // With no provider, or with a provider that returns null, the request goes to an empty
        // URL.
        String temp = urlBuilder == null ? null : urlBuilder.getBuyUrl(goodType);
        if (temp == null) {
            temp = "";
        }
        EventLogger.logInfo("buy: 预请求url为： " + temp + " ", "VipCyclePayRequester");
        return DownloadRequest.request(temp
                , new BuyParamsFiller(appId, signature, userId, channelId, goodType, baseParam, params)
                , StringResultMapper.INSTANCE);
    }


    @Override
    public List<Equity> fetchAllEquities() {
        // A logged-out user gets null and no request is made.
        boolean isLogin = IapModule.Companion.getInstance().isLogin();
        if (!isLogin) {
            return null;
        }

        EventLogger.logWarning("requestAllEquities:begin", "VipCyclePayRequester");
        String appId = IapModule.Companion.getInstance().getAppId();
        final long timestamp = System.currentTimeMillis();
        //用户Id
        String userId = IapModule.Companion.getInstance().getUserId();
        if (userId == null) {
            userId = "";
        }

        String userKey = "userId==" + userId;
        // Only appId and timestamp are signed here. The user id travels in the URL path, appended
        // to userEquitiesUrl, and a null id appends nothing.
        SortedMap<String, String> params = MapsKt.toSortedMap(
                MapsKt.mapOf(
                        TuplesKt.to("appId", appId),
                        TuplesKt.to("timestamp", String.valueOf(timestamp))
                )
        );
        String signature = SignatureUtil.Companion.sign(params);
        // SignParamsFiller writes the same timestamp that was signed, and EquityListMapper turns
        // the reply into the equity list.
        return DownloadRequest.request(userEquitiesUrl + userId
                , new SignParamsFiller(timestamp, signature, appId)
                , EquityListMapper.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
