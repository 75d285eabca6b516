/*
 * Mutable header of a push message. PushManager fills it through the setters from a PushMessage,
 * and it travels inside PushMsg.head to the listener. Before any setter runs, localMsgId and
 * status are -1 and contactId is the empty string, while remoteMsgId and msgBody are null.
 */
package app.push;

public class MessageHead {

    public long localMsgId = -1L;          // 本地消息ID
    public String remoteMsgId = null;     // 消息的远程ID
    public String contactId = "";         // 会话的ID
    public long remoteMsgTime = 0;        // 消息的时间(远程时间)
    public String msgBody = null;         // 消息的内容
    public int status = -1;               // 消息的状态
    public long serverTime = 0;           // 消息的服务器时间
    public int module = 0;                // 消息所属模块

    /**
     * No initializer, so these start at 0 until their setters run.
     */
    public int msgType;      // 消息的类型
    public long msgExpire;    // 推送的消息过期时间

    public MessageHead() {
    }


    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setLocalMsgId(long localMsgId) {
        this.localMsgId = localMsgId;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setMsgBody(String msgBody) {
        this.msgBody = msgBody;
    }

    public void setMsgExpire(long msgExpire) {
        this.msgExpire = msgExpire;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setRemoteMsgId(String remoteMsgId) {
        this.remoteMsgId = remoteMsgId;
    }

    public void setRemoteMsgTime(long remoteMsgTime) {
        this.remoteMsgTime = remoteMsgTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The labels use m-prefixed names that differ from the field names, so search by field when
     * matching log output.
     */
    @Override
    public String toString() {
        return "Head{" +
                "mLocalMsgId=" + localMsgId +
                ", mRemoteMsgId='" + remoteMsgId + '\'' +
                ", mContactId='" + contactId + '\'' +
                ", mRemoteMsgTime=" + remoteMsgTime +
                ", mMsgBody='" + msgBody + '\'' +
                ", mStatus=" + status +
                ", mServerTime=" + serverTime +
                ", mModule=" + module +
                ", mMsgType=" + msgType +
                ", mMsgExpire=" + msgExpire +
                '}';
    }
}
