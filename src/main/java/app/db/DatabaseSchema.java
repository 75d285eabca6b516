/*
 * Creates, writes, reads and empties the single-table store of accounts. save upserts a row keyed
 * by accountName and stamps it with the current time. load returns the row with the newest stamp,
 * so the account saved last is the one read back. createTable must run before the other methods,
 * which use the table directly.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.db.model.AccountEntry;

/**
 * The account table: one row per stored account, keyed by account name.
 */
public final class DatabaseSchema {

    public static final String TABLE = "account";

    public static void createTable(SQLiteDatabase db) {
        // accountName is the primary key, so a second save of the same name replaces the row
        // rather than adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (accountName TEXT PRIMARY KEY, token TEXT,"
                + " type INTEGER, title TEXT, url TEXT, summary TEXT, syncStatus INTEGER, state INTEGER,"
                + " updated INTEGER)");
    }

    public static void save(SQLiteDatabase db, AccountEntry entry) {
        ContentValues values = new ContentValues();
        // A null name is stored as "", so all entries without a name share one row.
        values.put("accountName", entry.accountName == null ? "" : entry.accountName);
        values.put("token", entry.token);
        values.put("type", entry.type);
        values.put("title", entry.title);
        values.put("url", entry.url);
        values.put("summary", entry.summary);
        values.put("syncStatus", entry.syncStatus);
        values.put("state", entry.state);
        // The stamp is not taken from the entry and is not read back by load; it only orders rows.
        values.put("updated", System.currentTimeMillis());
        // CONFLICT_REPLACE deletes the old row with the same accountName and inserts the new one,
        // so every column is overwritten.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The most recently saved account, or null. */
    public static AccountEntry load(SQLiteDatabase db) {
        // Sorted newest first and limited to "1"; the try-with-resources closes the cursor on
        // every path.
        try (Cursor c = db.query(TABLE, null, null, null, null, null, "updated DESC", "1")) {
            // An empty table gives null.
            if (!c.moveToFirst()) {
                return null;
            }
            AccountEntry entry = new AccountEntry();
            entry.accountName = c.getString(c.getColumnIndexOrThrow("accountName"));
            entry.token = c.getString(c.getColumnIndexOrThrow("token"));
            entry.type = c.getInt(c.getColumnIndexOrThrow("type"));
            entry.title = c.getString(c.getColumnIndexOrThrow("title"));
            entry.url = c.getString(c.getColumnIndexOrThrow("url"));
            entry.summary = c.getString(c.getColumnIndexOrThrow("summary"));
            entry.syncStatus = c.getInt(c.getColumnIndexOrThrow("syncStatus"));
            entry.state = c.getInt(c.getColumnIndexOrThrow("state"));
            return entry;
        }
    }

    public static void clear(SQLiteDatabase db) {
        db.delete(TABLE, null, null);
    }
}
