/*
 * Lists the message kinds the push layer handles, each with the integer code that arrives in
 * PushMessage.messageType and keys the style registry.
 */
package push.notify;

public enum NotificationType {

    NOTIFICATION(344),
    NOTIFICATION_2000(2000),
    NOTIFICATION_2001(2001),
    NOTIFICATION_2002(2002),
    CUSTOMIZE_TWO(3001),

    Template(4001),
    TemplateMakeFinish(4002),
    AlbumUpload(5001),
    ;

    public int code;

    NotificationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
