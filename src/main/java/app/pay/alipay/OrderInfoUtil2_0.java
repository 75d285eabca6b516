package app.pay.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads an Alipay order string ("k1=v1&k2=v2", values URL-encoded) back into its parameters.
 */
public final class OrderInfoUtil2_0 {

    private OrderInfoUtil2_0() {
    }

    public static Map<String, String> buildOrderParamMap(String orderInfo) {
        Map<String, String> params = new LinkedHashMap<>();
        if (orderInfo == null || orderInfo.length() == 0) {
            return params;
        }
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            try {
                value = URLDecoder.decode(value, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // keep the raw value
            }
            params.put(pair.substring(0, eq), value);
        }
        return params;
    }
}
