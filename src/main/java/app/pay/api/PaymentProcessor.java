/*
 * Lists product ids and builds an EquityGroup from a list of Equity items.
 */
package app.pay.api;

import java.util.List;

import app.equity.Equity;
import app.equity.EquityGroup;

public interface PaymentProcessor {
    // 产品列表
    List<String> getProductIds();

    // 构建支付
    EquityGroup buildPayment(List<Equity> equities);
}
