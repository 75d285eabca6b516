/*
 * Sends an event: send reads the subclass's name and id, passes a text dump of them and the bundle
 * to EventLogger.logWarning, then logs the id with the bundle through the shared category logger.
 */
package app.analytics.event;

import android.os.Bundle;

import app.report.event.builder.EventBuilder;
import app.report.event.builder.core.logging.api.CategoryLogger;

/**
 * Bundle 事件基类
 *
 * 所有支持 Bundle 参数的事件都应继承此类。
 */
public abstract class BundleEvent implements Loggable {
    /**
     * One logger for category "iap" is shared by every BundleEvent instance.
     */
    public static final CategoryLogger LOGGER = EventBuilder.getLogger("iap");

    public final Bundle bundle;

    public BundleEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    /** 发送事件 */
    @Override
    public final void send() {
        String eventName = getEventName();
        int eventId = getEventId();
        // 便于验证数据
        EventLogger.logWarning(
                "EventName: " + eventName + "\n" +
                "EventValue: " + eventId + "\n" +
                "Parameters: " + bundle + "\n",
                "ChatGPTXAlexLogger"
        );
        LOGGER.logEventWithBundle(eventId, bundle);
    }

    /** 事件名称（由子类实现） */
    public abstract String getEventName();

    /** 事件ID（由子类实现） */
    public abstract int getEventId();
}
