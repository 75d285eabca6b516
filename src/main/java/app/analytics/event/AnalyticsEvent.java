/*
 * Base for analytics events: subclasses supply a name, a numeric id and a parameter Bundle, and
 * toLoggable wraps them in a BundleEvent that can be sent.
 */
package app.analytics.event;

import android.os.Bundle;

/**
 * 分析事件基类
 *
 * 所有事件类都应继承此类并实现抽象方法。
 * 提供 Bundle 转换方法。
 */
public abstract class AnalyticsEvent {
    /** 实现类提供事件名称 */
    public abstract String getEventName();

    /** 实现类提供事件ID */
    public abstract int getEventId();

    /** 实现类返回 Bundle 参数 */
    public abstract Bundle toBundle();

    /** 转换为可记录事件 */
    public final Loggable toLoggable() {
        // toBundle is called only once here and the returned Loggable keeps that bundle, so fields
        // set later are not sent; name and id, by contrast, are read from this event on each call.
        Bundle bundle = toBundle();
        return new BundleEvent(bundle) {
            @Override
            public String getEventName() {
                return AnalyticsEvent.this.getEventName();
            }

            @Override
            public int getEventId() {
                return AnalyticsEvent.this.getEventId();
            }
        };
    }
}
