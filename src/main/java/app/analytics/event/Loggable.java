package app.analytics.event;

/**
 * 可记录事件接口
 *
 * 提供统一的事件记录能力
 */
public interface Loggable {
    /** 发送事件 */
    void send();
}
