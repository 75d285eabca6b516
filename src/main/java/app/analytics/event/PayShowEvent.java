/*
 * Describes the showing of a payment view as optional public fields and converts the set ones into
 * a Bundle under a fixed name and id. Most fields also have a setter that returns this, so callers
 * can build an event in one chain and finish with toLoggable and send.
 */
package app.analytics.event;

import android.os.Bundle;

public class PayShowEvent extends AnalyticsEvent {
    // 事件名字
    public String name;

    // 支付金额
    public Double amount;

    // 前一个App包名
    public String fromSource;

    // 事件标记
    public String flag;

    // 引导弹窗的容器
    public String guideContainer;

    // 引导弹窗的样式
    public String guideStyle;

    // 支付类型
    public String payType;

    // 付费渠道
    public String payCategory;

    // 策略ID
    public String strategyId;

    // 支付时长
    public Long payDuration;

    // 结果代码
    public String resultCode;

    // 详情
    public String detail;

    // 附加信息
    public String extra;

    // 权益名称
    public String equityName;

    // 价格列表
    public String prices;

    @Override
    public String getEventName() {
        // Fixed name and id for every PayShowEvent.
        return "XALEX_IAP_PAY_SHOW";
    }

    @Override
    public int getEventId() {
        return 84025205;
    }

    @Override
    public Bundle toBundle() {
        // Every key below is distinct, so the order of the checks does not change the bundle.
        Bundle bundle = new Bundle();
        // amount and payDuration are only null-checked, so 0 is sent; amount uses putDouble under
        // amount_d and payDuration putLong under pay_duration_l.
        if (amount != null) {
            bundle.putDouble("amount_d", amount);
        }
        // Most String fields are dropped when null or empty.
        if (flag != null && !flag.isEmpty()) {
            bundle.putString("flag_s", flag);
        }
        if (fromSource != null && !fromSource.isEmpty()) {
            bundle.putString("from_source_s", fromSource);
        }
        if (payType != null && !payType.isEmpty()) {
            bundle.putString("pay_type_s", payType);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString("name_s", name);
        }
        if (guideContainer != null && !guideContainer.isEmpty()) {
            bundle.putString("guide_container_s", guideContainer);
        }
        if (guideStyle != null && !guideStyle.isEmpty()) {
            bundle.putString("guide_style_s", guideStyle);
        }
        if (payDuration != null) {
            bundle.putLong("pay_duration_l", payDuration);
        }
        // Unlike the other String fields, payCategory and strategyId are checked only for null, so
        // an empty string is still written, e.g. setPayCategory("") yields pay_category_s = "".
        if (payCategory != null) {
            bundle.putString("pay_category_s", payCategory);
        }
        if (strategyId != null) {
            bundle.putString("strategy_id_s", strategyId);
        }
        if (resultCode != null && !resultCode.isEmpty()) {
            bundle.putString("result_code_s", resultCode);
        }
        if (detail != null && !detail.isEmpty()) {
            bundle.putString("detail_s", detail);
        }
        if (extra != null && !extra.isEmpty()) {
            bundle.putString("extra_s", extra);
        }
        if (equityName != null && !equityName.isEmpty()) {
            bundle.putString("equity_name_s", equityName);
        }
        // prices is a single String, sent as is under prices_s with no parsing.
        if (prices != null && !prices.isEmpty()) {
            bundle.putString("prices_s", prices);
        }
        return bundle;
    }

    /**
     * Setters assign and return this; passing null clears a field so its key is left out of the
     * next toBundle call.
     */
    public PayShowEvent setGuideContainer(String guideContainer) {
        this.guideContainer = guideContainer;
        return this;
    }

    public PayShowEvent setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public PayShowEvent setName(String name) {
        this.name = name;
        return this;
    }

    public PayShowEvent setPayCategory(String payCategory) {
        this.payCategory = payCategory;
        return this;
    }

    /**
     * Takes a boxed Long so null can mean not set.
     */
    public PayShowEvent setPayDuration(Long payDuration) {
        this.payDuration = payDuration;
        return this;
    }

    public PayShowEvent setStrategyId(String strategyId) {
        this.strategyId = strategyId;
        return this;
    }

    public PayShowEvent setPayType(String payType) {
        this.payType = payType;
        return this;
    }

    public PayShowEvent setResultCode(String resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public PayShowEvent setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public PayShowEvent setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public PayShowEvent setEquityName(String equityName) {
        this.equityName = equityName;
        return this;
    }

    public PayShowEvent setPrices(String prices) {
        this.prices = prices;
        return this;
    }
}
