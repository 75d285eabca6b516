/*
 * Stores and sends push messages: it marks stored rows as delivered, loads the rows still pending
 * at the current time, and sends short user messages to the server through HttpManager. Its
 * synchronized static methods lock on MessageStore.class, the same lock PushMessage.save uses, so
 * their database reads and writes do not overlap with saves. sendSingle and sendAll only update
 * local rows and make no network call.
 */
package app.push.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.database.DbHelper;
import app.error.AppException;
import app.http.HttpManager;
import app.listener2.ErrorListener;
import app.listener2.ResultListener;
import app.listener2.SimpleResponseHandler;
import app.push.message.PushMessage;
import app.request2.ApiRequest;
import app.storage.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageStore {
    /**
     * Sets one column to 1 on the row whose id, message.rowId, is concatenated into the where
     * clause. Any database error is printed and swallowed, and a missing database makes the call
     * do nothing.
     */
    public static synchronized void markDelivered(Context context, PushMessage message) {
        ContentValues values = new ContentValues();
        values.put(MatrixConfig.getMatrixValue(""), Integer.valueOf(1));
        SQLiteDatabase database = DbHelper.getWritableDb(context);

        if (database != null) {
            try {
                database.update(MatrixConfig.getMatrixValue(""), values,
                        MatrixConfig.getMatrixValue("") + message.rowId +
                                MatrixConfig.getMatrixValue("") +
                                MatrixConfig.getMatrixValue("") +
                                MatrixConfig.getMatrixValue("") + "", null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void sendMessage(Context context, String extra, String msg,
                                   SimpleResponseHandler handler) {
        // A message must be non-empty and shorter than 512 characters. A 511-character message is
        // sent; a 512-character one is rejected with an AppException that contains the message
        // text. Without a handler, the rejection is silent.
        if (TextUtils.isEmpty(msg) || msg.length() >= 512) {
            if (handler != null) {
                handler.handleError(new AppException(
                        MatrixConfig.getMatrixValue("") +
                                msg));
            }
            return;
        }

        ResultListener listener = null;
        ErrorListener errorListener = null;

        // A null handler is allowed; the request then goes out with null listeners, so its outcome
        // is not reported to anyone.
        if (handler != null) {
            listener = handler.getListener();
            errorListener = handler.getErrorListener();
        }

        // A non-empty extra is saved through FileUtil before the request is queued.
        if (!TextUtils.isEmpty(extra)) {
            FileUtil.put(MatrixConfig.getMatrixValue(""), extra);
        }

        HttpManager.sendRequest(new ApiRequest(context, extra, msg, listener, errorListener));
    }

    public static void sendMessageForced(Context context, String extra, String msg,
                                         SimpleResponseHandler handler) {
        if (TextUtils.isEmpty(msg) || msg.length() >= 512) {
            if (handler != null) {
                handler.handleError(new AppException(
                        MatrixConfig.getMatrixValue("") +
                                msg));
            }
            return;
        }

        ResultListener listener = null;
        ErrorListener errorListener = null;

        if (handler != null) {
            listener = handler.getListener();
            errorListener = handler.getErrorListener();
        }

        if (!TextUtils.isEmpty(extra)) {
            FileUtil.put(MatrixConfig.getMatrixValue(""), extra);
        }

        // Identical to sendMessage except for the trailing true passed to ApiRequest.
        HttpManager.sendRequest(new ApiRequest(context, extra, msg, listener, errorListener, true));
    }

    public static synchronized List<PushMessage> loadPending(Context context) {
        List<PushMessage> result = new ArrayList<>();
        // The filter is a configured prefix followed by the current time in seconds, so it changes
        // on each call; results are sorted by a configured column.
        String select = MatrixConfig.getMatrixValue("")
                + System.currentTimeMillis() / 1000;
        SQLiteDatabase database = DbHelper.getReadableDb(context);

        if (database != null) {
            Cursor cursor =
                    database.query(MatrixConfig.getMatrixValue(""), null, select, null, null,
                            null, MatrixConfig.getMatrixValue(""));

            // Each row becomes a message through fromCursor. An empty table, a missing database or
            // a null cursor yields an empty list, never null.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        PushMessage message = PushMessage.fromCursor(cursor);
                        if (message != null) {
                            result.add(message);
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
        }

        return result;
    }

    /**
     * A null message returns false; otherwise the result is whatever sendAll returns for a
     * one-element list.
     */
    public static boolean sendSingle(Context context, PushMessage message) {
        if (message == null) {
            return false;
        }

        List<PushMessage> batch = new ArrayList<>(1);
        batch.add(message);
        return sendAll(context, batch);
    }

    /**
     * Messages with a negative rowId, such as new instances that still hold the default -1, are
     * skipped. The result is true for any non-null list, including an empty list or one where
     * every entry was skipped.
     */
    public static boolean sendAll(Context context, List<PushMessage> messages) {
        if (messages == null) {
            return false;
        }

        for (PushMessage message : messages) {
            if (message.rowId < 0) {
                continue;
            }

            markDelivered(context, message);
        }

        return true;
    }
}
