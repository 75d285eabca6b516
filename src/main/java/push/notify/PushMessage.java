/*
 * Holds one push message as plain mutable fields, filled by PushMessageMapper or built locally,
 * and read by the notification styles. Unset strings stay null and messageType stays 0, which
 * matches no registered style, so such a message is dropped by the dispatcher.
 */
package push.notify;

public class PushMessage {
    /**
     * 通知标题
     */
    public String title = null;

    /**
     * 图标
     */
    public String icon = null;

    /**
     * 大图片
     */
    public String bigImage = null;

    /**
     * 具体描述
     */
    public String description = null;

    /**
     * 推送类型
     */
    public int messageType = 0;

    /**
     * When non-null, the styles build an ACTION_VIEW intent for this address; when null, they
     * target the forwarding activity instead.
     */
    public String url = null;

    public String getUrl() {
        return url;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The url field is left out of this text.
        return "AppMsg{" +
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", bigImage='" + bigImage + '\'' +
                ", description='" + description + '\'' +
                ", messageType=" + messageType +
                '}';
    }
}
