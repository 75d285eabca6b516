/*
 * Sets up push delivery. init creates a fresh PushDispatcher with the given listener, starts
 * ReportManager and registers a PushTask with it. When the task's prepare is called, it copies a
 * PushMessage and its PushOptions into a MessageHead and PushMsg and sends them through the static
 * dispatcher. A later init replaces the dispatcher, and exceptions from start or registration are
 * only printed.
 */
package app.push;

import android.content.Context;

import app.push.listener.MessageListener;
import app.push.message.PushMessage;
import app.push.message.PushOptions;
import app.push.store.PushTask;
import app.report5.ReportManager;

public class PushManager {

    public static PushDispatcher dispatcher;

    public static PushDispatcher getDispatcher() {
        return dispatcher;
    }

    public static void init(int flag, int appId, int typeCount, String mUrl, MessageListener listener) {

        // Assigned before ReportManager starts, so dispatcher is set even when the try block
        // fails.
        dispatcher = new PushDispatcher();
        dispatcher.setListener(listener);

        try {
             ReportManager.start(flag, appId, typeCount, mUrl);
            ReportManager.registerListener(new PushTask() {

                @Override
                public int[] resolveTypes() {
                    // Returns typeCount zeros, for example {0, 0, 0} for 3.
                    return new int[typeCount];
                }

                @Override
                public void prepare(PushMessage message, PushOptions options, Context context) {
                    PushMsg pushMsg = new PushMsg();
                    MessageHead head = new MessageHead();
                    // Fields are paired by code, not by name: status takes priority, serverTime
                    // takes readTime, module takes status and contactId takes extras.
                    head.setLocalMsgId(message.rowId);
                    head.setRemoteMsgId(message.msgId);
                    head.setContactId(message.extras);
                    head.setRemoteMsgTime(message.sendTime);
                    head.setMsgBody(message.content);
                    head.setStatus(message.priority);
                    head.setServerTime(message.readTime);
                    head.setModule(message.status);
                    head.setMsgType(message.type);
                    head.setMsgExpire(message.ttl);
                    pushMsg.setHead(head);
                    // The options also cross names: title takes the channel, icon the title,
                    // description the sound, messageType the priority and url the category.
                    pushMsg.setTitle(options.getChannel());
                    pushMsg.setIcon(options.getTitle());
                    pushMsg.setBigImage(options.getImageUrl());
                    pushMsg.setDescription(options.getSound());
                    pushMsg.setMessageType(options.getPriority());
                    pushMsg.setUrl(options.getCategory());
                    // Reads the static field at call time, so messages go to the dispatcher of the
                    // most recent init.
                    getDispatcher().dispatch(pushMsg);
                }

                @Override
                public void deliver(PushMessage message, PushOptions options, Context context) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
