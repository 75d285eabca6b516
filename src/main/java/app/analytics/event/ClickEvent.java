/*
 * Describes a click as a set of optional public fields and turns them into a Bundle under the
 * fixed name and id below. Callers fill fields directly or through the chaining setters, then call
 * toLoggable and send. Only fields that hold a value become keys, so an unset field is absent from
 * the bundle rather than present as null or empty.
 */
package app.analytics.event;

import android.os.Bundle;

/**
 * 点击事件
 *
 * 用于统计用户的点击操作
 */
public class ClickEvent extends AnalyticsEvent {
    // App包名
    public String packageName;

    // 事件名称
    public String name;

    // 事件文本
    public String text;

    // 前一个App包名
    public String fromSource;

    // 前一个页面
    public String fromPage;

    // 点击目标 App包名 或者 页面
    public String toDestination;

    // 事件ID
    public String id;

    // 事件类别
    public String category;

    // 事件类型
    public String type;

    // 网站URI链接
    public String url;

    // 输入语言
    public String inputLanguage;

    // 事件标记
    public String flag;

    // 触发场景
    public String trigger;

    // 事件样式
    public String style;

    // 事件动画
    public String animation;

    // 结果代码
    public String resultCode;

    // 容器
    public String container;

    // 点击位置
    public String position;

    // 点击位置X坐标
    public Integer positionX;

    // 点击位置y坐标
    public Integer positionY;

    // 选中位置
    public Integer selectionPosition;

    /**
     * Name and id are constants, so every ClickEvent reports under the same event whatever its
     * field values.
     */
    @Override
    public String getEventName() {
        return "XALEX_CLICK";
    }

    @Override
    public int getEventId() {
        return 67262581;
    }

    @Override
    public Bundle toBundle() {
        // Keys end in _s for strings and _l for the Integer fields, which are stored with putInt;
        // every key is distinct, so the order of the puts does not change the result.
        Bundle bundle = new Bundle();
        // String fields are skipped when null or empty, e.g. trigger = "" adds no trigger_s key.
        if (trigger != null && !trigger.isEmpty()) {
            bundle.putString("trigger_s", trigger);
        }
        if (fromPage != null && !fromPage.isEmpty()) {
            bundle.putString("from_page_s", fromPage);
        }
        // Integer fields are only null-checked, so 0 or a negative value is still sent; unboxing
        // happens only after the null test.
        if (selectionPosition != null) {
            bundle.putInt("selection_position_l", selectionPosition);
        }
        if (inputLanguage != null && !inputLanguage.isEmpty()) {
            bundle.putString("input_language_s", inputLanguage);
        }
        if (id != null && !id.isEmpty()) {
            bundle.putString("id_s", id);
        }
        if (resultCode != null && !resultCode.isEmpty()) {
            bundle.putString("result_code_s", resultCode);
        }
        if (toDestination != null && !toDestination.isEmpty()) {
            bundle.putString("to_destination_s", toDestination);
        }
        if (url != null && !url.isEmpty()) {
            bundle.putString("url_s", url);
        }
        if (positionY != null) {
            bundle.putInt("position_y_l", positionY);
        }
        if (positionX != null) {
            bundle.putInt("position_x_l", positionX);
        }
        // packageName is written under package_s, not package_name_s.
        if (packageName != null && !packageName.isEmpty()) {
            bundle.putString("package_s", packageName);
        }
        if (position != null && !position.isEmpty()) {
            bundle.putString("position_s", position);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString("category_s", category);
        }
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
        return bundle;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * ClickEvent().setName(n).setFlag(f).toLoggable().send().
     */
    public ClickEvent setFlag(String flag) {
        this.flag = flag;
        return this;
    }

    public ClickEvent setName(String name) {
        this.name = name;
        return this;
    }
}
