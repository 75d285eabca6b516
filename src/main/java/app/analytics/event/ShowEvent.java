/*
 * Describes a show event as optional public fields and converts the set ones into a Bundle under a
 * fixed name and id; setName returns this for chaining.
 */
package app.analytics.event;

import android.os.Bundle;

public class ShowEvent extends AnalyticsEvent {
    // 事件标记
    public String flag;

    // 事件类型
    public String type;

    // 事件文本
    public String text;

    // 事件名字
    public String name;

    // 前一个App包名
    public String fromSource;

    // 事件样式
    public String style;

    // 显示位置
    public String container;

    // 事件动画
    public String animation;

    // 事件间隔
    public Integer interval;

    // 事件持续时间
    public Integer duration;

    @Override
    public String getEventName() {
        // Fixed name and id for every ShowEvent.
        return "XALEX_SHOW";
    }

    @Override
    public int getEventId() {
        return 67240565;
    }

    @Override
    public Bundle toBundle() {
        // Every key is distinct, so the order of the checks does not matter.
        Bundle bundle = new Bundle();
        // String fields are skipped when null or empty.
        if (flag != null && !flag.isEmpty()) {
            bundle.putString("flag_s", flag);
        }
        if (text != null && !text.isEmpty()) {
            bundle.putString("text_s", text);
        }
        if (fromSource != null && !fromSource.isEmpty()) {
            bundle.putString("from_source_s", fromSource);
        }
        if (type != null && !type.isEmpty()) {
            bundle.putString("type_s", type);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString("name_s", name);
        }
        if (animation != null && !animation.isEmpty()) {
            bundle.putString("animation_s", animation);
        }
        if (container != null && !container.isEmpty()) {
            bundle.putString("container_s", container);
        }
        if (style != null && !style.isEmpty()) {
            bundle.putString("style_s", style);
        }
        // duration and interval are Integers stored with putInt under _l keys and sent whenever
        // non-null, including 0.
        if (duration != null) {
            bundle.putInt("duration_l", duration);
        }
        if (interval != null) {
            bundle.putInt("interval_l", interval);
        }
        return bundle;
    }

    /**
     * Returns this, e.g. new ShowEvent().setName(n).toLoggable().send().
     */
    public ShowEvent setName(String name) {
        this.name = name;
        return this;
    }
}
