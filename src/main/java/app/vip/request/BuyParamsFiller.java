/*
 * Builds the JSON body of a buy request. It writes the signed values captured by
 * CyclePayRequester.buyGood, a timestamp taken at fill time and the nested device object
 * baseParam, then copies every entry of params over the top. Each instance serves one purchase and
 * its fields are final.
 */
package app.vip.request;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.equity.GoodAndType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyParamsFiller extends Lambda implements Function1 {
    public final String appId;
    public final String signature;
    public final String userId;
    public final String channelId;
    public final GoodAndType goodType;
    public final JSONObject baseParam;
    public final Map<String, String> params;

    public BuyParamsFiller(String appId, String signature, String userId, String channelId, GoodAndType goodType, JSONObject baseParam, Map<String, String> params) {
        super(1);
        this.appId = appId;
        this.signature = signature;
        this.userId = userId;
        this.channelId = channelId;
        this.goodType = goodType;
        this.baseParam = baseParam;
        this.params = params;
    }

    public final void fillBuyParams(JSONObject it) {
        try {
            it.put("appId", this.appId);
            it.put("signature", this.signature);
            it.put("userId", this.userId);
            it.put("channelId", this.channelId);
            // goodType must be non-null, because its good id is read here at fill time and not at
            // construction.
            it.put("goodsId", this.goodType.getGoodId());
            it.put("timestamp", System.currentTimeMillis());
            it.put("baseParam", this.baseParam);
            // Later puts win. When params holds appId, userId, channelId, goodsId or timestamp,
            // these lines replace the earlier values with the string values from params, so the
            // body ends with what was signed. Extra keys such as cycleGoodsId are added as new
            // fields.
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                it.put(next.getKey(), next.getValue());
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o) {
        fillBuyParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
