/*
 * Describes an operation event as optional public fields, covering source and target positions,
 * module and duration, and turns the set ones into a Bundle under a fixed name and id. It is
 * filled directly or via setName, then sent through toLoggable.
 */
package app.analytics.event;

import android.os.Bundle;

public class OperationEvent extends AnalyticsEvent {
    // 事件名称
    public String name;

    // 动作
    public String action;

    // App包名
    public String packageName;

    // 前一个App包名
    public String fromSource;

    // 目标App包名 或者 页面
    public String toDestination;

    // 请求网址
    public String url;

    // 结果代码
    public String resultCode;

    // 事件类别
    public String category;

    // 事件类型
    public String type;

    // 触发方式
    public String trigger;

    // 事件样式
    public String style;

    // 持续时间
    public Long duration;

    // 容器
    public String container;

    // 源地位置
    public String fromPosition;

    // 源地位置Y坐标
    public Integer fromPositionY;

    // 源地位置X坐标
    public Integer fromPositionX;

    // 目标地位置
    public String toPosition;

    // 目标地位置Y坐标
    public Integer toPositionY;

    // 目标地位置X坐标
    public Integer toPositionX;

    // 模块Id
    public Integer moduleId;

    // 模块名称
    public String moduleName;

    @Override
    public String getEventName() {
        // Name and id are fixed constants shared by every OperationEvent.
        return "XALEX_OPERATION";
    }

    @Override
    public int getEventId() {
        return 67244405;
    }

    @Override
    public Bundle toBundle() {
        // Each String field is added only when non-null and non-empty, each numeric field only
        // when non-null; an absent key means the field was not set.
        Bundle bundle = new Bundle();
        if (action != null && !action.isEmpty()) {
            bundle.putString("action_s", action);
        }
        if (category != null && !category.isEmpty()) {
            bundle.putString("category_s", category);
        }
        if (fromSource != null && !fromSource.isEmpty()) {
            bundle.putString("from_source_s", fromSource);
        }

        if (fromPosition != null && !fromPosition.isEmpty()) {
            bundle.putString("from_position_s", fromPosition);
        }

        // From and to coordinates are independent: setting fromPositionX without fromPositionY
        // sends only from_position_x_l.
        if (fromPositionX != null) {
            bundle.putInt("from_position_x_l", fromPositionX);
        }

        if (fromPositionY != null) {
            bundle.putInt("from_position_y_l", fromPositionY);
        }

        if (container != null && !container.isEmpty()) {
            bundle.putString("container_s", container);
        }

        // moduleId is unboxed by putInt after the null test, so 0 is sent as a real value.
        if (moduleId != null) {
            bundle.putInt("module_id_l", moduleId);
        }

        if (moduleName != null && !moduleName.isEmpty()) {
            bundle.putString("module_name_s", moduleName);
        }
        if (name != null && !name.isEmpty()) {
            bundle.putString("name_s", name);
        }
        // packageName goes to package_s, the same key ClickEvent and PaymentEvent use.
        if (packageName != null && !packageName.isEmpty()) {
            bundle.putString("package_s", packageName);
        }
        if (resultCode != null && !resultCode.isEmpty()) {
            bundle.putString("result_code_s", resultCode);
        }
        if (toDestination != null && !toDestination.isEmpty()) {
            bundle.putString("to_destination_s", toDestination);
        }

        if (toPosition != null && !toPosition.isEmpty()) {
            bundle.putString("to_position_s", toPosition);
        }

        if (toPositionX != null) {
            bundle.putInt("to_position_x_l", toPositionX);
        }

        if (toPositionY != null) {
            bundle.putInt("to_position_y_l", toPositionY);
        }

        if (trigger != null && !trigger.isEmpty()) {
            bundle.putString("trigger_s", trigger);
        }
        if (type != null && !type.isEmpty()) {
            bundle.putString("type_s", type);
        }
        if (url != null && !url.isEmpty()) {
            bundle.putString("url_s", url);
        }
        if (style != null && !style.isEmpty()) {
            bundle.putString("style_s", style);
        }
        // duration is a Long and uses putLong, while the Integer fields use putInt; both share the
        // _l suffix.
        if (duration != null) {
            bundle.putLong("duration_l", duration);
        }
        // An event with no fields set returns an empty Bundle, which send still logs under this
        // event's id.
        return bundle;
    }

    /**
     * Returns this so setName can open a chain that ends in toLoggable.
     */
    public OperationEvent setName(String name) {
        this.name = name;
        return this;
    }
}
