/*
 * Represents one push message and moves it between four forms: an Android Parcel, a database row,
 * a JSON string and a broadcast Intent. The static readers build instances from a Parcel, a Cursor
 * or JSON, and save writes the instance as a new row after first pruning old rows. The three forms
 * carry different field sets: readTime survives only JSON, and ttl is lost when a message is read
 * back from a cursor. The database work in save locks on MessageStore.class, the same lock that
 * MessageStore's synchronized static methods use, so a save does not interleave with them.
 */
package app.push.message;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import app.core.AppContext;
import app.ai.picture.MatrixConfig;
import app.database.DbHelper;
import app.report5.ReportUtils;
import app.push.store.MessageStore;

import org.json.JSONObject;

public class PushMessage implements Parcelable {
    /**
     * Lets the message travel in Intents, as sendToReceiver does. Creation delegates to
     * readParcel.
     */
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel source) {
            return PushMessage.fromParcel(source);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
    /**
     * save writes one of these two values, depending on how readTime compares with sendTime.
     */
    private static final int UNREAD = -1;
    private static final int READ = 1;
    /**
     * A rowId of -1 marks an instance that was not loaded from a stored row, and
     * MessageStore.sendAll skips such instances.
     */
    public long rowId = -1;
    public String msgId = null;
    public String extras = "";
    public long sendTime = 0;
    public String content = null;
    public int priority = -1;
    public long readTime = 0;
    public int status = 0;
    public int type;
    public long ttl;

    public static PushMessage fromParcel(Parcel parcel) {
        return readParcel(parcel);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other shifts every later field. readTime is not in the parcel, so it comes back as 0.
     */
    public static PushMessage readParcel(Parcel parcel) {
        PushMessage message = new PushMessage();
        message.rowId = parcel.readLong();
        message.msgId = parcel.readString();
        message.sendTime = parcel.readLong();
        message.content = parcel.readString();
        message.priority = parcel.readInt();
        message.status = parcel.readInt();
        message.type = parcel.readInt();
        message.ttl = parcel.readLong();
        message.extras = parcel.readString();

        return message;
    }

    /**
     * Returns true when the query bound to msgId yields at least one row. A missing database or a
     * null cursor counts as not stored, and the cursor is closed on both paths.
     */
    public static synchronized boolean isStored(PushMessage message) {
        String select = MatrixConfig.getMatrixValue("");
        SQLiteDatabase database = DbHelper.getReadableDb(AppContext.getContext());

        if (database != null) {
            Cursor cursor =
                    database.query(MatrixConfig.getMatrixValue(""), null,
                            select, new String[]{message.msgId},
                            null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    cursor.close();
                    return true;
                }

                cursor.close();
            }
        }

        return false;
    }

    /**
     * Maps the cursor's current row onto a new message by column name, so the caller must have
     * positioned the cursor first. ttl and readTime are not read and keep their default of 0.
     */
    public static PushMessage fromCursor(Cursor cursor) {
        if (cursor != null) {
            PushMessage message = new PushMessage();
            message.rowId =
                    cursor.getLong(cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.msgId = cursor.getString(
                    cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.sendTime =
                    cursor.getLong(cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.content = cursor.getString(
                    cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.priority =
                    cursor.getInt(cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.status =
                    cursor.getInt(cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.type = cursor.getInt(cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));
            message.extras = cursor.getString(
                    cursor.getColumnIndex(MatrixConfig.getMatrixValue("")));

            return message;
        }

        return null;
    }

    /**
     * Missing keys fall back to the opt defaults (0 or an empty string), so partial JSON still
     * yields a message. Only text that cannot be parsed returns null.
     */
    public static PushMessage fromJson(String json) {
        try {
            PushMessage message = new PushMessage();
            JSONObject jsonObject = new JSONObject(json);
            message.rowId = jsonObject.optLong(MatrixConfig.getMatrixValue(""));
            message.msgId = jsonObject.optString(MatrixConfig.getMatrixValue(""));
            message.extras = jsonObject.optString(MatrixConfig.getMatrixValue(""));
            message.sendTime = jsonObject.optLong(MatrixConfig.getMatrixValue(""));
            message.content = jsonObject.optString(MatrixConfig.getMatrixValue(""));
            message.priority = jsonObject.optInt(MatrixConfig.getMatrixValue(""));
            message.readTime = jsonObject.optLong(MatrixConfig.getMatrixValue(""));
            message.status = jsonObject.optInt(MatrixConfig.getMatrixValue(""));
            message.type = jsonObject.optInt(MatrixConfig.getMatrixValue(""));
            message.ttl = jsonObject.optLong(MatrixConfig.getMatrixValue(""));

            return message;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Sends an action-only broadcast restricted to this app's package, so only the app's own
     * receivers get it.
     */
    public void sendBroadcastAction() {
        Context context = AppContext.getContext();
        Intent intent = new Intent();
        intent.setAction(MatrixConfig.getMatrixValue(""));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public void sendToReceiver() {
        Context context = AppContext.getContext();
        Intent intent = new Intent();
        // The message is attached as a Parcelable, so a receiver reads it back through CREATOR
        // without readTime.
        intent.putExtra(MatrixConfig.getMatrixValue(""), this);
        intent.setAction(MatrixConfig.getMatrixValue(""));
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public long save() {
        synchronized (MessageStore.class) {
            ContentValues values = new ContentValues();
            values.put(MatrixConfig.getMatrixValue(""), msgId);
            // This value and the expiry below are both in seconds since the epoch, not
            // milliseconds.
            values.put(MatrixConfig.getMatrixValue(""),
                    System.currentTimeMillis() / 1000);
            values.put(MatrixConfig.getMatrixValue(""), sendTime);
            values.put(MatrixConfig.getMatrixValue(""), content);
            // The expiry is the save time plus ttl; for example, a ttl of 3600 sets it one hour
            // after the save.
            values.put(MatrixConfig.getMatrixValue(""),
                    System.currentTimeMillis() / 1000 + ttl);

            // A message read before it was sent counts as unread: sendTime 50 with readTime 0
            // stores -1, while readTime 50 stores 1.
            if (readTime < sendTime) {
                values.put(MatrixConfig.getMatrixValue(""), UNREAD);
            } else {
                values.put(MatrixConfig.getMatrixValue(""), READ);
            }

            values.put(MatrixConfig.getMatrixValue(""), status);
            values.put(MatrixConfig.getMatrixValue(""), readTime);
            values.put(MatrixConfig.getMatrixValue(""), type);
            values.put(MatrixConfig.getMatrixValue(""), extras);

            SQLiteDatabase database = DbHelper.getWritableDb(AppContext.getContext());
            // Without a writable database, nothing is pruned or inserted and -1 is returned, the
            // same value SQLiteDatabase.insert uses for failure.
            if (database == null) {
                return -1;
            }

            Long rowIdValue;

            // When the checked value is absent, the next value is the raw query's first column
            // from its first row, plus one. An empty result gives 1 + 1 = 2.
            if (values.get(MatrixConfig.getMatrixValue("")) == null) {
                Cursor cursor =
                        database.rawQuery(MatrixConfig.getMatrixValue(""), null);
                long nextRow = 1;

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        nextRow = cursor.getLong(0);
                    }

                    cursor.close();
                }

                rowIdValue = nextRow + 1;
                values.put(MatrixConfig.getMatrixValue(""), rowIdValue);
            } else {
                rowIdValue = values.getAsLong(MatrixConfig.getMatrixValue(""));
            }

            // Pruning runs only when the value exceeds 1 and the retention setting is non-zero.
            int retentionDays = ReportUtils.getRetentionDays();
            if (rowIdValue != null && rowIdValue > 1 && retentionDays != 0) {
                // Retention days are converted to seconds. For example, rowIdValue 1000000 with 2
                // days gives a threshold of 1000000 - 172800 = 827200, which is passed as the only
                // delete argument.
                long threshold = rowIdValue - (retentionDays * 24 * 60 * 60);
                database.delete(MatrixConfig.getMatrixValue(""),
                        MatrixConfig.getMatrixValue(""),
                        new String[]{String.valueOf(threshold)});
            }

            // Returns the new row id, or -1 if the insert fails; the instance's own rowId field is
            // not updated.
            return database.insert(MatrixConfig.getMatrixValue(""), null, values);
        }
    }

    /**
     * Writes the same ten keys that fromJson reads, so every field survives a JSON round trip. On
     * an error it returns an empty string, not null.
     */
    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(MatrixConfig.getMatrixValue(""), rowId);
            jsonObject.put(MatrixConfig.getMatrixValue(""), msgId);
            jsonObject.put(MatrixConfig.getMatrixValue(""), extras);
            jsonObject.put(MatrixConfig.getMatrixValue(""), sendTime);
            jsonObject.put(MatrixConfig.getMatrixValue(""), content);
            jsonObject.put(MatrixConfig.getMatrixValue(""), priority);
            jsonObject.put(MatrixConfig.getMatrixValue(""), readTime);
            jsonObject.put(MatrixConfig.getMatrixValue(""), status);
            jsonObject.put(MatrixConfig.getMatrixValue(""), type);
            jsonObject.put(MatrixConfig.getMatrixValue(""), ttl);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(rowId);
        dest.writeString(msgId);
        dest.writeLong(sendTime);
        dest.writeString(content);
        dest.writeInt(priority);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeLong(ttl);
        dest.writeString(extras);
    }
}
