/*
 * Describes a payment attempt or result as optional public fields and converts them into a Bundle
 * under a fixed name and id. Most fields have a chaining setter, and the conversion applies two
 * different presence rules plus one key shared by two fields, so the notes in toBundle matter when
 * adding or reordering fields.
 */
package app.analytics.event;

import android.os.Bundle;

public class PaymentEvent extends AnalyticsEvent {
    // 事件名字
    public String name;

    // 支付提交的目标App包名
    public String packageName;

    // 支付金额
    public Double amount;

    // 支付类型
    public String payType;

    // 付费渠道
    public String payCategory;

    // 前一个App包名
    public String fromSource;

    // 支付方式
    public String payMethod;

    // 结果代码
    public String resultCode;

    // 支付样式
    public String payStyle;

    // 价格
    public String price;

    // 策略ID
    public String strategyId;

    // 耗时
    public Long take;

    // 事件标记
    public String flag;

    // 购买场景
    public String buyScene;

    // 商品ID
    public String goodsId;

    // 货币类型
    public String currencyType;

    // 状态
    public String status;

    @Override
    public String getEventName() {
        // Fixed name and id for every PaymentEvent.
        return "XALEX_IAP_PAYMENT";
    }

    @Override
    public int getEventId() {
        return 84024693;
    }

    @Override
    public Bundle toBundle() {
        // Two presence rules apply: fromSource, name, packageName, resultCode, payType, payStyle,
        // buyScene, goodsId, currencyType and status are skipped when null or empty, while
        // payMethod, strategyId, flag, payCategory and price are skipped only when null, so an
        // empty string is still sent.
        Bundle bundle = new Bundle();
        // amount goes in with putDouble under amount_d whenever it is non-null, including 0.0.
        if (amount != null) {
            bundle.putDouble("amount_d", amount);
        }
        if (fromSource != null && !fromSource.isEmpty()) {
            bundle.putString("from_source_s", fromSource);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString("name_s", name);
        }
        if (packageName != null && !packageName.isEmpty()) {
            bundle.putString("package_s", packageName);
        }
        if (resultCode != null && !resultCode.isEmpty()) {
            bundle.putString("result_code_s", resultCode);
        }
        // The payMethod put below must stay after this one; swapping them would let payType win
        // over payMethod.
        if (payType != null && !payType.isEmpty()) {
            bundle.putString("pay_type_s", payType);
        }
        if (payStyle != null && !payStyle.isEmpty()) {
            bundle.putString("pay_style_s", payStyle);
        }
        // payMethod 与 payType 共用 pay_type_s 键，设置时覆盖 payType
        if (payMethod != null) {
            // Even an empty payMethod replaces payType here, e.g. payType "A" and payMethod ""
            // send pay_type_s = "".
            bundle.putString("pay_type_s", payMethod);
        }
        if (strategyId != null) {
            bundle.putString("strategy_id_s", strategyId);
        }
        // take is a Long, stored with putLong under take_l; 0 is sent since only null is tested.
        if (take != null) {
            bundle.putLong("take_l", take);
        }
        if (flag != null) {
            bundle.putString("flag_s", flag);
        }
        if (payCategory != null) {
            bundle.putString("pay_category_s", payCategory);
        }
        // price is sent as a String, unparsed and separate from the numeric amount.
        if (price != null) {
            bundle.putString("price_s", price);
        }
        if (buyScene != null && !buyScene.isEmpty()) {
            bundle.putString("buy_scene_s", buyScene);
        }
        if (goodsId != null && !goodsId.isEmpty()) {
            bundle.putString("goods_id_s", goodsId);
        }
        if (currencyType != null && !currencyType.isEmpty()) {
            bundle.putString("currency_type_s", currencyType);
        }
        if (status != null && !status.isEmpty()) {
            bundle.putString("status_s", status);
        }
        return bundle;
    }

    /**
     * Setters assign and return this for chaining; null clears the field so its key is omitted.
     */
    public PaymentEvent setAmount(Double amount) {
        this.amount = amount;
        return this;
    }

    public PaymentEvent setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public PaymentEvent setFromSource(String fromSource) {
        this.fromSource = fromSource;
        return this;
    }

    public PaymentEvent setName(String name) {
        this.name = name;
        return this;
    }

    public PaymentEvent setPayCategory(String payCategory) {
        this.payCategory = payCategory;
        return this;
    }

    public PaymentEvent setPayMethod(String payMethod) {
        this.payMethod = payMethod;
        return this;
    }

    public PaymentEvent setPrice(String price) {
        this.price = price;
        return this;
    }

    public PaymentEvent setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public PaymentEvent setStrategyId(String strategyId) {
        this.strategyId = strategyId;
        return this;
    }

    /**
     * take and amount use boxed types so null can mean not set.
     */
    public PaymentEvent setTake(Long take) {
        this.take = take;
        return this;
    }

    public PaymentEvent setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PaymentEvent setBuyScene(String buyScene) {
        this.buyScene = buyScene;
        return this;
    }

    public PaymentEvent setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public PaymentEvent setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
        return this;
    }

    public PaymentEvent setStatus(String status) {
        this.status = status;
        return this;
    }
}
