package app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Key-value table of the account database.
 */
public final class KeyValueStore {

    public static final String TABLE = "kv";

    public static String getValue(Context context, String key) {
        SQLiteDatabase db = new AccountDbHelper(context.getApplicationContext()).getReadableDatabase();
        try (Cursor c = db.query(TABLE, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public static final class TableCreator {

        public static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT)");
        }
    }
}
