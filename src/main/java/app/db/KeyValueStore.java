/*
 * Reads single values by key from the kv table. The shared AccountDbHelper is created lazily and
 * kept in a static field. TableCreator gives the statement that makes the table.
 */
package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Key-value table of the account database.
 */
public final class KeyValueStore {

    public static final String TABLE = "kv";

    private static AccountDbHelper helper;

    public static String getValue(Context context, String key) {
        SQLiteDatabase db;
        // The class lock covers only creating the helper and opening the database; the query runs
        // outside it.
        synchronized (KeyValueStore.class) {
            if (helper == null) {
                helper = new AccountDbHelper(context.getApplicationContext());
            }
            db = helper.getReadableDatabase();
        }
        try (Cursor c = db.query(TABLE, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            // key is the primary key, so there is at most one row; a missing key gives null.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static final class TableCreator {

        public static void createTable(SQLiteDatabase db) {
            // IF NOT EXISTS lets this run again on an existing database without error.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
        }
    }
}
