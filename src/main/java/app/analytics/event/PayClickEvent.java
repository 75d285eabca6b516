/*
 * Describes a click in a payment flow as nine optional public fields and converts the set ones
 * into a Bundle under a fixed name and id; setName and setGuideType return this for chaining.
 */
package app.analytics.event;

import android.os.Bundle;

public class PayClickEvent extends AnalyticsEvent {
    // 事件名字
    public String name;

    // 付费渠道
    public String payCategory;

    // 付费样式
    public String payStyle;

    // 前一个App包名
    public String fromSource;

    // 引导类型
    public String guideType;

    // 事件标记
    public String flag;

    // 支付金额
    public Double amount;

    // 结果代码
    public String resultCode;

    // 引导弹窗的容器
    public String guideContainer;

    @Override
    public String getEventName() {
        // Fixed name and id for every PayClickEvent.
        return "XALEX_IAP_PAY_CLICK";
    }

    @Override
    public int getEventId() {
        return 84024437;
    }

    @Override
    public Bundle toBundle() {
        // Keys are distinct, so the put order has no effect on the result.
        Bundle bundle = new Bundle();
        // amount is a Double, null-checked only and stored with putDouble under amount_d, so 0.0
        // is still sent.
        if (amount != null) {
            bundle.putDouble("amount_d", amount);
        }
        // Each String field is skipped when null or empty.
        if (resultCode != null && !resultCode.isEmpty()) {
            bundle.putString("result_code_s", resultCode);
        }
        if (payCategory != null && !payCategory.isEmpty()) {
            bundle.putString("pay_category_s", payCategory);
        }
        if (flag != null && !flag.isEmpty()) {
            bundle.putString("flag_s", flag);
        }
        if (fromSource != null && !fromSource.isEmpty()) {
            bundle.putString("from_source_s", fromSource);
        }
        if (guideType != null && !guideType.isEmpty()) {
            bundle.putString("guide_type_s", guideType);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString("name_s", name);
        }
        if (guideContainer != null && !guideContainer.isEmpty()) {
            bundle.putString("guide_container_s", guideContainer);
        }
        if (payStyle != null && !payStyle.isEmpty()) {
            bundle.putString("pay_style_s", payStyle);
        }
        return bundle;
    }

    /**
     * Both setters return this, e.g. new
     * PayClickEvent().setName(n).setGuideType(g).toLoggable().send().
     */
    public PayClickEvent setName(String name) {
        this.name = name;
        return this;
    }

    public PayClickEvent setGuideType(String guideType) {
        this.guideType = guideType;
        return this;
    }
}
