/*
 * Handles the launch intent of a notification tap: it gathers fields from the intent extras,
 * optionally replacing them with values parsed from an options payload, reports an event bundle,
 * then routes by the category string. Routing may stop when a stored message's priority matches a
 * registered id, call the registered MessageListener, or start an activity through openUrl or
 * openDeepLink. When the caller is a TransparentActivity it is finished on each path that returns
 * normally.
 */
package app.push.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;

import app.report5.ReportManager;
import app.push.codec.MessageParser;
import app.push.message.PushMessage;
import app.push.message.PushOptions;
import app.push.receiver.ListenerRegistry;
import app.push.receiver.MessageListener;
import app.push.receiver.TransparentActivity;
import app.text.StringDecoder;

public class IntentHandler {
    /**
     * Log tag for the warning emitted when the options payload fails to parse.
     */
    public static final String TAG;

    /**
     * context must be an Activity, since it is cast unconditionally; a null extras bundle skips
     * all handling apart from finishing.
     */
    public static void handleIntent(Context context) {
        Activity activity = (Activity) context;
        boolean isTransparent = activity instanceof TransparentActivity;
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            String messageId = extras.getString(StringDecoder.decode(""));
            int priority = extras.getInt(StringDecoder.decode(""));
            String category = extras.getString(StringDecoder.decode(""));
            String title = extras.getString(StringDecoder.decode(""));
            String content = extras.getString(StringDecoder.decode(""));
            String messageJson = extras.getString(StringDecoder.decode(""));
            Bundle bundle = new Bundle();
            // When an options payload is present, its parsed values replace the id, priority and
            // category read above, and a PushMessage rebuilt from separate extras replaces
            // messageJson.
            if (extras.getString(StringDecoder.decode("")) != null) {
                String rawOptions = extras.getString(StringDecoder.decode(""));
                // A null second read ends handling, finishing a transparent host first.
                if (rawOptions == null) {
                    if (isTransparent) {
                        activity.finish();
                    }
                    return;
                }
                PushOptions parseMessage = MessageParser.parseMessage(rawOptions);
                // parseMessage returns null on any parse exception; the raw payload is logged and
                // handling ends.
                if (parseMessage == null) {
                    Log.w(TAG, StringDecoder.decode("") + rawOptions + StringDecoder.decode(""));
                    if (isTransparent) {
                        activity.finish();
                    }
                    return;
                }
                messageId = parseMessage.getMessageId();
                priority = parseMessage.getPriority();
                category = parseMessage.getCategory();
                title = extras.getString(StringDecoder.decode(""));
                content = extras.getString(StringDecoder.decode(""));
                bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                PushMessage pushMessage = new PushMessage();
                pushMessage.msgId = extras.getString(StringDecoder.decode(""));
                pushMessage.extras = extras.getString(StringDecoder.decode(""));
                pushMessage.content = extras.getString(StringDecoder.decode(""));
                String sendTime = extras.getString(StringDecoder.decode(""));
                // Each numeric extra is parsed only when present; a non-numeric value throws
                // NumberFormatException out of handleIntent, since no catch surrounds these
                // parses.
                if (sendTime != null) {
                    pushMessage.sendTime = Long.parseLong(sendTime);
                }
                String status = extras.getString(StringDecoder.decode(""));
                if (status != null) {
                    pushMessage.status = Integer.parseInt(status);
                }
                String type = extras.getString(StringDecoder.decode(""));
                if (type != null) {
                    pushMessage.type = Integer.parseInt(type);
                }
                String ttl = extras.getString(StringDecoder.decode(""));
                if (ttl != null) {
                    pushMessage.ttl = Long.parseLong(ttl);
                }
                // Serialising here lets the stored-priority check below run the same way as when
                // messageJson came directly from the extras.
                messageJson = pushMessage.toJson();
            }
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""), title);
            bundle.putString(StringDecoder.decode(""), "" + priority);
            bundle.putString(StringDecoder.decode(""), category);
            bundle.putString(StringDecoder.decode(""), content);
            // The first report carries title, priority as a decimal string, category and content;
            // 67244405 is the report code used for every event in this method.
            ReportManager.getListener().onReport(67244405, bundle);
            PushMessage fromJson = PushMessage.fromJson(messageJson);
            if (fromJson != null) {
                PushOptions storedOptions = MessageParser.parseMessage(fromJson.content);
                if (storedOptions != null) {
                    // Compare the stored message's priority against the registered ids
                    int storedPriority = storedOptions.getPriority();
                    HashSet<Integer> ids = ListenerRegistry.getIds();
                    // A zero priority or an unset id set skips the check; a match with any
                    // registered id ends handling without routing, so priority 5 with ids {5, 9}
                    // returns here.
                    if (storedPriority != 0 && ids != null) {
                        for (Integer id : ids) {
                            if (storedPriority == id.intValue()) {
                                if (isTransparent) {
                                    activity.finish();
                                }
                                return;
                            }
                        }
                    }
                }
            }
            // Without a category there is no routing target, so handling ends.
            if (category == null || TextUtils.isEmpty(category)) {
                if (isTransparent) {
                    activity.finish();
                }
                return;
            }
            MessageListener listener = ListenerRegistry.getListener();
            // Categories with this prefix go to the listener with internal set to true; listener
            // exceptions are swallowed so the report still goes out.
            if (category.startsWith(StringDecoder.decode(""))) {
                Bundle bundle2 = new Bundle();
                bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle2.putString(StringDecoder.decode(""), content);
                if (listener == null) {
                    // With no listener the bundle is reported here, then again at the end of this
                    // branch after one more key is added, giving two reports.
                    ReportManager.getListener().onReport(67244405, bundle2);
                    bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                } else {
                    bundle2.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    try {
                        listener.onMessage(messageId, category, true, content);
                    } catch (Exception e) {
                    }
                }
                ReportManager.getListener().onReport(67244405, bundle2);
            } else if (!category.startsWith(StringDecoder.decode(""))
                    && !category.startsWith(StringDecoder.decode(""))) {
                // Reached when the category starts with neither prefix of the else-if test; if it
                // also lacks both of these prefixes it opens as a URL directly, with no listener
                // call and no report.
                if (!category.startsWith(StringDecoder.decode(""))
                        && !category.startsWith(StringDecoder.decode(""))) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle4.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle4.putString(StringDecoder.decode(""), content);
                    bundle4.putString(StringDecoder.decode(""), category);
                    openUrl(context, category);
                } else {
                    // Categories with one of these two prefixes go to the listener with internal
                    // set to false, or to openUrl when no listener is registered.
                    Bundle bundle3 = new Bundle();
                    bundle3.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle3.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    bundle3.putString(StringDecoder.decode(""), content);
                    bundle3.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    if (listener == null) {
                        bundle3.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                        openUrl(context, category);
                    } else {
                        try {
                            listener.onMessage(messageId, category, false, content);
                        } catch (Exception e) {
                        }
                        bundle3.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    ReportManager.getListener().onReport(67244405, bundle3);
                }
            } else {
                // Categories starting with either prefix of the else-if test are reported and then
                // opened through openDeepLink.
                Bundle bundle5 = new Bundle();
                bundle5.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle5.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                bundle5.putString(StringDecoder.decode(""), content);
                ReportManager.getListener().onReport(67244405, bundle5);
                openDeepLink(context, category);
            }
        }
        // Normal completion also finishes a transparent host.
        if (isTransparent) {
            activity.finish();
        }
    }

    /**
     * Starts an activity for the parsed URI with the decoded action, restricted to one decoded
     * package; 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, and a failed start, such as no matching
     * activity, is ignored.
     */
    public static void openDeepLink(Context context, String url) {
        Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
        intent.setPackage(StringDecoder.decode(""));
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Like openDeepLink but without a package restriction, so the system resolves any activity for
     * the decoded action and URI; start failures are likewise ignored.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(url));
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    static {
        String str = "";
        TAG = str;
    }
}
