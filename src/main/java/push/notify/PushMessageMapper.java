/*
 * Copies every field of the push client's PushMsg into a new PushMessage, so code past this point
 * depends only on the local type.
 */
package push.notify;

import app.push.PushMsg;

public class PushMessageMapper {
    public static PushMessage toPushMessage(PushMsg pushMsg) {
        PushMessage message = new PushMessage();
        message.setTitle(pushMsg.getTitle());
        message.setIcon(pushMsg.getIcon());
        message.setBigImage(pushMsg.getBigImage());
        message.setDescription(pushMsg.getDescription());
        message.setMessageType(pushMsg.getMessageType());
        message.setUrl(pushMsg.getUrl());
        return message;
    }
}
