/*
 * Mutable push message body that PushManager fills and sends through PushDispatcher to a
 * MessageListener. Every field starts as null, or 0 for messageType, until its setter runs. head
 * has a setter but no getter, so readers use the public field. toString prints the head through
 * MessageHead.toString but leaves out url.
 */
package app.push;

public class PushMsg {

    public MessageHead head = null; // 消息头
    public String title = null;     // 消息的标题
    public String icon = null;      // 消息的小图片
    public String bigImage = null;  // 消息的大图片
    public String description = null;// 消息的简要描述
    public int messageType = 0;     // 消息的类型
    public String url = null;       // 消息的链接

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

    public void setHead(MessageHead head) {
        this.head = head;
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
        return "PushMsg{" +
                "head=" + head +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", bigImage='" + bigImage + '\'' +
                ", description='" + description + '\'' +
                ", messageType=" + messageType +
                '}';
    }
}
